/*
 * Declares the three suspend GET calls for the job, topic and category lists. Retrofit builds the
 * implementation, and each call returns the whole Response so callers can check the status code
 * before reading the body.
 */
package com.zalmevik.jobsitesonline.api

import com.zalmevik.jobsitesonline.model.entity.Categories
import com.zalmevik.jobsitesonline.model.entity.Job
import com.zalmevik.jobsitesonline.model.entity.Topics
import retrofit2.Response
import retrofit2.http.GET

interface JobApiService {

    /**
     * Relative paths with no leading slash are appended to the Retrofit base URL.
     */
    @GET("all_jobs")
    suspend fun getJobs(): Response<List<Job>>

    @GET("topics")
    suspend fun getTopics(): Response<List<Topics>>

    @GET("categories")
    suspend fun getCategories(): Response<List<Categories>>




}
