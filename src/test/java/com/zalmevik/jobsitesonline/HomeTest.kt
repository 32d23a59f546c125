/*
 * Checks MainActivity's home screen and start-up against a local JSON server. It covers the served
 * config and its update offer, the fallback values when the config fails, the loading and error
 * states, the view-more links, the cards, and the toolbar with bottom navigation. start serves
 * nine jobs, eight categories and six topics by default, and can delay each list answer. Two
 * top-level helpers walk a view tree: clickCard clicks the first card that has a listener, and
 * texts collects the shown text.
 */
package com.zalmevik.jobsitesonline

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalmevik.jobsitesonline.util.UpdateDialog
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private var server: MockWebServer? = null

    @After
    fun stop() {
        server?.shutdown()
    }

    private fun start(
        ads: MockResponse = json(ADS_OFF),
        lists: List<String> = listOf(jobsJson(9), categoriesJson(8), topicsJson(6)), delayMs: Long = 0
    ): MainActivity {
        MainActivity.hideShowAds = true
        // The delay applies to each list answer's headers, which keeps the home screen loading for
        // that long.
        val answers = lists.map { json(it).setHeadersDelay(delayMs, TimeUnit.MILLISECONDS) }
        server = jsonServer(
            mapOf("all_jobs" to answers[0], "categories" to answers[1], "topics" to answers[2], "adsControl.json" to ads)
        )
        setOnline(true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun MainActivity.nav() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment).navController

    private fun MainActivity.list(id: Int): RecyclerView = findViewById<RecyclerView>(id).also {
        idleUntil { (it.adapter?.itemCount ?: 0) > 0 }
        // measure(0, 0) passes unspecified specs in both directions; the layout then gives the
        // list a 2000×800 frame so its first rows are bound.
        it.measure(0, 0); it.layout(0, 0, 2000, 800)
    }

    @Test
    fun startUpReadsTheServedConfigAndOffersTheUpdate() {
        val activity = start(ads = json(ADS_OFF.replace("Online jobs v3.0.5", "Online jobs v3.1.0")))
        idleUntil { MainActivity.apkVersion == "Online jobs v3.1.0" }
        // These are the values the app takes from the served config, read from MainActivity's
        // companion.
        assertEquals(listOf<Any?>("applovin", true, 3, 2, 1, 100), with(MainActivity) {
            listOf(networkAds, hideShowAds, maxNumberInterShow, maxNumberInterClick, restartInterAfterMaxClick, delayIntersApplovin)
        })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is UpdateDialog && dialog.isShowing)
        // forceUpdate is false: back may close it
        assertTrue(shadowOf(dialog).isCancelable)
        dialog.findViewById<View>(R.id.button).performClick()
        // The update button starts a view intent for the app's store page.
        val store = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("http://play.google.com/store/apps/details?id=com.zalmevik.jobsitesonline", store.dataString)
    }

    @Test
    fun startUpFallsBackWhenTheConfigCannotBeFetched() {
        start(ads = MockResponse().setResponseCode(404))
        // networkAds is compared with the value exactly as the app sets it when the config fetch
        // fails; the other fields take their fallback values.
        idleUntil { MainActivity.networkAds == "applvoin" }
        assertEquals(listOf<Any?>(false, 1, 1, -1, 5000, "Online jobs v3.0.5"), with(MainActivity) {
            listOf(hideShowAds, maxNumberInterShow, maxNumberInterClick, restartInterAfterMaxClick, delayIntersApplovin, apkVersion)
        })
        // No dialog at all counts as not showing.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing ?: false)
    }

    @Test
    fun anUpdateAnsweredAfterTheActivityIsGoneIsOfferedOnlyByTheNewOne() {
        // The config answer is delayed by one second, so the first activity is destroyed before
        // its answer arrives.
        MainActivity.hideShowAds = true
        server = jsonServer(mapOf("adsControl.json" to
            json(ADS_OFF.replace("Online jobs v3.0.5", "Online jobs v3.1.0")).setHeadersDelay(1, TimeUnit.SECONDS)))
        setOnline(true)
        // Built, run to resumed and destroyed in one chain, while its config fetch is still
        // pending.
        val gone = Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop().destroy().get()
        val recreated = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Two requests mean both activities fetched the config.
        idleUntil { recreated.updateDiloag.isShowing && server!!.requestCount >= 2 }
        // Sleeps in real time so the answer to the destroyed activity's request has arrived before
        // the looper runs its callback.
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Only the new activity offers the update.
        assertFalse(gone.updateDiloag.isShowing)
    }

    @Test
    fun homeShowsShimmerWhileLoadingThenNoInternetOrTheErrorMessage() {
        val empty = start(lists = listOf("[]", "[]", "[]"), delayMs = 500)
        // The 500 ms delay keeps the shimmer up at this point.
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.shimmer_frame_layout_id).visibility)
        val message = empty.findViewById<TextView>(R.id.error_textView)
        idleUntil { message.text.toString() == "Job not found" }
        assertEquals(View.VISIBLE, message.visibility)
        // Home content stays invisible while the error message shows.
        assertEquals(View.INVISIBLE, empty.findViewById<View>(R.id.layout_home_fragment).visibility)

        setOnline(false)
        // With no network, the new activity shows the error state as soon as setup returns, with
        // no shimmer.
        val offline = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, offline.findViewById<View>(R.id.error_imageView).visibility)
        assertEquals(View.VISIBLE, offline.findViewById<View>(R.id.error_textView).visibility)
        assertEquals(View.GONE, offline.findViewById<View>(R.id.shimmer_frame_layout_id).visibility)
    }

    @Test
    fun viewMoreLinksOpenTheListScreens() {
        val activity = start()
        val nav = activity.nav()
        for ((link, screen) in listOf(
            R.id.tv_view_more_categories to R.id.categoriesFragment,
            R.id.tv_view_more_jobs to R.id.searchFragment,
            R.id.tv_view_more_topics to R.id.topicsFragment
        )) {
            activity.findViewById<View>(link).performClick()
            idleUntil { nav.currentDestination?.id == screen }
            // Popping returns to home, whose views are rebuilt, so the link is looked up again
            // before the next click.
            nav.popBackStack()
            idleUntil { activity.findViewById<View>(link) != null }
        }
    }

    @Test
    fun homeCardsOpenTheDetailsOfThatItem() {
        val activity = start()
        val nav = activity.nav()
        for ((list, screen, title) in listOf(
            Triple(R.id.recycle_view_home_horizontal, R.id.detailsFragment, "Category 2"),
            Triple(R.id.recycle_view_home_recent_job, R.id.detailsJobFragment, "Job 2"),
            Triple(R.id.recycle_view_home_topic, R.id.detailsTopicFragment, "Topic 2")
        )) {
            // Position 1 is the second card, matching the titles ending in 2; the assertion fails
            // if no card with a click listener was found.
            assertTrue(clickCard(activity.list(list).findViewHolderForAdapterPosition(1)!!.itemView))
            idleUntil { nav.currentDestination?.id == screen }
            // Searches every shown text in the window, since each details screen uses its own ids.
            idleUntil { texts(activity.window.decorView).contains(title) }
            nav.popBackStack()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun toolbarShowsTheDrawerOnTopLevelScreensAndBottomNavSwitches() {
        val activity = start()
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        val bottom = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)
        // Top-level screens show the drawer button.
        assertEquals("Open navigation drawer", toolbar.navigationContentDescription)
        for (item in listOf(R.id.searchFragment, R.id.favJobFragment, R.id.homeFragment)) {
            bottom.selectedItemId = item
            idleUntil { activity.nav().currentDestination?.id == item }
            assertEquals("Open navigation drawer", toolbar.navigationContentDescription)
        }
        activity.findViewById<View>(R.id.tv_view_more_topics).performClick()
        idleUntil { activity.nav().currentDestination?.id == R.id.topicsFragment }
        // A screen below home shows the up arrow instead.
        assertEquals("Navigate up", toolbar.navigationContentDescription)
    }
}

/** The first CardView in [view] that has a click listener. */
fun clickCard(view: View): Boolean = when {
    // Clicks only a card that has a listener, and returns the click result.
    view is androidx.cardview.widget.CardView && view.hasOnClickListeners() -> view.performClick()
    // Searches depth-first in child order; any stops at the first child tree that clicked, and a
    // tree with no such card gives false.
    view is android.view.ViewGroup -> (0 until view.childCount).any { clickCard(view.getChildAt(it)) }
    else -> false
}

/** Every text shown in [view]'s tree. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
    is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
