/*
 * Starts the app against a server named by the start.url system property and waits for the home
 * screen's recent jobs, then prints every visible text and saves a PNG of the screen. The two app
 * URL properties are set before the activity is built, so the app reads them at startup.
 */
package com.zalmevik.jobsitesonline

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The host's part of the start, not a test (surefire leaves it out; start.sh runs it): launches
 * MainActivity against the server named by -Dstart.url, waits for the home screen, prints its
 * texts and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    @Test
    fun start() {
        val url = System.getProperty("start.url")
        // The API URL is used exactly as given, so it should end with a slash, because the ads URL
        // is formed by appending "adsControl.json" to it.
        System.setProperty("jobsites.api.url", url)
        System.setProperty("jobsites.ads.url", url + "adsControl.json")
        setOnline(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val jobs = activity.findViewById<RecyclerView>(R.id.recycle_view_home_recent_job)
        // The wait ends as soon as any recent job is shown. An adapter that is still null counts
        // as zero.
        idleUntil(30000) { (jobs.adapter?.itemCount ?: 0) > 0 }
        val root = activity.window.decorView
        printTexts(root)
        // The bitmap takes the decor view's laid-out size, which follows the w411dp-h891dp
        // configuration.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to target/start-screen.png")
    }

    private fun printTexts(view: View) {
        // Hidden views and everything under them are skipped. Visible texts are printed depth
        // first, in child order.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
