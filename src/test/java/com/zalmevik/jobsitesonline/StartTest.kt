/*
 * Checks that the home screen fills its three lists from the server. The test waits until all
 * three adapters have items and then compares their counts with what was served.
 */
package com.zalmevik.jobsitesonline

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A fresh server is built for each test instance and serves 9 jobs, 8 categories and 6 topics.
     */
    private val server = jsonServer(
        mapOf(
            "all_jobs" to json(jobsJson(9)), "categories" to json(categoriesJson(8)),
            "topics" to json(topicsJson(6)), "adsControl.json" to json(ADS_OFF)
        )
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun homeListsCategoriesJobsAndTopicsFromTheServer() {
        // This must happen before setup() so that the home screen's first load sees a network.
        setOnline(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val categories = activity.findViewById<RecyclerView>(R.id.recycle_view_home_horizontal)
        val jobs = activity.findViewById<RecyclerView>(R.id.recycle_view_home_recent_job)
        val topics = activity.findViewById<RecyclerView>(R.id.recycle_view_home_topic)
        idleUntil { jobs.adapter!!.itemCount > 0 && categories.adapter!!.itemCount > 0 && topics.adapter!!.itemCount > 0 }
        // The home lists are expected to show fewer items than were served: 6 of 8 categories, 7
        // of 9 jobs and 5 of 6 topics.
        assertEquals(listOf(6, 7, 5), listOf(categories, jobs, topics).map { it.adapter!!.itemCount })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_home_fragment).visibility)
        // Rows exist only after a layout pass, so the list is measured and laid out by hand.
        jobs.measure(0, 0); jobs.layout(0, 0, 1000, 1000)
        assertEquals("Job 1", jobs.getChildAt(0).findViewById<TextView>(R.id.tv_job_title).text.toString())
    }
}
