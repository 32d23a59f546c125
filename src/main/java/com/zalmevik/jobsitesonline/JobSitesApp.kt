/*
 * The annotation sets up Hilt's app-wide dependency container for this Application.
 */
package com.zalmevik.jobsitesonline

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class JobSitesApp : Hilt_JobSitesApp()
