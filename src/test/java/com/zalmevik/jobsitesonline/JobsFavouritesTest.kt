/*
 * Drives the app end to end against a local JSON server, covering the search list and its filter,
 * the details screen menu, saving and removing favourites, and the search screen's error states.
 * Each test calls start() to launch MainActivity, switches screens with the bottom navigation, and
 * then waits on the main looper with until() until adapters or views reach the expected state. The
 * routes map is shared with the server's dispatcher, so any change made before start() alters what
 * the app receives. The controller is reassigned on every start(), which lets one test restart the
 * activity and keep checking the same app.
 */
package com.zalmevik.jobsitesonline

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.Filterable
import com.zalmevik.jobsitesonline.model.entity.Job
import com.zalmevik.jobsitesonline.ui.home.HomeFragmentDirections
import com.zalmevik.jobsitesonline.ui.jobs.JobViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class JobsFavouritesTest {
    /**
     * The dispatcher looks this map up on every request, so replacing an entry (as
     * searchShowsServerAndOfflineErrors does with "all_jobs") changes later answers without a new
     * server.
     */
    private val routes = mutableMapOf("all_jobs" to json(jobsJson(3)), "adsControl.json" to json(ADS_OFF))
    /**
     * Starting the server also points the app's API and ads URLs at it, so this must run before
     * any activity is built.
     */
    private val server = jsonServer(routes)
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * This is a getter rather than a stored value, so after a restart it returns the new activity.
     */
    private val activity get() = controller.get()

    @After
    fun stop() = server.shutdown()

    private fun start(online: Boolean = true) {
        MainActivity.hideShowAds = true
        // The network state is set before setup() so that the app's connectivity checks during
        // creation already see it.
        setOnline(online)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /**
     * This allows 30 s instead of idleUntil's default 10 s.
     */
    private fun until(done: () -> Boolean) = idleUntil(30000, done)
    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    private fun visible(id: Int) = activity.findViewById<View>(id)?.visibility == View.VISIBLE
    private fun tab(id: Int) = view<View>(R.id.bottom_nav).findViewById<View>(id).performClick()
    /**
     * This runs the toolbar action as if the user had chosen it, which works even when the item is
     * collapsed into the overflow menu.
     */
    private fun menu(id: Int) = view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
    /**
     * The resource id the save item's icon was created from, which shows whether the open job is
     * saved (ic_baseline_bookmark) or not (ic_save_outlined).
     */
    private fun icon() = shadowOf(view<Toolbar>(R.id.toolbar).menu.findItem(R.id.save_to_favorites_menu).icon).createdFromResId

    private fun rows(id: Int, count: Int): List<View> {
        // The adapter count can match before any child views exist, so the wait and the layout
        // below are both needed.
        until { activity.findViewById<RecyclerView>(id)?.adapter?.itemCount == count }
        val list = view<RecyclerView>(id)
        // Rows become children only after a layout pass; 1000×3000 px is tall enough for every row
        // these tests expect.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun open(row: View) {
        row.findViewById<View>(R.id.cardview).performClick()
        // The save item appears once the details screen has inflated its menu, so later menu()
        // calls find their items.
        until { view<Toolbar>(R.id.toolbar).menu.findItem(R.id.save_to_favorites_menu) != null }
    }

    /**
     * This walks the view tree depth first and matches only TextViews that are shown and whose
     * text is exactly equal.
     */
    private fun shows(text: String, v: View = activity.window.decorView): Boolean =
        (v is TextView && v.text.toString() == text && v.isShown) ||
            (v is ViewGroup && (0 until v.childCount).any { shows(text, v.getChildAt(it)) })

    @Test
    fun searchListsAllJobsFiltersByTitleAndOpensDetails() {
        start()
        tab(R.id.searchFragment)
        assertEquals(3, rows(R.id.recycler_view, 3).size)
        val search = view<SearchView>(R.id.search_view)
        // The mixed case shows that the title filter ignores case: "jOB 2" leaves only "Job 2".
        search.setQuery("jOB 2", false)
        assertEquals("Job 2", rows(R.id.recycler_view, 1)[0].findViewById<TextView>(R.id.tv_job_title).text)
        search.setQuery("nurse", false)
        rows(R.id.recycler_view, 0)
        // Clearing the query brings back all three rows.
        search.setQuery("", false)
        open(rows(R.id.recycler_view, 3)[2])
        // Row index 2 is the third served job, so jobsJson gives "Job 3", money_hours "30 $/h" and
        // "Text 3".
        assertEquals(listOf("Job 3", "30 $/h", "Text 3"),
            listOf(R.id.tv_job_title_details, R.id.tv_job_money, R.id.tv_job_detail).map { view<TextView>(it).text.toString() })
        // The text is expected to read 4 followed by one digit, for example "4.7".
        assertTrue(view<TextView>(R.id.view_all_id).text.matches(Regex("4\\.\\d")))
    }

    @Test
    fun detailsSharesHelpsAndSavesThenRemovesByTitle() {
        start()
        tab(R.id.searchFragment)
        open(rows(R.id.recycler_view, 3)[1])
        menu(R.id.detail_menu_share_id)
        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share text sits in the chooser's wrapped intent, not in the chooser itself.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Job 2:\n\n20 $/h\nText 2\n\nnote:") && text.endsWith("id=" + activity.packageName))
        menu(R.id.detail_menu_help_id)
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The search is limited to the dialog's own window, because shows() otherwise searches
        // only the activity window.
        assertTrue(shows("Help :'Job 2'", ShadowDialog.getLatestDialog().window!!.decorView))
        ShadowDialog.getLatestDialog().dismiss()

        assertEquals(R.drawable.ic_save_outlined, icon())
        menu(R.id.save_to_favorites_menu)
        // The confirmation is found by its exact text anywhere in the activity window.
        until { shows("Job: {Job 2} saved.") }
        assertEquals(R.drawable.ic_baseline_bookmark, icon())
        activity.onBackPressedDispatcher.onBackPressed()
        // the saved row has Room's id 1, the server's job has id 2: matched by title, removed by the saved id
        open(rows(R.id.recycler_view, 3)[1])
        // Reopening the row starts with the outlined icon, so the test waits until the saved state
        // has been looked up.
        until { icon() == R.drawable.ic_baseline_bookmark }
        menu(R.id.save_to_favorites_menu)
        until { shows("Removed from Favorites.") }
        assertEquals(R.drawable.ic_save_outlined, icon())
        tab(R.id.favJobFragment)
        // The empty view shows that the removal really emptied the stored favourites.
        until { visible(R.id.no_data_textView) }
    }

    @Test
    fun favouritesFollowSavesAndRemovalsDeleteAllAndSurviveRestart() {
        start()
        tab(R.id.favJobFragment)
        until { visible(R.id.no_data_textView) }
        tab(R.id.searchFragment)
        // This saves the first two search rows, "Job 1" and "Job 2", and goes back to the list
        // after each.
        for (i in 0..1) {
            open(rows(R.id.recycler_view, 3)[i])
            menu(R.id.save_to_favorites_menu)
            activity.onBackPressedDispatcher.onBackPressed()
        }
        tab(R.id.favJobFragment)
        val saved = rows(R.id.fav_recyclerView, 2)
        // The favourites list keeps the order in which the jobs were saved.
        assertEquals(listOf("Job 1", "Job 2"), saved.map { it.findViewById<TextView>(R.id.tv_job_title).text.toString() })
        open(saved[0])
        until { icon() == R.drawable.ic_baseline_bookmark }
        // Because the job opened from favourites is already saved, this tap removes it.
        menu(R.id.save_to_favorites_menu)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("Job 2", rows(R.id.fav_recyclerView, 1)[0].findViewById<TextView>(R.id.tv_job_title).text)

        // The activity is fully destroyed and rebuilt, and the remaining favourite must still be
        // listed afterwards.
        controller.pause().stop().destroy()
        start()
        tab(R.id.favJobFragment)
        rows(R.id.fav_recyclerView, 1)
        menu(R.id.deleteAll_favorite_recipes_menu)
        rows(R.id.fav_recyclerView, 0)
        until { visible(R.id.no_data_textView) }
    }

    @Test
    fun savedListChangingUnderAFilterShowsTheWholeNewList() {
        start()
        tab(R.id.favJobFragment)
        until { visible(R.id.no_data_textView) }
        // The view model is scoped to the favourites fragment currently shown in the nav host, so
        // it is the one feeding fav_recyclerView.
        val model = ViewModelProvider(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main)!!
            .childFragmentManager.fragments.last())[JobViewModel::class.java]
        model.addJob(Job(0, "Job 1", "1 $", "t", "i"))
        rows(R.id.fav_recyclerView, 1)
        model.addJob(Job(0, "Job 2", "2 $", "t", "i"))
        rows(R.id.fav_recyclerView, 2)
        (view<RecyclerView>(R.id.fav_recyclerView).adapter as Filterable).filter.filter("job 2")
        rows(R.id.fav_recyclerView, 1)
        // While the filter "job 2" shows one row, adding "Job 3" must bring back the whole new
        // list of three rows rather than keep the filtered view.
        model.addJob(Job(0, "Job 3", "3 $", "t", "i"))
        assertEquals(listOf("Job 1", "Job 2", "Job 3"), rows(R.id.fav_recyclerView, 3).map { it.findViewById<TextView>(R.id.tv_job_title).text.toString() })
    }

    @Test
    fun jobDetailsClosedBeforeItWasResumedClosesCleanly() {
        start()
        // Navigating while paused means the details screen is created but never resumed before it
        // is destroyed.
        controller.pause()
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment).navController
            .navigate(HomeFragmentDirections.actionHomeFragmentToDetailsJobFragment(Job(1, "Job 1", "1 $", "t", "i"), 3))
        until { activity.findViewById<View>(R.id.tv_job_title_details) != null }
        // The test passes as long as stopping and destroying the activity throws nothing.
        controller.stop().destroy()
    }

    @Test
    fun searchShowsServerAndOfflineErrors() {
        // An empty array stands for a server that answers but has no jobs.
        routes["all_jobs"] = json("[]")
        start()
        tab(R.id.searchFragment)
        until { shows("Job not found") }
        // With no results the search box is hidden.
        assertEquals(View.GONE, view<View>(R.id.search_view).visibility)
        controller.pause().stop().destroy()
        // The restart goes offline, so the list stays hidden and the connection message shows
        // instead.
        start(online = false)
        tab(R.id.searchFragment)
        until { activity.findViewById<View>(R.id.recycler_view)?.visibility == View.GONE }
        assertTrue(shows(activity.getString(R.string.check_you_connection)))
        assertEquals(View.GONE, view<View>(R.id.search_view).visibility)
    }
}
