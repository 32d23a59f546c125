/*
 * Hosts the app's single screen: it wires a navigation graph to the toolbar, bottom bar and side
 * drawer, and routes drawer and options-menu clicks to fragments, dialogs or outside apps. During
 * creation it applies the saved theme, sets up the AppLovin SDK and asks a remote JSON config for
 * ad settings and the current version label. The answer is written into companion fields that
 * other code reads, and it can open the update dialog. A theme switch in the drawer sends its
 * state to the view model, whose observed value sets the night mode and keeps the switch in step.
 */
package com.zalmevik.jobsitesonline

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.applovin.sdk.AppLovinSdk
import com.google.android.material.navigation.NavigationView
import com.zalmevik.jobsitesonline.databinding.ActivityMainBinding
import com.zalmevik.jobsitesonline.ui.RateUsDialog
import com.zalmevik.jobsitesonline.util.GdprSetup
import com.zalmevik.jobsitesonline.util.UpdateDialog
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), NavigationView.OnNavigationItemSelectedListener {
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    /**
     * Created in onCreate and emptied in onDestroy; it only carries the config request.
     */
    private var requestQueue: RequestQueue? = null
    lateinit var rateUsDialog: RateUsDialog
    lateinit var updateDiloag: UpdateDialog

    private var backPressedTime: Long = 0
    lateinit var backToast: Toast

    // Dark theme variables
    private var darkThemeSwitch: SwitchCompat? = null
    /**
     * Resolved lazily on first use, so checkThemeMode can call it before the layout is inflated.
     */
    private val viewModel by viewModels<MainViewModel>()

    override fun onCreate (savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the saved night mode is in place before the views are
        // built.
        checkThemeMode()
        binding = ActivityMainBinding.inflate(layoutInflater)
        rateUsDialog = RateUsDialog(this)
        updateDiloag = UpdateDialog(this)
        val view = binding.root
        setContentView(view)

        requestQueue = Volley.newRequestQueue(this)

        //set mediation provider to "max"
        AppLovinSdk.getInstance(this@MainActivity).mediationProvider = "max"

        // Initialize the AppLovin SDK
        AppLovinSdk.getInstance(this@MainActivity).initializeSdk {}

        // The cast fails at once if the layout's container is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        navController = navHostFragment.findNavController()
        // For these three destinations the toolbar shows the drawer icon instead of an up arrow,
        // and the bottom bar treats them as its roots.
        val topLevelDestinationIds = setOf(R.id.homeFragment, R.id.searchFragment, R.id.favJobFragment)
        appBarConfiguration = AppBarConfiguration(topLevelDestinationIds, binding.drawerLayout)

        // set actionbar
        setSupportActionBar(binding.toolbar)
        setupActionBarWithNavController(navController, appBarConfiguration)
        // set botton navigation
        binding.bottomNav.setupWithNavController(navController)
        binding.navView.setNavigationItemSelectedListener(this)

        //Dark theme switch
        val menu = binding.navView.menu
        val switchItem = menu.findItem(R.id.blur_switch)

        // The switch lives in the menu item's action view; if that view is missing, the switch
        // stays null and gets no listener.
        darkThemeSwitch = switchItem.actionView?.findViewById(R.id.drawer_switch_toggle)

        // This only tells the view model; the night mode itself changes in checkThemeMode's
        // observer.
        darkThemeSwitch?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
               viewModel.setTheme(true)
            } else {
                viewModel.setTheme(false)
            }
        }

        // fetch the ads config and apkVersion from the server, then call goToUpdate.
        getValuesFromSever()
        // Load GDPR consent
        try {
            // This runs in the same main-thread pass that queued the config request, and Volley
            // delivers its answers on the main thread, so networkAds still holds its earlier value
            // here, which is null on a fresh process.
            GdprSetup.loadGdpr(this, networkAds, false)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A config answer still on its way would otherwise show the update dialog on this dead window.
        requestQueue?.cancelAll(RequestQueue.RequestFilter { true })
    }

    /**
     * Process-wide values written only by getValuesFromSever. Until an answer or error arrives
     * they keep these initial values, and a later activity instance overwrites them again.
     */
    companion object {
        var networkAds: String? = null

        var hideShowAds: Boolean? = null

        /**
         * When true, goToUpdate shows the update dialog as non-cancelable.
         */
        var forceUpdate = false

        var maxNumberInterShow = 0

        var maxNumberInterClick = 0

        var restartInterAfterMaxClick = 0

        var delayIntersApplovin = 0

        /**
         * goToUpdate and checkForUpdate compare this to the same literal; any other text from the
         * server counts as a newer version.
         */
        var apkVersion = "Online jobs v3.0.5"
    }

    override fun onSupportNavigateUp ():Boolean {
        // At a top-level destination navigateUp opens the drawer; otherwise it pops back, and the
        // superclass handles the rest.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onCreateOptionsMenu (menu:Menu):Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.options_menu, menu)
        return true
    }

    override fun onOptionsItemSelected (item:MenuItem):Boolean {
        return when (item.itemId) {
            // Handled by its own global action rather than by matching the item id to a
            // destination.
            R.id.termsAndConditions -> {
                val action = NavGraphDirections.actionGlobalTermsFragment ()
                navController.navigate(action)
                true
            }

            else -> (item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(item))
        }
    }

    /**
     * Each branch closes the drawer before acting. The method returns true for every id, so the
     * drawer marks any tapped item as selected, including ids that match no branch.
     */
    override fun onNavigationItemSelected (item:MenuItem):Boolean {
        val id = item.itemId
        when (id) {
            R.id.nav_find_job -> {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                val action = NavGraphDirections.actionGlobalFindJobFragment ()
                navController.navigate(action)
            }

            R.id.nav_rate -> {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
               rateApp()
            }

            R.id.nav_update_app -> {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                checkForUpdate()
            }

            // Privacy opens the same terms screen as the options menu's terms item.
            R.id.nav_privacy -> {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                val action = NavGraphDirections.actionGlobalTermsFragment ()
                navController.navigate(action)
            }

            R.id.nav_share -> {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                shareApp()
            }

            R.id.nav_more_app -> {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                moreApp()
            }

            R.id.nav_about -> {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                val action = NavGraphDirections.actionGlobalAboutFragment()
                navController.navigate(action)
            }

            R.id.nav_feedback -> {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                feedBack()
            }
        }
        return true
    }

    private fun chooseThemeDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.choose_theme_text))

        val choiceItems = arrayOf("Light", "Dark", "System default")
        builder.setSingleChoiceItems(choiceItems, 0) { dialog, which ->
            when (which) {
                0 -> {
                    // Light theme selected
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    delegate.applyDayNight()
                    dialog.dismiss()
                }

                1 -> {
                    // Dark theme selected
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    delegate.applyDayNight()
                    dialog.dismiss()
                }

                2 -> {
                    // System default theme selected
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                    delegate.applyDayNight()
                    dialog.dismiss()
                }
            }
        }

        // Create and show the dialog
        val dialog = builder.create()
        dialog.show()
    }

    private fun checkThemeMode(){
        // On true or false the observer sets the default night mode, reapplies it to this activity
        // and sets the switch to match. Setting isChecked fires the switch listener again, which
        // passes the same value back to the view model.
        viewModel.getTheme.observe(this) {
            when (it) {
                true -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    delegate.applyDayNight()
                    darkThemeSwitch?.isChecked = true
                }

                false -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    delegate.applyDayNight()
                    darkThemeSwitch?.isChecked = false
                }
            }
        }
    }

    private fun getValuesFromSever() {
        val request = JsonObjectRequest(
            Request.Method.GET,
            System.getProperty("jobsites.ads.url", "https://ads-config.example/online_job_site_app/jsonFiles2023/adsControl.json"), null,
            { response ->
                try {
                    // The keys are read in order, and the first missing key or wrong type throws.
                    // Fields assigned before that key keep their new values, later ones keep their
                    // old ones, and goToUpdate is not called.
                    val networkObj = response.getJSONObject("ads_unites")
                    networkAds = networkObj.getString("NetworkAds")
                    apkVersion = networkObj.getString("apkVersion")
                    hideShowAds = networkObj.getBoolean("dontShowAnyAds")
                    forceUpdate = networkObj.getBoolean("forceUpdate")
                    maxNumberInterShow = networkObj.getInt("MAX_NUMBER_INTER_SHOW")
                    maxNumberInterClick = networkObj.getInt("MAX_NUMBER_INTER_CLICK")
                    restartInterAfterMaxClick =
                        networkObj.getInt("RESTART_INTER_AFTER_MAX_CLICK")
                    delayIntersApplovin =
                        networkObj.getInt("delayIntersApplovin")
                    Log.d("Sever_var", "getValuesFromSever: in try" + networkAds + " ," + hideShowAds + " " + forceUpdate + " " +
                            maxNumberInterShow + maxNumberInterClick + restartInterAfterMaxClick + " " +
                            delayIntersApplovin.toString() + apkVersion)
                    // The update dialog is only offered when the whole config parsed.
                    goToUpdate(forceUpdate)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        ) { error ->
            error.printStackTrace()
            networkAds = "applvoin"
            hideShowAds = false
            forceUpdate = false
            maxNumberInterShow = 1
            maxNumberInterClick =1
            restartInterAfterMaxClick = -1
            delayIntersApplovin = 5000
            apkVersion = "Online jobs v3.0.5"
            Log.d("Sever_var", "getValuesFromSever:  in catch" + networkAds + " ," + hideShowAds + " " +
                    maxNumberInterShow + maxNumberInterClick + restartInterAfterMaxClick + " " +
                    delayIntersApplovin.toString() + apkVersion)
        }
        // The null check skips the request if the queue was never created.
        requestQueue?.add(request)
    }

    private fun goToUpdate(force: Boolean) {
        // Example: if the server sends "Online jobs v3.0.6" with forceUpdate true, the strings
        // differ, so the dialog opens and back or outside taps cannot close it.
        if (apkVersion != "Online jobs v3.0.5") {
            // The window background is made transparent so only the dialog's own layout shows.
            updateDiloag.window!!.setBackgroundDrawable(ColorDrawable(resources.getColor(android.R.color.transparent)))
            updateDiloag.setCancelable(!force)
            updateDiloag.show()
        }
    }

    private fun checkForUpdate() {
        // Unlike goToUpdate, this ignores forceUpdate and always lets the user close the dialog.
        // It reads the last stored apkVersion, so before the config arrives it shows the
        // up-to-date toast.
        if (apkVersion != "Online jobs v3.0.5") {
            updateDiloag.window!!.setBackgroundDrawable(ColorDrawable(resources.getColor(android.R.color.transparent)))
            updateDiloag.setCancelable(true)
            updateDiloag.show()
        } else {
            Toast.makeText(this, "app is update!", Toast.LENGTH_LONG).show()
        }
    }

    private fun rateApp() {
        rateUsDialog.window!!.setBackgroundDrawable(ColorDrawable(resources.getColor(android.R.color.transparent)))
            // The rate dialog cannot be closed with back or an outside tap, so it must close
            // itself.
            rateUsDialog.setCancelable(false)
            rateUsDialog.show()
    }

    private fun moreApp() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/dev?id=" + getString(R.string.store_developer))
            )
        )
    }

    private fun shareApp() {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        // trimIndent strips the shared leading spaces, so the message starts at the app name, then
        // the share text, then a store link built from the running package name.
        val body = """
             Online Job Sites  

             ${getString(R.string.share_message)}
             https://play.google.com/store/apps/details?id=$packageName
            """.trimIndent()
        val sub = getString(R.string.share_message)
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, sub)
        sendIntent.putExtra(Intent.EXTRA_TEXT, body)
        startActivity(Intent.createChooser(sendIntent, "share app"))
    }

    private fun feedBack() {
        val appName = resources.getString(R.string.app_name)
        val i = Intent(Intent.ACTION_SEND)
        // EXTRA_EMAIL takes an array of addresses, so the single address is wrapped in one.
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf(resources.getString(R.string.feedback_email)))
        i.putExtra(Intent.EXTRA_SUBJECT, appName)
        i.putExtra(Intent.EXTRA_TEXT, "FeedBack:")
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The message/rfc822 type limits the chooser to apps that handle email messages.
        i.type = "message/rfc822"
        startActivity(Intent.createChooser(i, "Choose an email client"))
    }
}
