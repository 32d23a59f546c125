/*
 * Shows the details of one category passed in through the navigation arguments, splitting its
 * fields over two ViewPager tabs, with the description fields on tab 0 and the companies on tab 1.
 * It also adds a help and share menu. It gates an interstitial ad behind impression and click
 * counters, which are observed from SharedViewModel, compared against limits held on MainActivity,
 * and written back through setAdsCounterValues after each change. When ads are enabled,
 * onViewCreated opens a loading dialog and creates and loads the ad, then after a delay either
 * shows it or counts one more impression. The ad listener callbacks dismiss the dialog, reload the
 * ad and retry with backoff, and onDestroyView cancels pending retries, destroys the ad and drops
 * the binding.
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
import com.google.android.material.tabs.TabLayoutMediator
import com.zalmevik.jobsitesonline.MainActivity
import com.zalmevik.jobsitesonline.R
import com.zalmevik.jobsitesonline.databinding.FragmentDetailsBinding
import com.zalmevik.jobsitesonline.ui.SharedViewModel
import com.zalmevik.jobsitesonline.util.Constants
import com.zalmevik.jobsitesonline.util.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

@AndroidEntryPoint(Fragment::class)
class DetailsCategoriesFragment : Hilt_DetailsCategoriesFragment(R.layout.fragment_details), MaxAdListener {
    private var _binding: FragmentDetailsBinding? = null
    /**
     * Throws if read while _binding is null, that is before onViewCreated binds the view or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!
    private val args by navArgs<DetailsCategoriesFragmentArgs>()
    private val mSharedViewModel: SharedViewModel by viewModels()
    /**
     * These five lists are parallel and indexed by tab position; onViewCreated adds two entries to
     * each, with "empty" filling the slot a tab does not use.
     */
    private val des1List: MutableList<String> = ArrayList()
    private val des2List: MutableList<String> = ArrayList()
    private val equipmentList: MutableList<String> = ArrayList()
    private val moneyList: MutableList<String> = ArrayList()
    private val companyList: MutableList<String> = ArrayList()
    private var numOfClicks = 0
    /**
     * Starts at 1 until the impressions observer in loadAdsCounterValues overwrites it.
     */
    private var numOfImpressions = 1
    private var loadingDialog: LoadingDialog? = null

    // Applovin
    private lateinit var interstitialAd: MaxInterstitialAd
    private lateinit var listIntersApplovinUnits: ArrayList<String>
    /**
     * Kept as a Double so it can go straight into pow when the retry delay is computed.
     */
    private var retryAttempt = 0.0
    // Holds the pending load retries, so that onDestroyView can drop them.
    private val retryHandler = Handler(Looper.getMainLooper())


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentDetailsBinding.bind(view)

        binding.categoriesArgs = args

        Log.d(
            "Sever_var",
            "getValuesFromSever topic fragment : ${MainActivity.networkAds} , ${MainActivity.hideShowAds} ${MainActivity.maxNumberInterShow} ${MainActivity.maxNumberInterClick} ${MainActivity.restartInterAfterMaxClick}"
        )

        val currentItem = args.categories

        // add items for tab menu  0
        des1List.add(currentItem.textIntroduction_one)
        des2List.add(currentItem.textTow)
        equipmentList.add(currentItem.equipmentNeeded)
        moneyList.add(currentItem.money)
        // Inserting at index 0 into a list that is still empty is the same as appending, so this
        // is the tab 0 entry.
        companyList.add(0, "empty")

        // add items for tab menu  1
        des1List.add(1, "empty")
        des2List.add(1, "empty")
        equipmentList.add(1,"empty")
        moneyList.add(1,"empty")
        companyList.add(1, currentItem.companies)

        binding.viewPager.adapter =
            ViewPagerAdapter(des1List, des2List,equipmentList,moneyList, companyList)

        // The configure lambda runs once per tab, and only positions 0 and 1 get a title, which
        // matches the two entries in each list.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            binding.viewPager.setCurrentItem(tab.position, true)
            if (position == 0) {
                tab.text = "Description"
            }
            if (position == 1) {
                tab.text = "Company"
            }
        }.attach()

        loadingDialog = LoadingDialog(requireActivity())
        // Registers the counter observers before the delayed ad checks below run, so those checks
        // read the observed counter values rather than the field defaults.
        loadAdsCounterValues()
        setupOptionsMenu()
        if (MainActivity.hideShowAds == false) {
            // Applovin
            loadingDialog!!.startLoadingDialog()
            // After one second, the dialog is closed early when the impression count is below the
            // limit, because no ad will be shown on this opening.
            Handler().postDelayed({
                if (numOfImpressions < MainActivity.maxNumberInterShow) {
                    Log.d(
                        "APPLOVIN_TAG",
                        "  i'm inside first if with numOfImpressions = $numOfImpressions "
                    )
                    loadingDialog!!.dismissDialog()
                }
            }, 1000)
            // The ad starts loading right away, so it has the delayIntersApplovin wait to become
            // ready before showInterstitialSetup checks it.
            createInterstitialAd()
            showInterstitialSetup()
        } else {
            Log.d("ADS_CHECK_TAG", "onViewCreated: show ads is = ${MainActivity.hideShowAds}")
        }

    }

    // Applovin
    private fun showInterstitialSetup() {
        Handler().postDelayed({
            Log.d("APPLOVIN_TAG", "  i'm inside view model scope ")
            // Example with a limit of 3: a count of 2 takes the else branch, rises to 3 and is
            // saved; a count of 3 goes to showInterstitialAd instead.
            if (numOfImpressions >= MainActivity.maxNumberInterShow) {
                Log.d(
                    "APPLOVIN_TAG",
                    "  i'm inside if num of imper >= ${MainActivity.maxNumberInterShow} "
                )
                showInterstitialAd()
            } else {
                Log.d(
                    "APPLOVIN_TAG",
                    "  i'm inside else num of imper < ${MainActivity.maxNumberInterShow} "
                )
                numOfImpressions++
                mSharedViewModel.setAdsCounterValues(numOfClicks, numOfImpressions)
                loadingDialog!!.dismissDialog()
            }
        }, MainActivity.delayIntersApplovin.toLong())
    }

    // Applovin
    private fun createInterstitialAd() {
        // Three unit ids are collected, and Constants.getRandomAdUnitsGenerator picks the one this
        // ad instance is built with.
        listIntersApplovinUnits = ArrayList()
        listIntersApplovinUnits.add(getString(R.string.inters_applovin))
        listIntersApplovinUnits.add(getString(R.string.inters_applovin2))
        listIntersApplovinUnits.add(getString(R.string.inters_applovin3))
        interstitialAd = MaxInterstitialAd(
            Constants.getRandomAdUnitsGenerator(listIntersApplovinUnits),
            requireActivity()
        )
        // Routes every load, display, click and hide callback to the MaxAdListener overrides in
        // this fragment.
        interstitialAd.setListener(this)
        // Load the first ad
        interstitialAd.loadAd()
    }

    // Applovin
    private fun showInterstitialAd() {
        // When the ad is not ready, nothing is shown and the impression count is left as it was,
        // so it stays at or above the limit.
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


    private fun setupOptionsMenu() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.detail_menu, menu)
                // The favorites action from the shared menu resource is hidden on this screen.
                menu.findItem(R.id.save_to_favorites_menu).isVisible = false
                val areaMenuItem = menu.findItem(R.id.detail_menu_share_id)
                areaMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                areaMenuItem.icon?.setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.iconColorMenu
                    )
                )
            }

            override fun onPrepareMenu(menu: Menu) {

            }

            // Returns true for every item, so ids that match no branch are also reported as
            // handled.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Handle the menu selection
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        // Handle back navigation
                        requireActivity().onBackPressed()
                        true
                    }
                    R.id.detail_menu_help_id -> {
                        // Handle help action
                        mSharedViewModel.showDialogHelp(
                            requireContext(),
                            args.categories
                        )
                        true
                    }
                    R.id.detail_menu_share_id -> {
                        // Handle share action
                        mSharedViewModel.shareCategoryJob(
                            args.categories,
                            requireContext()
                        )
                        true
                    }
                    else -> true
                }
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending retry loads so that no loadAd call reaches an ad that is destroyed on the
        // next line.
        retryHandler.removeCallbacksAndMessages(null)
        // The ad is created only when ads are enabled, so the lateinit field may never have been
        // set.
        if (::interstitialAd.isInitialized) interstitialAd.destroy()
        _binding = null
    }

    // Applovin
    override fun onAdLoaded(maxAd: MaxAd) {
        // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'
        // Reset retry attempt
        retryAttempt = 0.0
        Log.d("APPLOVIN_TAG", "  interstitial applovin is loaded ")
    }

    // Applovin
    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
        retryAttempt++
        val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6.0, retryAttempt)).toLong())

        retryHandler.postDelayed(
            { interstitialAd.loadAd() },
            delayMillis
        )
        loadingDialog!!.dismissDialog()
        Log.d("APPLOVIN_TAG", "  interstitial applovin is failed to loaded ")
    }

    // Applovin
    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        // Interstitial ad failed to display; load the next ad
        interstitialAd.loadAd()
        loadingDialog!!.dismissDialog()
        Log.d("APPLOVIN_TAG", "  interstitial applovin is failed to Display ")

    }

    // Applovin
    override fun onAdDisplayed(maxAd: MaxAd) {
        // Interstitial ad displayed.
        loadingDialog!!.dismissDialog()
        Log.d("APPLOVIN_TAG", "  interstitial applovin is Display ")
        // After a shown ad the count goes back to 0, and each later pass through
        // showInterstitialSetup adds one until the limit is reached again.
        if (numOfImpressions >= MainActivity.maxNumberInterShow) {
            numOfImpressions = 0
            mSharedViewModel.setAdsCounterValues(numOfClicks, numOfImpressions)
        }
    }

    // Applovin
    override fun onAdClicked(maxAd: MaxAd) {
        numOfClicks++
        if (numOfClicks == MainActivity.maxNumberInterClick) {
            numOfImpressions = MainActivity.restartInterAfterMaxClick
        }
        if (numOfClicks > MainActivity.maxNumberInterClick) {
            numOfClicks = 0
        }
        // Both counters are saved on every click, even when neither threshold was crossed.
        mSharedViewModel.setAdsCounterValues(numOfClicks, numOfImpressions)
    }

    // Applovin
    override fun onAdHidden(maxAd: MaxAd) {
        // Interstitial ad is hidden. Pre-load the next ad
        interstitialAd.loadAd()
        Log.d("APPLOVIN_TAG", "  interstitial applovin is onAdHidden ")
    }

    private fun loadAdsCounterValues() {
        // The local fields follow the view model, so the values written by setAdsCounterValues in
        // this fragment also flow back in through these observers.
        mSharedViewModel.getAdsImpressions.observe(viewLifecycleOwner) {
            numOfImpressions = it
            Log.d("APPLOVIN_TAG", "  load ads counter with imper number = $it ")
        }

        mSharedViewModel.getAdsClicks.observe(viewLifecycleOwner) {
            numOfClicks = it
            Log.d("APPLOVIN_TAG", "  load ads counter with click number = $it ")
        }
    }
}
