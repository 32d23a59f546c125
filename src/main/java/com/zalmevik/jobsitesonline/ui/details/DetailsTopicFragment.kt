/*
 * Shows a topic's details from the navigation arguments, adds a help and share menu and, when ads
 * are enabled, runs an interstitial flow limited by impression and click counters. onViewCreated
 * subscribes to the counters in the shared view model, opens a loading dialog, starts loading a
 * randomly picked interstitial unit and, after a configured delay, either shows the ad once the
 * impression count has reached its limit or raises the count and closes the dialog. The ad
 * listener callbacks reload ads and update the counters, writing them back through
 * setAdsCounterValues. retryHandler holds pending load retries, which onDestroyView drops before
 * destroying the ad and clearing the binding.
 */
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
import com.zalmevik.jobsitesonline.MainActivity.Companion.delayIntersApplovin
import com.zalmevik.jobsitesonline.MainActivity.Companion.hideShowAds
import com.zalmevik.jobsitesonline.MainActivity.Companion.maxNumberInterClick
import com.zalmevik.jobsitesonline.MainActivity.Companion.maxNumberInterShow
import com.zalmevik.jobsitesonline.MainActivity.Companion.networkAds
import com.zalmevik.jobsitesonline.MainActivity.Companion.restartInterAfterMaxClick
import com.zalmevik.jobsitesonline.R
import com.zalmevik.jobsitesonline.databinding.FragmentTopicDetailsBinding
import com.zalmevik.jobsitesonline.ui.SharedViewModel
import com.zalmevik.jobsitesonline.util.Constants.Companion.getRandomAdUnitsGenerator
import com.zalmevik.jobsitesonline.util.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

@AndroidEntryPoint(Fragment::class)
class DetailsTopicFragment : Hilt_DetailsTopicFragment(R.layout.fragment_topic_details),MaxAdListener {

    //===========================applovin==========================
    private lateinit var interstitialAd: MaxInterstitialAd
    /**
     * Created in onViewCreated; the ad callbacks and delayed tasks dereference it with !!, so they
     * rely on onViewCreated having run first.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Counts consecutive load failures and sets the backoff exponent in onAdLoadFailed. It is a
     * Double so it can go straight into pow and min, and onAdLoaded resets it to 0.
     */
    private var retryAttempt = 0.0
    // Holds the pending load retries, so that onDestroyView can drop them.
    private val retryHandler = Handler(Looper.getMainLooper())
    /**
     * Starts at 1 until the observer in loadAdsCounterValues replaces it with the stored value.
     * Once it reaches maxNumberInterShow, the next delayed check shows an ad.
     */
    private var numOfImpressions = 1
    /**
     * Ad clicks so far; onAdClicked wraps it back to 0 once it goes past maxNumberInterClick.
     */
    private var numOfClicks = 0
    private lateinit var listIntersApplovinUnits:ArrayList<String>
    //===========================applovin==========================
    private var _binding: FragmentTopicDetailsBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!
    private val args:DetailsTopicFragmentArgs by navArgs()
    /**
     * Scoped to this fragment through viewModels(), not to the activity.
     */
    private val mSharedViewModel:SharedViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentTopicDetailsBinding.bind(view)
        binding.topicArgs = args
        //============================================Check Show ads or hide Ads ============================================
        Log.d(
            "Sever_var",
            "getValuesFromSever job fragment: ${networkAds}" +
                    " , ${hideShowAds} " +
                    "${maxNumberInterShow} " +
                    "${maxNumberInterClick} " +
                    "${restartInterAfterMaxClick}"

        )

        loadingDialog = LoadingDialog(requireActivity())

        // Observers deliver only once the view lifecycle is started, so the stored counters
        // normally arrive before the delayed checks below read them.
        loadAdsCounterValues()
        setupOptionsMenu()

