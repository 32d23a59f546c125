package com.zalmevik.jobsitesonline.ui.details

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.material.snackbar.Snackbar
import com.zalmevik.jobsitesonline.MainActivity.Companion.delayIntersApplovin
import com.zalmevik.jobsitesonline.MainActivity.Companion.hideShowAds
import com.zalmevik.jobsitesonline.MainActivity.Companion.maxNumberInterClick
import com.zalmevik.jobsitesonline.MainActivity.Companion.maxNumberInterShow
import com.zalmevik.jobsitesonline.MainActivity.Companion.networkAds
import com.zalmevik.jobsitesonline.MainActivity.Companion.restartInterAfterMaxClick
import com.zalmevik.jobsitesonline.R
import com.zalmevik.jobsitesonline.databinding.FragmentJobDetailsBinding
import com.zalmevik.jobsitesonline.model.entity.Job
import com.zalmevik.jobsitesonline.ui.SharedViewModel
import com.zalmevik.jobsitesonline.ui.jobs.JobViewModel
import com.zalmevik.jobsitesonline.util.Constants
import com.zalmevik.jobsitesonline.util.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

@AndroidEntryPoint(Fragment::class)
class DetailsJobFragment : Hilt_DetailsJobFragment(R.layout.fragment_job_details), MaxAdListener{

