/*
 * Tests the navigation drawer items of MainActivity in Robolectric against a local JSON server. It
 * covers the dark-theme switch and its saved value, the find-job search with its timed dialogs,
 * the rate dialog, the update item, sharing and mail intents, and the about, privacy and terms
 * screens with their web history. Every activity started is kept in launched so that close can
 * destroy the live ones after each test, because a theme change recreates any activity still
 * running. DataStore calls go through io, which lets the main looper turn while the edit runs.
 * After each test the theme is reset to light both in the store and in AppCompatDelegate.
 */
package com.zalmevik.jobsitesonline

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.Spinner
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import com.zalmevik.jobsitesonline.util.DataStoreManager
import com.zalmevik.jobsitesonline.util.NotFoundDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.lang.ref.WeakReference
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    private var server: MockWebServer? = null
    private val app = RuntimeEnvironment.getApplication()
    private val store = DataStoreManager(app)
    /**
     * Controllers for each activity started in the current test, in order; the last one is the
     * current activity.
     */
    private val launched = mutableListOf<ActivityController<MainActivity>>()

    /** Live activities follow theme changes (and recreate): leave none running. */
    private fun close() = launched.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }

    @After
    fun stop() {
        close()
        server?.shutdown()
        // Resets the saved theme and the global night mode so the next test starts in light mode.
        io { store.setTheme(false) }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /** Activities earlier test classes left running follow a theme change and recreate, which fails outside their test. */
    private fun retireLeftovers() {
        // Reads AppCompatDelegate's private static collection of weak references to live activity
        // delegates.
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>
        val host = Class.forName("androidx.appcompat.app.AppCompatDelegateImpl").getDeclaredField("mHost").apply { isAccessible = true }
        // Iterates over a copy so refs can be removed inside the loop. Each delegate's mHost is
        // its activity: its lifecycle is set straight to DESTROYED and the ref is dropped, so the
        // theme change in this test no longer reaches it.
        for (ref in delegates.toList()) {
            ((ref as WeakReference<*>).get()?.let(host::get) as? ComponentActivity)?.let { (it.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.DESTROYED }
            delegates.remove(ref)
        }
    }

    /** DataStore runs an edit's transform on the caller's dispatcher (main), so the looper must turn meanwhile. */
    private fun <T> io(block: suspend () -> T): T {
        // The block runs on the IO dispatcher while the test thread idles the main looper until it
        // completes; await then returns the value or rethrows the block's exception.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        idleUntil { result.isCompleted }
        return runBlocking { result.await() }
    }

    private fun start(ads: String = ADS_OFF): MainActivity {
        MainActivity.hideShowAds = true
        // Cleared so the wait below sees the config fetched by this launch, not one left from an
        // earlier start.
        MainActivity.networkAds = null
        // The server is kept across starts within a test; a test that needs a different config
        // shuts it down and sets it to null first.
        server = server ?: jsonServer(mapOf("all_jobs" to json(jobsJson(2)), "categories" to json(categoriesJson(2)),
            "topics" to json(topicsJson(2)), "adsControl.json" to json(ads)))
        setOnline(true)
        launched += Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits for the served config to set networkAds, which marks the start-up fetch as done.
        idleUntil { MainActivity.networkAds != null }
        return launched.last().get()
    }

    private fun MainActivity.drawer(id: Int) {
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        // idle runs only the work already due and does not advance the fake clock.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MainActivity.screen() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment).navController.currentDestination?.id

    private fun started(): Intent = shadowOf(app).nextStartedActivity

    /**
     * The switch sits in the action view of the blur_switch menu item.
     */
    private fun MainActivity.switch() =
        findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.blur_switch).actionView!!.findViewById<SwitchCompat>(R.id.drawer_switch_toggle)

    @Test
    fun darkThemeSwitchIsStoredAndAppliedAfterARestart() {
        retireLeftovers()
        // The theme is saved as light first, so the switch must start unchecked.
        io { store.setTheme(false) }
        val first = start()
        idleUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO }
        assertFalse(first.switch().isChecked)
        first.switch().performClick()
        idleUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        assertTrue(io { store.theme.first() })

        close()
        // Night mode is reset by hand, so only the saved value can put the second launch back in
        // night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val second = start()
        // Waits for the new activity to read the stored theme and check the switch.
        idleUntil { second.switch().isChecked }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun findJobShowsTheSpinnersThenLoadingThenNotFound() {
        val activity = start()
        activity.drawer(R.id.nav_find_job)
        assertEquals(R.id.findJobFragment, activity.screen())
        // Each spinner must list exactly its string array, in order.
        for ((spinner, array) in listOf(R.id.spinner_level to R.array.level, R.id.spinner_categories to R.array.Categories)) {
            val adapter = activity.findViewById<Spinner>(spinner).adapter
            assertEquals(app.resources.getStringArray(array).toList(), (0 until adapter.count).map { adapter.getItem(it).toString() })
        }
        activity.findViewById<View>(R.id.button_search).performClick()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing && loading.findViewById<View>(R.id.tv_loading_id) != null)
        // The dialog is still up at 2400 ms of fake time and gone at 2500 ms, so it closes in
        // between and the not-found dialog follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400))
        assertTrue(loading.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(loading.isShowing)
        val notFound = ShadowDialog.getLatestDialog()
        assertTrue(notFound is NotFoundDialog && notFound.isShowing)
    }

    @Test
    fun findJobRecreatedWhileSearchingShowsNoDialogLater() {
        start().drawer(R.id.nav_find_job)
        launched.last().get().findViewById<View>(R.id.button_search).performClick()
        val loading = ShadowDialog.getLatestDialog()
        // Recreates while the loading dialog is up; the 2600 ms that follow pass the point where
        // the dialog closes in the test above.
        launched.last().recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600))
        assertFalse(loading.isShowing)
        // The test expects no not-found dialog after recreation, and the screen to stay on find
        // job.
        assertFalse(ShadowDialog.getLatestDialog() is NotFoundDialog)
        assertEquals(R.id.findJobFragment, launched.last().get().screen())
    }

    private fun MainActivity.openRate(): Triple<RatingBar, ImageView, View> {
        drawer(R.id.nav_rate)
        // rateUsDialog is a field of the activity, and the drawer item shows it.
        assertTrue(rateUsDialog.isShowing)
        return with(rateUsDialog) {
            Triple(findViewById(R.id.rating_bar_id), findViewById(R.id.imageRating), findViewById(R.id.rate_now_btn))
        }
    }

    private fun Intent.mailTo() = getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.let {
        // Compares the outer action and the inner type as one pair; the returned list holds the
        // inner intent's recipients.
        assertEquals(Intent.ACTION_CHOOSER to "message/rfc822", action to it.type)
        it.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList()
    }

    @Test
    fun rateDialogSwapsThePictureAndRatesInTheStoreOrByMail() {
        val activity = start()
        val (bar, picture, rateNow) = activity.openRate()
        bar.rating = 4f
        // The picture follows the rating, so 4 stars shows four_star.
        assertEquals(R.drawable.four_star, shadowOf(picture.drawable).createdFromResId)
        rateNow.performClick()
        // A rating of 4 opens the store page in a view intent; a rating of 2 sends feedback by
        // mail instead.
        assertEquals("http://play.google.com/store/apps/details?id=com.zalmevik.jobsitesonline", started().dataString)
        bar.rating = 2f
        assertEquals(R.drawable.two_star, shadowOf(picture.drawable).createdFromResId)
        rateNow.performClick()
        assertEquals(listOf("feedback@example.com"), started().mailTo())
        activity.rateUsDialog.findViewById<View>(R.id.later_btn).performClick()
        assertFalse(activity.rateUsDialog.isShowing)
    }

    @Test
    fun ratePictureRangesAndTheStoreThreshold() {
        val (bar, picture, rateNow) = start().openRate()
        rateNow.performClick() // stars never moved: rated 0, so feedback
        started().mailTo()
        val stars = listOf(R.drawable.one_star, R.drawable.two_star, R.drawable.three_star, R.drawable.four_star, R.drawable.five_star)
        // The picture index is the rating rounded up minus one, with 0 also mapped to the first
        // picture: 1.5 and 2 both give index 1, and 4.5 and 5 both give 4.
        for ((rating, picked) in listOf(0f to 0, 1f to 0, 1.5f to 1, 2f to 1, 2.5f to 2, 3f to 2, 3.5f to 3, 4f to 3, 4.5f to 4, 5f to 4)) {
            // Calls the listener directly instead of setting bar.rating, which stays 0; rate-now
            // then follows the last value passed to the listener.
            bar.onRatingBarChangeListener.onRatingChanged(bar, rating, true)
            assertEquals("rating $rating", stars[picked], shadowOf(picture.drawable).createdFromResId)
        }
        // 3.9 still sends feedback mail and 4 opens the store, so the store threshold is 4.
        bar.onRatingBarChangeListener.onRatingChanged(bar, 3.9f, true)
        rateNow.performClick()
        started().mailTo()
        bar.onRatingBarChangeListener.onRatingChanged(bar, 4f, true)
        rateNow.performClick()
        assertEquals(Intent.ACTION_VIEW, started().action)
    }

    @Test
    fun updateItemToastsWhenCurrentAndOffersTheDialogOtherwise() {
        start().drawer(R.id.nav_update_app)
        // The served version matches the installed one, so the item only shows a toast.
        assertEquals("app is update!", ShadowToast.getTextOfLatestToast())
        // Shut down and cleared so the next start builds a fresh server that serves a newer
        // version.
        server!!.shutdown()
        server = null

        val activity = start(ADS_OFF.replace("Online jobs v3.0.5", "Online jobs v3.1.0"))
        // Dismisses the offer shown at launch, so the dialog showing next comes from the drawer
        // item.
        activity.updateDiloag.dismiss()
        activity.drawer(R.id.nav_update_app)
        // The offer from the drawer can be cancelled.
        assertTrue(activity.updateDiloag.isShowing && shadowOf(activity.updateDiloag).isCancelable)
    }

    @Test
    fun configBrokenAfterTheVersionSkipsTheLaunchDialogButTheDrawerOffersIt() {
        // Removes the dontShowAnyAds field while keeping the newer version.
        val activity = start(ADS_OFF.replace("Online jobs v3.0.5", "Online jobs v3.1.0").replace("\"dontShowAnyAds\":true,", ""))
        // The version is still taken from the config, yet the update dialog does not open at
        // launch.
        assertEquals("Online jobs v3.1.0", MainActivity.apkVersion)
        assertFalse(activity.updateDiloag.isShowing)
        activity.drawer(R.id.nav_update_app)
        assertTrue(activity.updateDiloag.isShowing)
    }

    @Test
    fun shareMoreAppsAndFeedbackStartTheirIntents() {
        val activity = start()
        activity.drawer(R.id.nav_share)
        val share = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text holds the app's share message and ends with the store link.
        assertTrue(text.contains(app.getString(R.string.share_message)))
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.zalmevik.jobsitesonline"))
        activity.drawer(R.id.nav_more_app)
        // More apps opens the developer's store page.
        assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000", started().dataString)
        activity.drawer(R.id.nav_feedback)
        assertEquals(listOf("feedback@example.com"), started().mailTo())
    }

    @Test
    fun aboutPrivacyAndTermsOpenTheirScreensAndBackWalksTheWebHistory() {
        val activity = start()
        // About opens aboutFragment, and privacy then opens the terms screen on top of it.
        activity.drawer(R.id.nav_about)
        assertEquals(R.id.aboutFragment, activity.screen())
        activity.drawer(R.id.nav_privacy)
        assertEquals(R.id.termsFragment, activity.screen())
        activity.onBackPressedDispatcher.onBackPressed() // no web history: Back leaves at once
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.aboutFragment, activity.screen())

        // The terms item sits in the activity's options menu, not in the drawer.
        shadowOf(activity).clickMenuItem(R.id.termsAndConditions)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.termsFragment, activity.screen())
        val web = activity.findViewById<WebView>(R.id.webView)
        val policy = "https://appmaker.example/p/privacy-policy-online-jobs-work-from.html"
        assertEquals(policy, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        // A link followed through the web view client loads in the same view, as the last loaded
        // URL shows.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://appmaker.example/p/terms.html")
        assertEquals("https://appmaker.example/p/terms.html", shadowOf(web).lastLoadedUrl)
        // the shadow keeps no history of its own: record the two pages as the engine would
        shadowOf(web).pushEntryToHistory(policy)
        shadowOf(web).pushEntryToHistory("https://appmaker.example/p/terms.html")
        // With history present, Back calls goBack once and stays on the terms screen; the test
        // expects the following Back to leave for about.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertEquals(R.id.termsFragment, activity.screen())
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.aboutFragment, activity.screen())
    }
}
