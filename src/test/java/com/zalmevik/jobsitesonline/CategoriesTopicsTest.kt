/*
 * Drives the whole app in Robolectric against a local JSON server. It checks the categories and
 * topics screens, their details screens, sharing, help, the error states and the ad variant of the
 * topics list. Each test calls start, which serves the routes map, launches MainActivity and waits
 * for the home topic list. Navigation then goes through go, open and back, and each of these waits
 * until the target destination is both current and resumed. Views are always looked up in the
 * primary navigation fragment, and lists are measured and laid out by hand before their rows are
 * read.
 */
package com.zalmevik.jobsitesonline

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zalmevik.jobsitesonline.ui.topic.TopicAdapter
import com.zalmevik.jobsitesonline.ui.topic.TopicAdapterApplovin
import com.zalmevik.jobsitesonline.util.DataStoreManager
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CategoriesTopicsTest {
    private var server: MockWebServer? = null
    /**
     * Mutable so a test can change one route's answer: the ads test edits it before start, and the
     * error test swaps a route for an empty list and back while the app runs.
     */
    private val routes = mutableMapOf(
        "all_jobs" to json(jobsJson(3)), "categories" to json(categoriesJson(12)),
        "topics" to json(topicsJson(11)), "adsControl.json" to json(ADS_OFF)
    )
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        server?.shutdown()
    }

    private fun start(): MainActivity {
        // A companion flag that outlives each activity, so it is set before launch to give a known
        // starting value; the ads test then waits for the served config to turn it false.
        MainActivity.hideShowAds = true
        server = jsonServer(routes)
        setOnline(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for the home topic list to hold at least one item, so every test begins on a
        // loaded home screen.
        activity.list(R.id.recycle_view_home_topic)
        return activity
    }

    /**
     * Advances the main looper by 500 ms of fake time, letting posted work and short transitions
     * finish after a click or menu action.
     */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun MainActivity.host() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment

    private fun MainActivity.current() = host().navController.currentDestination?.id

    /** A view of the screen shown now (not of one still being removed). */
    private fun <T : View> MainActivity.find(id: Int): T = host().childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(id)

    /**
     * Both checks are needed: the destination id changes as soon as navigation starts, but find
     * can reach the new screen's views only once its fragment is the resumed primary one.
     */
    private fun MainActivity.shown(screen: Int) =
        idleUntil { current() == screen && host().childFragmentManager.primaryNavigationFragment?.isResumed == true }

    private fun MainActivity.go(link: Int, screen: Int) {
        // The link can still be hidden while the current screen loads, so the click waits until it
        // is shown.
        idleUntil { find<View>(link).isShown }
        find<View>(link).performClick()
        shown(screen)
    }

    private fun MainActivity.back(screen: Int) {
        onBackPressedDispatcher.onBackPressed()
        shown(screen)
    }

    /**
     * With min 0 the wait passes at once, which the filter loop needs when a query leaves no rows.
     * The fixed 1000×4000 layout makes the list create and bind its children, which row and titles
     * then read; only rows that fit in that frame exist.
     */
    private fun MainActivity.list(id: Int, min: Int = 1): RecyclerView = find<RecyclerView>(id).also {
        idleUntil { (it.adapter?.itemCount ?: 0) >= min }
        it.measure(makeMeasureSpec(1000, EXACTLY), makeMeasureSpec(4000, EXACTLY))
        it.layout(0, 0, 1000, 4000)
    }

    /**
     * Throws if the position has no bound holder, for example when it lies outside the laid-out
     * frame.
     */
    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Clicks the row's first child rather than the row itself, then waits for the details screen
     * and gives it 500 ms to settle.
     */
    private fun MainActivity.open(list: Int, i: Int, screen: Int) {
        (list(list).row(i) as ViewGroup).getChildAt(0).performClick()
        shown(screen)
        frames()
    }

    /**
     * Reads the laid-out child rows in order, so the result holds only bound rows, not the whole
     * adapter.
     */
    private fun RecyclerView.titles(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    private fun MainActivity.text(id: Int) = find<TextView>(id).text.toString()

    private fun MainActivity.menu(id: Int) {
        findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        frames()
    }

    /**
     * Consumes the next started activity, which must be a chooser, and returns the text of the
     * intent it wraps; either !! fails the test when that text is missing.
     */
    private fun shared(): String = shadowOf(app).nextStartedActivity.let {
        assertEquals(Intent.ACTION_CHOOSER, it.action)
        it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /**
     * Reads the title of the most recent dialog through the appcompat alert title id.
     */
    private fun helpTitle() =
        ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString()

    @Test
    fun categoriesScreenListsAllInTwoColumnsAndFiltersOnEachKeystroke() {
        val activity = start()
        activity.go(R.id.tv_view_more_categories, R.id.categoriesFragment)
        val grid = activity.list(R.id.recycle_view_category)
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals((1..12).map { "Category $it" }, grid.titles(R.id.tv_job_title))
        val search = activity.find<SearchView>(R.id.search_view)
        // Matching ignores case and finds the query anywhere in the title: "CATEGORY 1" matches 1,
        // 10, 11 and 12, while "gory 2" matches only Category 2, because "Category 12" reads "gory
        // 12". The empty query brings all twelve back.
        for ((query, expected) in listOf("CATEGORY 1" to listOf(1, 10, 11, 12), "zzz" to listOf(), "" to (1..12).toList(), "gory 2" to listOf(2))) {
            search.setQuery(query, false)
            // Waits on the adapter count first, since the list is laid out again afterwards with
            // min 0 and would otherwise read stale rows.
            idleUntil { grid.adapter!!.itemCount == expected.size }
            assertEquals(expected.map { "Category $it" }, activity.list(R.id.recycle_view_category, 0).titles(R.id.tv_job_title))
        }
        // After the last filter the only row is Category 2, so row 0 opens Category 2.
        activity.open(R.id.recycle_view_category, 0, R.id.detailsFragment)
        assertEquals("Category 2", activity.text(R.id.tv_job_title_details))
    }

    @Test
    fun categoryDetailsFromHomeShowTheTabsShareAndHelp() {
        val activity = start()
        // Row 2 is the third card, Category 3.
        activity.open(R.id.recycle_view_home_horizontal, 2, R.id.detailsFragment)
        // With ads off, opening details shows no loading dialog.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(listOf("Category 3", "35 $/h"), listOf(R.id.tv_job_title_details, R.id.tv_job_money).map { activity.text(it) })
        assertTrue(activity.text(R.id.view_all_id).matches(Regex("4\\.\\d")))
        // The picture arrives asynchronously, so the test waits for a drawable.
        idleUntil { activity.find<ImageView>(R.id.iv_job_detail).drawable != null }
        val tabs = activity.find<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Description", "Company"), (0..1).map { tabs.getTabAt(it)!!.text })
        // Child 0 of a ViewPager2 is its internal RecyclerView, whose rows are the tab pages.
        val pages = activity.find<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView
        val ids = listOf(R.id.tv_introduction, R.id.tv_detail, R.id.tv_equipment_needed, R.id.tv_money, R.id.tv_companies)
        fun page(i: Int): List<String> {
            // Measured and laid out again on each call because selecting a tab changes which page
            // is bound. Only shown text views are kept, so the Description page gives four texts
            // and the Company page gives one.
            pages.measure(makeMeasureSpec(1000, EXACTLY), makeMeasureSpec(2000, EXACTLY)); pages.layout(0, 0, 1000, 2000)
            return ids.map { pages.row(i).findViewById<TextView>(it) }.filter { it.isShown }.map { it.text.toString() }
        }
        assertEquals(listOf("Intro 3", "Second 3", "Laptop 3", "Money 3"), page(0))
        tabs.getTabAt(1)!!.select()
        frames()
        assertEquals(listOf("Company 3"), page(1))
        activity.menu(R.id.detail_menu_share_id)
        val text = shared()
        // The shared text gives the title, intro, money, second line, equipment, money again and
        // company before the note, and it ends with the store link checked next.
        assertTrue(text.startsWith("Category 3:\n\nIntro 3\n35 $/h\nSecond 3\nLaptop 3\nMoney 3\nCompany 3\n\n\nnote:"))
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.zalmevik.jobsitesonline"))
        activity.menu(R.id.detail_menu_help_id)
        assertEquals("Help :'Category 3'", helpTitle())
    }

    @Test
    fun topicsScreenListsAllTopicsAndOpensOne() {
        val activity = start()
        activity.go(R.id.tv_view_more_topics, R.id.topicsFragment)
        val list = activity.list(R.id.recycler_view)
        // With ads hidden the list uses TopicAdapter; the ads test expects TopicAdapterApplovin
        // instead.
        assertTrue(list.adapter is TopicAdapter)
        assertEquals((1..11).map { "Topic $it" }, list.titles(R.id.tv_topic_title))
        activity.open(R.id.recycler_view, 3, R.id.detailsTopicFragment)
        assertEquals("Topic 4", activity.text(R.id.tv_topic_title_details))
    }

    @Test
    fun topicDetailsShowTheTopicWithShareAndHelp() {
        val activity = start()
        // Row 1 of the home topic list is Topic 2.
        activity.open(R.id.recycle_view_home_topic, 1, R.id.detailsTopicFragment)
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(listOf("Topic 2", "Topic text 2", "2026-02-01", "2 min"),
            listOf(R.id.tv_topic_title_details, R.id.tv_topic_detail, R.id.tv_topic_detail_date, R.id.tv_topic_detail_time_read).map { activity.text(it) })
        activity.menu(R.id.detail_menu_share_id)
        // For topics the share order is title, read time, date, then text.
        assertTrue(shared().startsWith("Topic 2:\n\n2 min\n2026-02-01\nTopic text 2\n\n\nnote:"))
        activity.menu(R.id.detail_menu_help_id)
        assertEquals("Help :'Topic 2'", helpTitle())
    }

    @Test
    fun anEmptyListFromTheServerAndNoNetworkOnReturnShowTheErrorStates() {
        val activity = start()
        fun error(message: String, route: String) {
            idleUntil { activity.text(R.id.error_textView) == message }
            assertEquals(View.VISIBLE, activity.find<View>(R.id.error_imageView).visibility)
            // On the categories screen the error state also hides the search view.
            if (route == "categories") assertEquals(View.GONE, activity.find<View>(R.id.search_view).visibility)
        }
        fun check(link: Int, screen: Int, list: Int, details: Int, route: String) {
            // put returns the previous answer, which is kept to restore the route; the !! fails if
            // the route was never served.
            val full = routes.put(route, json("[]"))!!
            activity.go(link, screen)
            error("Job not found", route)
            routes[route] = full
            activity.back(R.id.homeFragment)
            activity.go(link, screen)
            // Details are opened before going offline, so the next step, back to the list, is the
            // one that runs without a network.
            activity.open(list, 0, details)
            setOnline(false)
            // The test expects the list screen to fetch again on return and show the offline
            // message.
            activity.back(screen)
            error("No Internet Connection", route)
            setOnline(true)
            activity.back(R.id.homeFragment)
        }
        check(R.id.tv_view_more_categories, R.id.categoriesFragment, R.id.recycle_view_category, R.id.detailsFragment, "categories")
        check(R.id.tv_view_more_topics, R.id.topicsFragment, R.id.recycler_view, R.id.detailsTopicFragment, "topics")
    }

    @Test
    fun withAdsOnTopicsCarryAdRowsAndDetailsShowTheLoadingDialogAndCountTheVisit() {
        // A second manager on the same application reads and writes the same saved values as the
        // app.
        val store = DataStoreManager(app)
        // The first argument is the click count and the second the impression count, as
        // DataLayerTest shows with (2, 5); ADSImp starts at 1 here.
        runBlocking { store.setAdsCounterValues(0, 1) }
        // Only the dontShowAnyAds flag changes, which turns ads on.
        routes["adsControl.json"] = json(ADS_OFF.replace("\"dontShowAnyAds\":true", "\"dontShowAnyAds\":false"))
        val activity = start()
        idleUntil { MainActivity.hideShowAds == false }
        activity.go(R.id.tv_view_more_topics, R.id.topicsFragment)
        val list = activity.list(R.id.recycler_view)
        assertTrue(list.adapter is TopicAdapterApplovin)
        // Collects the rows whose native ad layout is visible; of the 11 topics, positions 2, 5
        // and 10 carry one.
        val adRows = (0 until 11).filter { list.row(it).findViewById<View>(R.id.layout_Native_item).visibility == View.VISIBLE }
        assertEquals(listOf(2, 5, 10), adRows)
        activity.back(R.id.homeFragment)
        activity.go(R.id.tv_view_more_categories, R.id.categoriesFragment)
        activity.open(R.id.recycle_view_category, 0, R.id.detailsFragment)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_loading_id))
        // Advances 1200 ms of fake time; the test then expects the impression count to rise from 1
        // to 2 and the loading dialog to be closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        idleUntil { runBlocking { store.ADSImp.first() } == 2 }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
