/*
 * Room data-access interface for the jobs table, exposing an observable list of all rows plus
 * suspend insert, single-row delete and delete-all.
 */
package com.zalmevik.jobsitesonline.model.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalmevik.jobsitesonline.model.entity.Job

/**
 * REPLACE on insert overwrites a conflicting existing row instead of failing, so saving the same
 * job twice leaves one row.
 */
@Dao
interface JobDAO {
    //get all jobs
    @get:Query("SELECT * FROM jobs")
    val jobs: LiveData<List<Job>>

    //insert job
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertJob(job: Job)

    //delete a job
    @Delete
    suspend fun deleteJob(job: Job)

    //delete all jobs
    @Query("DELETE FROM jobs")
    suspend fun deleteAll()

}
