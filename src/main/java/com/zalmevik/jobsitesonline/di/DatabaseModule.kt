/*
 * Hilt module that builds one Room database for the whole app and provides the DAO from it, so the
 * DAO provider depends on the database provider.
 */
package com.zalmevik.jobsitesonline.di

import android.app.Application
import androidx.room.Room
import com.zalmevik.jobsitesonline.model.local.JobDAO
import com.zalmevik.jobsitesonline.model.local.JobDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    /**
     * When the schema version changes and no migration exists, fallbackToDestructiveMigration
     * drops and recreates the tables, so rows stored in "fab_db" are lost.
     */
    @Singleton
    @Provides
    fun provideDb(application: Application): JobDatabase =
        Room.databaseBuilder(application, JobDatabase::class.java, "fab_db")
            .fallbackToDestructiveMigration().build()

    @Singleton
    @Provides
    fun provideDap(jobDatabase: JobDatabase): JobDAO {
        return jobDatabase.jobDAO()
    }


}
