package com.zalmevik.jobsitesonline.model.repository

import androidx.lifecycle.LiveData
import com.zalmevik.jobsitesonline.api.JobApiService
import com.zalmevik.jobsitesonline.model.entity.Job
import com.zalmevik.jobsitesonline.model.local.JobDAO
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A single shared instance means every screen observes the same getJobs LiveData, which Room
 * refreshes after insertJob, deleteJob or deleteAll changes the jobs table.
 */
@Singleton
class Repository @Inject constructor (
    private val jobApiService: JobApiService,
            private val jobDAO: JobDAO){

    //api calls to fetch data from api
    //query room db to read data from the db
    //insert and delete data from room

    //saved jobs from the db
    val getJobs: LiveData<List<Job>> = jobDAO.jobs
    //api calls
    suspend fun getAPIJobs() = jobApiService.getJobs()
    suspend fun getAPICategories() = jobApiService.getCategories()
    suspend fun getAPITopics() = jobApiService.getTopics()

    //db operations
    suspend fun insertJob(job: Job) = withContext(Dispatchers.IO){
        jobDAO.insertJob(job)
    }
    suspend fun deleteJob(job: Job) = withContext(Dispatchers.IO){
        jobDAO.deleteJob(job)
    }
    suspend fun deleteAll() = withContext(Dispatchers.IO){
        jobDAO.deleteAll()
    }
}
