/*
 * Checks the data layer without any screen. It covers the Repository over an in-memory Room
 * database and the real Retrofit module, the NetworkResult values JobViewModel emits for a range
 * of server answers, and the theme and ad counters DataStoreManager saves. fetchJobs builds a
 * fresh server, repository and view model on each call and records every emitted result, so each
 * assertion sees the whole sequence from Loading to the final state.
 */
package com.zalmevik.jobsitesonline

import androidx.room.Room
import com.zalmevik.jobsitesonline.di.RetrofitModule
import com.zalmevik.jobsitesonline.model.entity.Job
import com.zalmevik.jobsitesonline.model.local.JobDatabase
import com.zalmevik.jobsitesonline.model.repository.Repository
import com.zalmevik.jobsitesonline.ui.jobs.JobViewModel
import com.zalmevik.jobsitesonline.util.DataStoreManager
import com.zalmevik.jobsitesonline.util.NetworkResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun repository(): Repository {
        // In-memory, so each call starts with empty tables; main-thread queries are allowed
        // because the test calls the DAO from the test thread.
        val db = Room.inMemoryDatabaseBuilder(app, JobDatabase::class.java).allowMainThreadQueries().build()
        val module = RetrofitModule()
        return Repository(module.provideJobApi(module.provideRetrofit()), db.jobDAO())
    }

    @Test
    fun favouritesInsertReplaceDeleteAndDeleteAllReachTheLiveData() = runBlocking {
        val repository = repository()
        var saved: List<Job> = emptyList()
        // observeForever needs no lifecycle, so every change the DAO publishes reaches saved.
        repository.getJobs.observeForever { saved = it }
        repository.insertJob(Job(0, "Writer", "10 $", "text", "img"))
        repository.insertJob(Job(0, "Tutor", "20 $", "text", "img"))
        idleUntil { saved.size == 2 }
        val writer = saved.first { it.title == "Writer" }
        // The copy keeps the stored Writer row's id, so the insert replaces that row: the count
        // stays 2 while the money changes.
        repository.insertJob(writer.copy(money_hours = "15 $"))
        idleUntil { saved.any { it.money_hours == "15 $" } }
        assertEquals(2, saved.size)
        repository.deleteJob(writer)
        idleUntil { saved.size == 1 }
        assertEquals("Tutor", saved.single().title)
        repository.deleteAll()
        idleUntil { saved.isEmpty() }
    }

    private fun fetchJobs(response: MockResponse?, online: Boolean = true): List<NetworkResult<List<Job>>> {
        // With no response the server is shut down at once, so the fetch finds nothing listening
        // and ends in the generic error.
        val server = jsonServer(if (response == null) emptyMap() else mapOf("all_jobs" to response))
        if (response == null) server.shutdown()
        setOnline(online)
        val model = JobViewModel(repository(), app, DataStoreManager(app))
        val results = mutableListOf<NetworkResult<List<Job>>>()
        // Records every value, so both the first Loading and the final result are kept.
        model.jobsResponse.observeForever { results.add(it) }
        model.getJobs()
        idleUntil { results.last() !is NetworkResult.Loading }
        // Shut down only after the result is in, since the fetch needed the server.
        if (response != null) server.shutdown()
        assertTrue(results.first() is NetworkResult.Loading)
        return results
    }

    @Test
    fun jobFetchGivesLoadingThenSuccess() {
        val last = fetchJobs(json(jobsJson(3))).last()
        assertTrue(last is NetworkResult.Success)
        assertEquals(listOf("Job 1", "Job 2", "Job 3"), last.data!!.map { it.title })
    }

    @Test
    fun jobFetchErrorsCarryTheirMessages() {
        // An empty array is a successful answer but still gives the not-found message.
        assertEquals("Job not found", fetchJobs(json("[]")).last().message)
        // an HTTP error gives its status message
        assertEquals("Server Error", fetchJobs(MockResponse().setResponseCode(500)).last().message)
        // This status line carries its own reason text, yet the expected message is "Timeout".
        assertEquals("Timeout", fetchJobs(MockResponse().setStatus("HTTP/1.1 504 Gateway timeout").setBody("[]")).last().message)
        assertEquals("There was an error. Please try again later", fetchJobs(null).last().message)
        assertEquals("No Internet Connection", fetchJobs(json(jobsJson(1)), online = false).last().message)
    }

    @Test
    fun dataStoreKeepsThemeAndAdCounters() = runBlocking {
        // Written through one manager and read through another, so the values come from storage
        // rather than from one object.
        DataStoreManager(app).setTheme(true)
        DataStoreManager(app).setAdsCounterValues(2, 5)
        val store = DataStoreManager(app)
        // setAdsCounterValues(2, 5) reads back as ADSImp 5 and ADSClick 2, so the first argument
        // is the click count.
        assertEquals(listOf(true, 5, 2), listOf(store.theme.first(), store.ADSImp.first(), store.ADSClick.first()))
        store.setTheme(false)
        store.setAdsCounterValues(0, 1)
        assertEquals(listOf(false, 1, 0), listOf(store.theme.first(), store.ADSImp.first(), store.ADSClick.first()))
    }
}
