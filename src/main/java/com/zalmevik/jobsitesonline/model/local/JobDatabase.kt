/*
 * Room database whose only table holds Job rows, reached through JobDAO.
 */
package com.zalmevik.jobsitesonline.model.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zalmevik.jobsitesonline.model.entity.Job

/**
 * Changing the Job entity needs a higher version number here, plus a migration.
 */
@Database(entities = [Job::class], version = 1, exportSchema = false)
abstract class JobDatabase : RoomDatabase() {
    abstract fun jobDAO(): JobDAO
}
