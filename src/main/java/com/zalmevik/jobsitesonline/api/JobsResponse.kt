/*
 * Holds a job list that Gson reads from a JSON key named content_app.
 */
package com.zalmevik.jobsitesonline.api

import com.zalmevik.jobsitesonline.model.entity.Job

data class JobsResponse(
    val content_app: List<Job>
)