        if (hideShowAds == false) {
            loadingDialog!!.startLoadingDialog()

            // After one second, closes the dialog when no ad is due this time. For example, with a
            // limit of 3 and a count of 2 it closes here; at 3 it stays open until an ad callback
            // or showInterstitialAd closes it.
            Handler().postDelayed({
                if (numOfImpressions  < maxNumberInterShow){
                    Log.d("APPLOVIN_TAG","  i'm inside first if with numOfImpressions = ${numOfImpressions} ")
                    loadingDialog!!.dismissDialog()
                }
            }, 1000)

            createInterstitialAd()
            showInterstitialSetup()
        } else {
            Log.d(
                "ADS_CHECK_TAG",
                "onViewCreated: show ads is = ${hideShowAds}"
            )
        }

    }

    /**
     * Picks one of three unit ids through getRandomAdUnitsGenerator. It registers this fragment as
     * the listener before loadAd, so every load and display callback lands in the methods below.
     */
    private fun createInterstitialAd() {
        listIntersApplovinUnits = ArrayList()
        listIntersApplovinUnits.apply {
            // Ad unit ids to pick from at random
            add(getString(R.string.inters_applovin))
            add(getString(R.string.inters_applovin2))
            add(getString(R.string.inters_applovin3))
        }
        interstitialAd = MaxInterstitialAd(getRandomAdUnitsGenerator(listIntersApplovinUnits), requireActivity())
        interstitialAd.setListener(this)
        interstitialAd.loadAd()
    }

    /**
     * After delayIntersApplovin ms, either shows the ad or counts this visit. For example, with a
     * limit of 3 and a count of 1, the count becomes 2 and is saved, and a later visit at 3 shows
     * the ad. The ad may still be loading at that point, which showInterstitialAd handles.
     */
    private fun showInterstitialSetup() {
      Handler().postDelayed({

          Log.d("APPLOVIN_TAG","  i'm inside view model scope ")
          if (numOfImpressions  >= maxNumberInterShow){
              Log.d("APPLOVIN_TAG","  i'm inside if num of imper >= ${maxNumberInterShow} ")
              showInterstitialAd()

          }else {
              Log.d("APPLOVIN_TAG","  i'm inside else num of imper < ${maxNumberInterShow} ")
              numOfImpressions += 1
              mSharedViewModel.setAdsCounterValues(numOfClicks, numOfImpressions)
              loadingDialog!!.dismissDialog()

          }
 

        }, delayIntersApplovin.toLong())
    }

    private fun showInterstitialAd() {
            // When no ad has loaded yet, the dialog is closed instead, so the screen is not left
            // blocked.
            if (interstitialAd.isReady()) {
                interstitialAd.showAd()
                Log.d("APPLOVIN_TAG","  interstitial is ready ")


            } else {
                Log.d("APPLOVIN_TAG","Interstitial ad is not ready or has already been displayed twice")
                loadingDialog!!.dismissDialog()

            }

    }


    private fun setupOptionsMenu() {
        val menuHost: MenuHost = requireActivity()
        // Bound to viewLifecycleOwner at RESUMED, so the items appear only while the view is
        // resumed and are removed with the view. The favorites item is hidden and the share icon
        // is tinted.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                //Add menu items here
                menuInflater.inflate(R.menu.detail_menu, menu)
                val menuFavorite = menu.findItem(R.id.save_to_favorites_menu)
                menuFavorite.isVisible = false
                val shareMenu = menu.findItem(R.id.detail_menu_share_id)
                shareMenu.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                shareMenu.icon?.setTint(ContextCompat.getColor(requireContext(), R.color.iconColorMenu))
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {

                when (menuItem.itemId) {
                    android.R.id.home -> requireActivity().onBackPressed()

                    R.id.detail_menu_help_id -> {
                        mSharedViewModel.showDialogHelp(requireContext(), args.topics)
                    }

                    R.id.detail_menu_share_id -> {
                        mSharedViewModel.shareTopic(args.topics, requireContext())

                    }
                }
                // Returns true for every item, including ids not listed, so every selection counts
                // as handled here.
                return true
            }

            override fun onPrepareMenu(menu: Menu) {

            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending retries are dropped first so a posted loadAd cannot run on the ad destroyed
        // next. The ad exists only if ads were enabled, hence the isInitialized check.
        retryHandler.removeCallbacksAndMessages(null)
        if (::interstitialAd.isInitialized) interstitialAd.destroy()
        _binding = null
    }

    override fun onAdLoaded(maxAd: MaxAd) {
        // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'
        // Reset retry attempt
        retryAttempt = 0.0
        Log.d("APPLOVIN_TAG","  interstitial applovin is loaded ")
    }

    /**
     * Backoff doubles per failure and caps at 64 seconds: attempt 1 waits 2 s, attempt 3 waits 8
     * s, and attempt 6 or later waits 64 s. The dialog closes at once rather than waiting for the
     * retry.
     */
    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
        retryAttempt++
        val delayMillis: Long = TimeUnit.SECONDS.toMillis(2.0.pow(min(6.0, retryAttempt)).toLong())
        retryHandler.postDelayed({ interstitialAd.loadAd() }, delayMillis)
        loadingDialog!!.dismissDialog()

        Log.d("APPLOVIN_TAG","  interstitial applovin is failed to loaded ")
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        interstitialAd.loadAd()
        loadingDialog!!.dismissDialog()
        Log.d("APPLOVIN_TAG","  interstitial applovin is failed to Display ")
    }

    /**
     * Resets the count to 0 after a shown ad. With a limit of 3, the next three visits only raise
     * the count and the fourth shows an ad.
     */
    override fun onAdDisplayed(maxAd: MaxAd) {
        loadingDialog!!.dismissDialog()
        Log.d("APPLOVIN_TAG","  interstitial applovin is Display ")
        if (numOfImpressions >= maxNumberInterShow)
        {
            numOfImpressions = 0
            mSharedViewModel.setAdsCounterValues(numOfClicks, numOfImpressions)

        }
    }

    /**
     * When clicks equal maxNumberInterClick, the impression count is set to
     * restartInterAfterMaxClick; the next click goes past the limit and wraps clicks to 0. With a
     * limit of 2: click 1 gives 1, click 2 changes impressions, click 3 resets clicks to 0.
     */
    override fun onAdClicked(maxAd: MaxAd) {

        numOfClicks += 1

        when (numOfClicks){
            maxNumberInterClick ->run {
                numOfImpressions = restartInterAfterMaxClick
            }
        }
        if (numOfClicks > maxNumberInterClick) numOfClicks = 0

        mSharedViewModel.setAdsCounterValues(numOfClicks, numOfImpressions)
    }

    override fun onAdHidden(maxAd: MaxAd) {
        // Loads a fresh ad once the shown one closes, because a shown interstitial is not reused.
        interstitialAd.loadAd()
        Log.d("APPLOVIN_TAG","  interstitial applovin is onAdHidden ")

    }
    private fun loadAdsCounterValues() {
        // Replaces the local counters with the values held by the view model, which
        // setAdsCounterValues updates elsewhere in this fragment.
        mSharedViewModel.getAdsImpressions.observe(
            viewLifecycleOwner,
            { numberImpressions ->
                numOfImpressions = numberImpressions
                Log.d("APPLOVIN_TAG","  load ads counter with imper number = ${numberImpressions} ")
            })

        mSharedViewModel.getAdsClicks.observe(
            viewLifecycleOwner,
            { numberClicks ->
                numOfClicks = numberClicks
                Log.d("APPLOVIN_TAG","  load ads counter with click number = ${numberClicks} ")
            })
    }

}
