/*
 * Builds a single Retrofit instance backed by a shared OkHttp client, then a JobApiService proxy
 * from that Retrofit. Hilt creates the Retrofit first because provideJobApi takes it as a
 * parameter.
 */
package com.zalmevik.jobsitesonline.di

import com.zalmevik.jobsitesonline.api.JobApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class RetrofitModule {

    /**
     * Built once when the module is created: connecting may take up to one minute, each read up to
     * 30 seconds and each write up to 15 seconds before the call fails.
     */
    var okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(1, TimeUnit.MINUTES)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .build()


    @Singleton
    @Provides
    fun provideRetrofit(): Retrofit {
        // The base URL comes from the "jobsites.api.url" system property and otherwise falls back
        // to the default. Retrofit requires it to end in "/".
        return Retrofit.Builder()
            .baseUrl(System.getProperty("jobsites.api.url", "https://api.example/online_job_site_app/jsonFiles2023/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }



    @Singleton
    @Provides
    fun provideJobApi(retrofit: Retrofit): JobApiService =
        retrofit.create(JobApiService::class.java)



}
