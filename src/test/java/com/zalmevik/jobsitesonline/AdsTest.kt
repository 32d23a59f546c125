/*
 * Robolectric tests of the app's ad behaviour, each run against a MockWebServer that serves jobs,
 * categories, topics and an ads config. start chooses ads on or off, builds MainActivity, writes
 * the ad counters through DataStoreManager and returns once the activity reports
 * maxNumberInterShow as 3. nav, screen, open and adRows then drive navigation and read which rows
 * show ads. SDK objects are reached by reflection: field reads or replaces private fields,
 * listenerOf finds the listener held inside a loader, and proxy makes inert MaxAd and MaxError
 * instances. stop shuts the server down after each test.
 */
package com.zalmevik.jobsitesonline

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import android.os.SystemClock
import com.zalmevik.jobsitesonline.ui.home.HomeCategoriesAdapter
import com.zalmevik.jobsitesonline.ui.home.HomeCategoriesApplovinAdapter
import com.zalmevik.jobsitesonline.ui.home.HomeFragmentDirections
import com.zalmevik.jobsitesonline.ui.jobs.JobsAdapterApplovin
import com.zalmevik.jobsitesonline.ui.topic.TopicAdapterApplovin
import com.zalmevik.jobsitesonline.util.DataStoreManager
import com.zalmevik.jobsitesonline.model.entity.Categories
import com.zalmevik.jobsitesonline.model.entity.Job
import com.zalmevik.jobsitesonline.model.entity.Topics
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
class AdsTest {
    /**
     * Held so that stop can shut down whichever server the test started; stays null if none was
     * started.
     */
    private var server: MockWebServer? = null
    /**
     * Built from ADS_OFF by turning dontShowAnyAds to false and delayIntersApplovin from 100 to
     * 2000. Each replace needs the exact text without spaces, otherwise the string passes through
     * unchanged.
     */
    private val adsOn = ADS_OFF.replace("\"dontShowAnyAds\":true", "\"dontShowAnyAds\":false")
        .replace("\"delayIntersApplovin\":100", "\"delayIntersApplovin\":2000")

    @After
    fun stop() {
        server?.shutdown()
    }

    private fun start(ads: Boolean, impressions: Int = 1): MainActivity {
        // Set before the activity is built, so the first screens already choose plain or ad
        // adapters.
        MainActivity.hideShowAds = !ads
        server = jsonServer(mapOf("all_jobs" to json(jobsJson(12)), "categories" to json(categoriesJson(8)),
            "topics" to json(topicsJson(9)), "adsControl.json" to json(if (ads) adsOn else ADS_OFF)))
        setOnline(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Written after setup: clicks 0 and impressions as given, the starting point for the
        // interstitial counter checks below.
        runBlocking { DataStoreManager(activity).setAdsCounterValues(0, impressions) }
        // Returns only once the activity has set maxNumberInterShow to 3.
        idleUntil { MainActivity.maxNumberInterShow == 3 }
        return activity
    }

    private fun MainActivity.nav() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment).navController