    // View binding
    private var _binding: FragmentJobDetailsBinding? = null
    /**
     * This is only valid between onViewCreated and onDestroyView, where _binding is cleared.
     */
    private val binding get() = _binding!!
    // Navigation Arguments
    private val args by navArgs<DetailsJobFragmentArgs>()
    // Loading dialog
    private var loadingDialog: LoadingDialog? = null
    // fields
    private val viewModel: JobViewModel by viewModels()
    private val mSharedViewModel: SharedViewModel by viewModels()
    private var savedJobId = 0
    private var jobSaved = false
    /**
     * This is assigned in onCreateMenu and also read in onDestroyView.
     */
    private lateinit var menuItem: MenuItem
    // APPLOVIN
    private lateinit var interstitialAd: MaxInterstitialAd
    private lateinit var listIntersApplovinUnits: ArrayList<String>
    /**
     * This is a Double so it can go straight into pow() and min() for the retry delay.
     */
    private var retryAttempt = 0.0
    // Holds the pending load retries, so that onDestroyView can drop them.
    private val retryHandler = Handler(Looper.getMainLooper())
    private var numOfImpressions = 1
    private var numOfClicks = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentJobDetailsBinding.bind(view)
        // Bind Data via DataBinding ( ANY DATA LAYER IS ASSIGNED AUTOMATICALLY)
            binding.jobArgs = args
        // Loading Dialog
        loadingDialog = LoadingDialog(requireActivity())
        // load values of ads counter
        loadAdsCounterValues()
        setupOptionsMenu()
        // POP UP AD LOGIC FUNCTION
        if (hideShowAds == false){
            // loading dialog to let the ads load
            loadingDialog!!.startLoadingDialog()
            Handler().postDelayed({
                // The dialog is dismissed after 1 s only when no interstitial is due. Otherwise it
                // stays up until the ad is displayed or fails, or until showInterstitialAd finds
                // it not ready.
                if (numOfImpressions < maxNumberInterShow){
                    Log.d("APPLOVIN_TAG", "  i'm inside first if with numOfImpressions = $numOfImpressions ")
                    loadingDialog!!.dismissDialog()
                }
            },1000)
            // create and show interstitial
            createInterstitialAd()
            showInterstitialSetup()
        }else {
            Log.d("ADS_CHECK_TAG", "onViewCreated: show ads is = $hideShowAds")
        }
        Log.d("Sever_var","getValuesFromSever job fragment: $networkAds , $hideShowAds $maxNumberInterShow $maxNumberInterClick $restartInterAfterMaxClick")
    }

    /**
     * method used to set up interstitial ads for pop up ads after delay
     */
    private fun showInterstitialSetup() {
        // The delay gives the interstitial created just before this time to load before isReady is
        // checked.
        Handler().postDelayed({
            Log.d("APPLOVIN_TAG", "  i'm inside view model scope ")
            // show inters once the impressions reach the max
            if (numOfImpressions >= maxNumberInterShow) {
                Log.d("APPLOVIN_TAG", "  i'm inside if num of imper >= $maxNumberInterShow ")
                showInterstitialAd()
            } else {
                Log.d("APPLOVIN_TAG", "  i'm inside else num of imper < $maxNumberInterShow ")
                // otherwise increase the impression by 1
                numOfImpressions++
                // store counters in the shared view model
                mSharedViewModel.setAdsCounterValues(numOfClicks, numOfImpressions)
                loadingDialog!!.dismissDialog()
            }
        }, delayIntersApplovin.toLong())
    }

    /**
     * method used to create and load interstitial inapp
     */
    private fun createInterstitialAd() {
        listIntersApplovinUnits = ArrayList()
        listIntersApplovinUnits.add(getString(R.string.inters_applovin))
        listIntersApplovinUnits.add(getString(R.string.inters_applovin2))
        listIntersApplovinUnits.add(getString(R.string.inters_applovin3))
        // One of the three interstitial units is chosen for this screen.
        val randomAdUnitsGenerator = Constants.getRandomAdUnitsGenerator(listIntersApplovinUnits)
        interstitialAd = MaxInterstitialAd(randomAdUnitsGenerator, requireActivity())
        // The loading dialog and counters are driven from this fragment's MaxAdListener callbacks.
        interstitialAd.setListener(this)
        interstitialAd.loadAd()
    }

    /**
     * method used to show interstitial inapp
     */
    private fun showInterstitialAd() {
        // When no ad is ready, nothing is shown for this view and the dialog is closed.
        if (interstitialAd.isReady) {
            interstitialAd.showAd()
            Log.d("APPLOVIN_TAG", "  interstitial is ready ")
        } else {
            Log.d(
                "APPLOVIN_TAG",
                "Interstitial ad is not ready or has already been displayed twice"
            )
            loadingDialog!!.dismissDialog()
        }
    }

    /*
         Check if the current job exists in the Database
         this method is used on the menuIcon at the onCreateMenu
       */
    private fun checkSavedJob(menuItem: MenuItem) {
        viewModel.jobDbLiveData.observe(viewLifecycleOwner, { favoritesEntity ->
            try {
                for (savedJob in favoritesEntity) {
                    // Saved jobs are matched by title, not id. The matched row's id is kept in
                    // savedJobId so removal deletes that stored row.
                    if (savedJob.title == args.job.title) {
                        Log.d(
                            "DetailJobFragment",
                            "if =savedJob.id = " + savedJob.title + " and args.job.id= " + args.job.title
                        )
                        menuItem.setIcon(R.drawable.ic_baseline_bookmark)
                        savedJobId = savedJob.id
                        jobSaved = true
                    } else {
                        Log.d(
                            "DetailJobFragment",
                            "else = savedJob.id = " + savedJob.title + " and args.job.id= " + args.job.title
                        )
                    }
                }
            } catch (e: Exception) {
                Log.d("DetailJobFragment", "checkSavedJob: {" + e.message + "}")
            }
        })
    }

    private fun saveToFavorites(item: MenuItem) {
        // Create Favorites Entity
        val favoritesJob = Job(
            0,
            args.job.title,
            args.job.money_hours,
            args.job.text,
            args.job.image
        )
        // Insert into Database
        viewModel.addJob(favoritesJob)
        // Change Menu Icon
        item.setIcon(R.drawable.ic_baseline_bookmark)
        // Show Snackbar
        showSnackBar("Job: {" + args.job.title + "} saved.")
        // Set saved
        jobSaved = true
    }

    private fun removeFromFavorites(item: MenuItem) {
        // Create Favorites Entity to be deleted
        val favoritesJob = Job(
            savedJobId,
            args.job.title,
            args.job.money_hours,
            args.job.text,
            args.job.image
        )
        // Delete from Database
        viewModel.deleteJob(favoritesJob)
        // Change Menu Icon
        item.setIcon(R.drawable.ic_save_outlined)
        showSnackBar("Removed from Favorites.")
        // Set saved
        jobSaved = false
    }

    // SnackBar Method
    private fun showSnackBar(message: String) {
        Snackbar.make(
            binding.layoutJobDetailId,
            message,
            Snackbar.LENGTH_SHORT
        ).setAction("Okay") {}.show()
    }

    /**
     * method used to change the color of the menu item
     */
    private fun changeMenuItemColor(item: MenuItem, color: Int) {
        // Set Color for Menu Item
        val drawable = item.icon
        drawable?.let {
            drawable.setTint(ContextCompat.getColor(requireContext(), color))
        }
    }


    private fun setupOptionsMenu() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.detail_menu, menu)
                menuItem = menu.findItem(R.id.save_to_favorites_menu)
                checkSavedJob(menuItem)
                changeMenuItemColor(menuItem, R.color.iconColorMenu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        requireActivity().onBackPressed()
                    }
                    R.id.save_to_favorites_menu -> {
                        // jobSaved toggles between save and remove. It is set by checkSavedJob
                        // on load and by each action.
                        if (!jobSaved) {
                            saveToFavorites(menuItem)
                            changeMenuItemColor(menuItem, R.color.iconColorMenu)
                        } else {
                            removeFromFavorites(menuItem)
                            changeMenuItemColor(menuItem, R.color.iconColorMenu)
                        }
                    }
                    R.id.detail_menu_share_id -> {
                        mSharedViewModel.shareJob(args.job, requireContext())
                    }
                    R.id.detail_menu_help_id -> {
                        mSharedViewModel.showDialogHelp(requireContext(),args.job)
                    }

                } // end when
                // Every item is reported as handled, including ids not listed above.
                return true
            }

            override fun onPrepareMenu(menu: Menu) {
                //this method allows for interaction between the activity and menu before showing
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        retryHandler.removeCallbacksAndMessages(null)
        if (::interstitialAd.isInitialized) interstitialAd.destroy()
        _binding = null
        // Unset when the screen went before it was resumed, which is when the menu is made.
        if (::menuItem.isInitialized) menuItem.setIcon(R.drawable.ic_save_outlined)
    }

    /**
     * fun for interstitial
     * @param maxAd MaxAd
     */
    override fun onAdLoaded(maxAd: MaxAd) {
        // Resetting here makes the next failure streak start again from a 2 second wait.
        retryAttempt = 0.0
        Log.d("APPLOVIN_TAG", "  interstitial applovin is loaded ")
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        retryAttempt++
        val delayMillis = TimeUnit.SECONDS.toMillis(
            2.0.pow(min(6.0, retryAttempt)).toLong()
        )
        retryHandler.postDelayed({ interstitialAd.loadAd() }, delayMillis)
        loadingDialog!!.dismissDialog()
        Log.d("APPLOVIN_TAG", "  interstitial applovin is failed to loaded ")
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        // A display failure reloads straight away without using the retry backoff.
        interstitialAd.loadAd()
        loadingDialog!!.dismissDialog()
        Log.d("APPLOVIN_TAG", "  interstitial applovin is failed to Display ")
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
        loadingDialog!!.dismissDialog()
        Log.d("APPLOVIN_TAG", "  interstitial applovin is Display ")
        // checks if the max number of impressions was reached
        if (numOfImpressions >= maxNumberInterShow) {
            // reset the value to zero so that can be used again in the click event
            numOfImpressions = 0
            mSharedViewModel.setAdsCounterValues(numOfClicks, numOfImpressions)
        }
    }

    override fun onAdClicked(maxAd: MaxAd) {
        // increase click number
        numOfClicks++
        // fix impression number if click the ad
        if (numOfClicks == maxNumberInterClick){
            numOfImpressions = restartInterAfterMaxClick
        }
        // reset clicks once past the max
        if (numOfClicks > maxNumberInterClick)  {
            numOfClicks = 0
        }
        // Counters are written back after every click so later detail screens read them through
        // loadAdsCounterValues.
        mSharedViewModel.setAdsCounterValues(numOfClicks, numOfImpressions)
    }

    /**
     * when the interstitial is hidden, load the next one
     */
    override fun onAdHidden(maxAd: MaxAd) {
        // as soon this ad is hidden, we should load the next one
        interstitialAd.loadAd()
        Log.d("APPLOVIN_TAG", "  interstitial applovin is onAdHidden ")
    }

    /**
     * receiving shared variables of impression and click values
     */
    private fun loadAdsCounterValues() {
        // These observers overwrite the default counters (1 impression, 0 clicks) whenever the
        // shared view model emits.
        mSharedViewModel.getAdsImpressions.observe(
            viewLifecycleOwner
        ) { value: Int ->
            numOfImpressions = value
            Log.d("APPLOVIN_TAG", "  load ads counter with imper number = $value ")
        }
        mSharedViewModel.getAdsClicks.observe(
            viewLifecycleOwner
        ) { value: Int ->
            numOfClicks = value
            Log.d("APPLOVIN_TAG", "  load ads counter with click number = $value ")
        }
    }
}