    /**
     * The nav host's last child fragment is the destination currently on screen.
     */
    private fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main)!!.childFragmentManager.fragments.last()

    /** Ad rows shown at each position of the list with [id], after laying it out tall enough for all rows. */
    private fun MainActivity.adRows(id: Int): List<Int> {
        val list = findViewById<RecyclerView>(id)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Measuring and laying out at 20000 by 20000 binds every row, so the holder lookup below
        // finds each position; an unbound off-screen row would give null and the !! would throw.
        list.measure(0, 0); list.layout(0, 0, 20000, 20000)
        return (0 until list.adapter!!.itemCount).filter {
            // A row counts as an ad row when its layout_Native_item is VISIBLE;
            // TopicAdapterApplovin does this at positions whose value mod 8 is 2 or 5.
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.layout_Native_item).visibility == View.VISIBLE
        }
    }

    private fun MainActivity.open(id: Int) {
        nav().navigate(id)
        // navigate alone does not wait for the new destination, so later lookups wait here until
        // it is current.
        idleUntil { nav().currentDestination?.id == id }
    }

    @Test
    fun adsOffHideEveryAdAreaAndUsePlainLists() {
        val activity = start(ads = false)
        // With ads off, the home native area must be GONE, and the horizontal list must use the
        // adapter without ads.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nativeLayout).visibility)
        assertTrue(activity.findViewById<RecyclerView>(R.id.recycle_view_home_horizontal).adapter is HomeCategoriesAdapter)
        for (screen in listOf(R.id.aboutFragment, R.id.findJobFragment)) {
            activity.open(screen)
            assertEquals(View.GONE, activity.screen().requireView().findViewById<View>(R.id.nativeLayout).visibility)
        }
        activity.nav().navigate(R.id.homeFragment)
        activity.nav().navigate(HomeFragmentDirections.actionHomeFragmentToDetailsJobFragment(Job(1, "Job 1", "1 $", "t", "i"), 3))
        // Idles 3 seconds, longer than any interstitial delay in these configs; no dialog may have
        // appeared. A null latest dialog counts as not showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing ?: false)
    }

    @Test
    fun adsOnLoadNativeAdsWithTheUnitIdsAndSlotsAtTwoAndFiveOfEveryEight() {
        val activity = start(ads = true)
        assertTrue(activity.findViewById<RecyclerView>(R.id.recycle_view_home_horizontal).adapter is HomeCategoriesApplovinAdapter)
        // The home list shows 6 rows, so its ad slots are positions 2 and 5.
        assertEquals(listOf(2, 5), activity.adRows(R.id.recycle_view_home_horizontal))

        activity.findViewById<View>(R.id.tv_view_more_topics).performClick()
        idleUntil { activity.nav().currentDestination?.id == R.id.topicsFragment }
        assertTrue(activity.findViewById<RecyclerView>(R.id.recycler_view).adapter is TopicAdapterApplovin)
        // With 9 topics, position 8 is 0 mod 8, so again only 2 and 5 show ads.
        assertEquals(listOf(2, 5), activity.adRows(R.id.recycler_view))

        activity.nav().popBackStack()
        activity.open(R.id.searchFragment)
        val search = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(search.adapter is JobsAdapterApplovin)
        // With 12 jobs, 10 mod 8 is 2, which adds a third slot: 2, 5 and 10.
        assertEquals(listOf(2, 5, 10), activity.adRows(R.id.recycler_view))
        (search.adapter as JobsAdapterApplovin).filter.filter("job 1")
        idleUntil { search.adapter!!.itemCount == 4 }
        // After the filter, 4 rows remain; position 5 no longer exists, so only 2 is an ad slot.
        assertEquals(listOf(2), activity.adRows(R.id.recycler_view))
    }

    @Test
    fun listsReachTheAttachedAdapterWhenTheConfigTurnsAdsOnWhileTheyLoad() {
        val server = jsonServer(mapOf("all_jobs" to json(jobsJson(12)), "categories" to json(categoriesJson(8)),
            "topics" to json(topicsJson(9)), "adsControl.json" to json(adsOn)))
        this.server = server
        val served = server.dispatcher
        // These are vars that each loop round replaces; the dispatcher reads them on every
        // request, so it always blocks on the current round's latches.
        var config = CountDownLatch(1)
        var lists = CountDownLatch(1)
        server.dispatcher = object : Dispatcher() {
            // The answer is built first; then the server thread waits on the config latch for the
            // ads config and on the lists latch for every other path, which holds the reply back.
            override fun dispatch(request: RecordedRequest) = served.dispatch(request)
                .also { (if (request.path!!.endsWith("adsControl.json")) config else lists).await() }
        }
        setOnline(true)
        // Home; the Jobs tab and the Topics link, opened before the config answers
        for ((opener, list, shown) in listOf(Triple(null, R.id.recycle_view_home_horizontal, 6),
            Triple(R.id.searchFragment, R.id.recycler_view, 12), Triple(R.id.tv_view_more_topics, R.id.recycler_view, 9))) {
            // Reset to null so each round starts with the ads choice unknown until the held config
            // arrives.
            MainActivity.hideShowAds = null
            config = CountDownLatch(1)
            lists = CountDownLatch(1)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            opener?.let { activity.findViewById<View>(it).performClick() }
            shadowOf(Looper.getMainLooper()).idle()
            // Releases the config first; the lists are still held while hideShowAds turns false
            // and the screens may swap in ad adapters.
            config.countDown()
            idleUntil { MainActivity.hideShowAds == false }
            lists.countDown()
            val recycler = activity.findViewById<RecyclerView>(list)
            idleUntil { recycler.adapter!!.itemCount > 0 }
            // The lists, released only now, must reach the adapter attached after the switch: 6
            // home rows, 12 jobs, 9 topics.
            assertEquals(shown, recycler.adapter!!.itemCount)
        }
    }

    /** The listener that the screen's code gave the SDK for [loader]: the SDK keeps it in its own fields. */
    private fun listenerOf(loader: Any, depth: Int = 3): MaxNativeAdListener? {
        // Searches a depth-first path through the non-primitive fields of the loader's own runtime
        // class (superclass fields are not searched), at most three levels deep, and returns the
        // first MaxNativeAdListener found.
        if (loader is MaxNativeAdListener) return loader
        if (depth == 0) return null
        return loader.javaClass.declaredFields.filter { !it.type.isPrimitive }.firstNotNullOfOrNull { f ->
            f.isAccessible = true
            f.get(loader)?.let { listenerOf(it, depth - 1) }
        }
    }

    /** Records what the screen's code releases through it. */
    private class RecordingLoader(activity: MainActivity) : MaxNativeAdLoader("unit", activity) {
        /**
         * Every destroy call is kept in call order: the ad object for destroy(ad), and the text
         * "loader" for destroy().
         */
        val released = mutableListOf<Any?>()
        override fun destroy(ad: MaxAd?) { released.add(ad) }
        override fun destroy() { released.add("loader") }
        var loads = 0
        /**
         * Counts loads without starting any SDK request.
         */
        override fun loadAd() { loads++ }
    }

    @Test
    fun nativeAdThatFailsToLoadCollapsesItsAreaAndTheAdGoesWithItsScreen() {
        val activity = start(ads = true)
        for (screen in listOf(R.id.homeFragment, R.id.aboutFragment, R.id.findJobFragment)) {
            if (screen != R.id.homeFragment) activity.open(screen)
            val fragment = activity.screen()
            val loader = field(fragment, "nativeAdLoader") as MaxNativeAdLoader
            // Each of the three screens must hold its own loader, created with the small native
            // unit id.
            assertEquals(activity.getString(R.string.native_small_applovin), loader.adUnitId)
            val area = fragment.requireView().findViewById<View>(R.id.nativeLayout)
            assertEquals(View.VISIBLE, area.visibility)
            val listener = listenerOf(loader)!!
            // A failed load must collapse the screen's native area from VISIBLE to GONE.
            listener.onNativeAdLoadFailed(loader.adUnitId, proxy(MaxError::class.java))
            assertEquals(View.GONE, area.visibility)

            // leaving releases the shown ad and the loader; a failure after that finds no view
            val recorder = RecordingLoader(activity)
            val ad = proxy(MaxAd::class.java)
            // The recorder and the fake ad are put into the fragment's fields, so leaving the
            // screen releases them where they can be observed.
            field(fragment, "nativeAdLoader", recorder)
            field(fragment, "nativeAd", ad)
            // home stays below the next screen, the others are closed
            if (screen == R.id.homeFragment) activity.open(R.id.categoriesFragment) else activity.nav().popBackStack()
            shadowOf(Looper.getMainLooper()).idle()
            // Leaving must destroy the shown ad first, and then the loader.
            assertEquals(listOf("ad", "loader"), recorder.released.map { if (it === ad) "ad" else it })
            // The old listener fires once more after the view is gone and must not touch it.
            listener.onNativeAdLoadFailed("unit", proxy(MaxError::class.java))
            activity.nav().popBackStack(R.id.homeFragment, false)
        }
    }

    @Test
    fun eachAdRowReplacesOnlyItsOwnAdThroughItsOwnLoader() {
        val activity = start(ads = true)
        for ((screen, id) in listOf(R.id.homeFragment to R.id.recycle_view_home_horizontal,
            R.id.topicsFragment to R.id.recycler_view, R.id.searchFragment to R.id.recycler_view)) {
            if (screen != R.id.homeFragment) activity.open(screen)
            val list = activity.findViewById<RecyclerView>(id).also { activity.adRows(id) }
            fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!
            // Listeners are taken from the original loaders before those loaders are swapped. The
            // callbacks read holder.nativeAdLoader when they run, so they reach the recorders.
            val listeners = listOf(2, 5).map { listenerOf(field(row(it), "nativeAdLoader")!!)!! }
            val loaders = listOf(2, 5).map { RecordingLoader(activity).also { loader -> field(row(it), "nativeAdLoader", loader) } }
            val ads = List(3) { proxy(MaxAd::class.java) }
            fun adView() = MaxNativeAdView(MaxNativeAdViewBinder.Builder(R.layout.loading_diyalog).build(), activity)
            listeners[0].onNativeAdLoaded(adView(), ads[0])
            listeners[1].onNativeAdLoaded(adView(), ads[1])
            // A first ad in each row has nothing earlier to release.
            assertEquals(listOf(0, 0), loaders.map { it.released.size })
            listeners[0].onNativeAdLoaded(adView(), ads[2])
            // A second ad in row 2 releases only row 2's earlier ad, ads[0], through row 2's own
            // loader; row 5's loader stays untouched.
            assertTrue(loaders[0].released.single() === ads[0] && loaders[1].released.isEmpty())
            // a rebound ad row loads its next ad with the same loader
            list.adapter!!.notifyItemChanged(2)
            list.measure(0, 0); list.layout(0, 0, 20000, 20000)
            // Rebinding row 2 keeps the same loader object and calls loadAd on it once.
            assertTrue(field(row(2), "nativeAdLoader") === loaders[0] && loaders[0].loads == 1)
        }
    }

    @Test
    fun detailsDropTheirInterstitialAndItsRetriesWhenClosed() {
        val activity = start(ads = true)
        for (action in listOf(
            HomeFragmentDirections.actionHomeFragmentToDetailsJobFragment(Job(1, "Job 1", "1 $", "t", "i"), 3),
            HomeFragmentDirections.actionHomeFragmentToDetailsFragment(Categories("C", "i", "t", "e", "m", "c", "1 $", "i")),
            HomeFragmentDirections.actionHomeFragmentToDetailsTopicFragment(Topics("T", "t", "i", "1 min", "d"))
        )) {
            activity.nav().navigate(action)
            shadowOf(Looper.getMainLooper()).idle()
            // Each details screen is its own interstitial listener; a fake ad in its field records
            // load and destroy calls.
            val listener = activity.screen() as MaxAdListener
            val calls = mutableListOf<String>()
            field(listener, "interstitialAd", object : MaxInterstitialAd("unit", activity) {
                override fun loadAd() { calls.add("load") }
                override fun destroy() { calls.add("destroy") }
            })
            // A failed load schedules a retry, which the last test shows is 2 seconds away for the
            // first failure.
            listener.onAdLoadFailed("unit", null)
            activity.nav().popBackStack()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // Popping before the retry is due must destroy the ad and cancel the retry, so 3
            // seconds later no load has been recorded.
            assertEquals(listOf("destroy"), calls)
        }
    }

    @Test
    fun interstitialsCountImpressionsBelowTheThresholdAndCloseTheDialogAtIt() {
        val screens = listOf(
            HomeFragmentDirections.actionHomeFragmentToDetailsJobFragment(Job(1, "Job 1", "1 $", "t", "i"), 3),
            HomeFragmentDirections.actionHomeFragmentToDetailsFragment(Categories("C", "i", "t", "e", "m", "c", "1 $", "i")),
            HomeFragmentDirections.actionHomeFragmentToDetailsTopicFragment(Topics("T", "t", "i", "1 min", "d"))
        )
        val activity = start(ads = true)
        val looper = shadowOf(Looper.getMainLooper())
        val store = DataStoreManager(activity)
        for (action in screens) for (impressions in listOf(1, 3)) {
            runBlocking { store.setAdsCounterValues(0, impressions) }
            activity.nav().navigate(R.id.homeFragment)
            activity.nav().navigate(action)
            // A real-time wait and then an idle of the main looper, before the loading dialog is
            // expected to be showing.
            Thread.sleep(300)
            looper.idle()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            looper.idleFor(Duration.ofMillis(1100))
            // After 1100 ms, the dialog is still open only when the stored impressions have
            // reached 3, the limit that start waited for.
            assertEquals(impressions >= 3, dialog.isShowing)
            looper.idleFor(Duration.ofMillis(1000))
            assertFalse(dialog.isShowing)
            // Below the limit the count goes up by one (1 becomes 2); at the limit it stays (3
            // stays 3).
            idleUntil { runBlocking { store.ADSImp.first() } == if (impressions < 3) impressions + 1 else impressions }
        }
    }

    @Test
    fun interstitialCallbacksResetAndStoreTheCountersAndRetryLater() {
        val activity = start(ads = true, impressions = 3)
        activity.nav().navigate(HomeFragmentDirections.actionHomeFragmentToDetailsJobFragment(Job(1, "Job 1", "1 $", "t", "i"), 3))
        Thread.sleep(300)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val listener = activity.screen() as MaxAdListener
        val ad = proxy(MaxAd::class.java)
        val store = DataStoreManager(activity)
        fun stored() = runBlocking { listOf(store.ADSClick.first(), store.ADSImp.first()) }
        listener.onAdDisplayed(ad)
        // Showing an ad resets both stored counters to 0.
        idleUntil { stored() == listOf(0, 0) }
        // clicks: 1, then at MAX_NUMBER_INTER_CLICK (2) impressions restart at 1, past it clicks go back to 0
        for (expected in listOf(listOf(1, 0), listOf(2, 1), listOf(0, 1))) {
            listener.onAdClicked(ad)
            idleUntil { stored() == expected }
        }
        val loads = mutableListOf<Long>()
        field(listener, "interstitialAd", object : MaxInterstitialAd("unit", activity) {
            override fun loadAd() { loads.add(SystemClock.uptimeMillis()) }
        })
        // Retries back off by doubling: after failure n (counted from 0) the load comes 2, 4 and
        // then 8 seconds later. 100 ms before each deadline the count is still n, and at the
        // deadline it is n + 1.
        for ((attempt, seconds) in listOf(2L, 4L, 8L).withIndex()) {
            listener.onAdLoadFailed("unit", null)
            looper.idleFor(Duration.ofMillis(seconds * 1000 - 100))
            assertEquals(attempt, loads.size)
            looper.idleFor(Duration.ofMillis(100))
            assertEquals(attempt + 1, loads.size)
        }
    }
}

/** Reads (or, given [value], sets) the private field [name] of [target]. */
fun field(target: Any, name: String, value: Any? = null): Any? =
    target.javaClass.getDeclaredField(name).apply { isAccessible = true }.let { if (value != null) it.set(target, value); it.get(target) }

/**
 * Every method of the proxy returns null, so calling a method that returns a primitive type throws
 * NullPointerException during unboxing.
 */
fun <T> proxy(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
