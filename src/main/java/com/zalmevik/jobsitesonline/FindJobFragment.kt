/*
 * Runs a job search screen with level and category spinners filled from string arrays, plus the
 * same optional AppLovin native ad as the About screen. Tapping search shows a loading dialog,
 * then after 2500 ms swaps it for a not-found dialog. That delayed step runs on the main-looper
 * handler. onDestroyView removes any pending step, dismisses the loading dialog and releases the
 * ad objects before clearing the binding. The dialogs are created in onViewCreated before the
 * click listener that uses them is attached.
 */
package com.zalmevik.jobsitesonline

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import androidx.fragment.app.Fragment
import com.zalmevik.jobsitesonline.databinding.FragmentFindJobBinding
import com.zalmevik.jobsitesonline.util.LoadingDialog
import com.zalmevik.jobsitesonline.util.NotFoundDialog

class FindJobFragment : Fragment(R.layout.fragment_find_job) {
    private var _binding: FragmentFindJobBinding? = null
    /**
     * Throws while _binding is null, which is before onViewCreated binds the view and after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!

    // Holds the pending not-found task, so that onDestroyView can drop it.
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Built with a Context, while loadingDialog below is built with the Activity.
     */
    lateinit var notFoundDialog: NotFoundDialog
    lateinit var loadingDialog: LoadingDialog

    /**
     * The ad now on screen, kept so that a later load and onDestroyView can destroy it.
     */
    var nativeAd: MaxAd? = null
    /**
     * Set only when ads are not hidden, so onDestroyView checks isInitialized before using it.
     */
    lateinit var nativeAdLoader: MaxNativeAdLoader

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentFindJobBinding.bind(view)
        notFoundDialog = NotFoundDialog(requireContext())
        loadingDialog = LoadingDialog(requireActivity())

        // Only an explicit false loads an ad; any other value hides the ad area.
        if (MainActivity.hideShowAds == false){
            createNativeAd()
        } else {
            binding.nativeLayout.visibility = View.GONE
        }

        setupSpinner()

        // Despite its name, this only attaches the search button listener; no dialog appears until
        // a tap.
        showNotFoundDialog()
    }

    private fun createNativeAd(){
        // The callbacks below use this captured frame rather than going through binding.
        val sNativeDetailApplovin : FrameLayout = binding.sNativeDetailApplovin
        nativeAdLoader = MaxNativeAdLoader(getString(R.string.native_small_applovin), requireActivity())
        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                sNativeDetailApplovin.visibility = View.VISIBLE
                Log.d("APPLOVIN_TAG", " onNativeAdLoaded: native applovin is loaded ")
                // Release the previously loaded ad before replacing it
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd)
                }
                nativeAd = ad
                // Clearing the frame first keeps at most one ad view in it.
                sNativeDetailApplovin.removeAllViews()
                sNativeDetailApplovin.addView(nativeAdView)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                sNativeDetailApplovin.visibility = View.GONE
                // Null-safe access, so a failure reported after the binding is cleared does not
                // throw.
                _binding?.nativeLayout?.visibility = View.GONE
                Log.d("APPLOVIN_TAG", "setName onAdDisplayFailed: native applovin is DisplayFailed ${error.message} ")
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                // Optional click callbacks
                Log.d("APPLOVIN_TAG", " native applovin is clicked")
            }
        })
        nativeAdLoader.loadAd()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending post on this handler, so no queued not-found step
        // runs once the view is gone.
        handler.removeCallbacksAndMessages(null)
        // Closes the loading dialog if a search was still waiting when the view went away.
        loadingDialog.dismissDialog()
        if (::nativeAdLoader.isInitialized) {
            nativeAd?.let { nativeAdLoader.destroy(it) }
            nativeAd = null
            nativeAdLoader.destroy()
        }
        _binding = null
    }

    /**
     * Both spinners use simple_spinner_item for the closed row and for the drop-down rows.
     */
    private fun setupSpinner() {
        // Spinner Adapter
        val adapterOne = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.level,
            android.R.layout.simple_spinner_item
        )
        // Specify Drop Down Resources
        adapterOne.setDropDownViewResource(android.R.layout.simple_spinner_item)

        // Entries come from the R.array.level resource.
        binding.spinnerLevel.adapter = adapterOne



        // Spinner Adapter
        val adapterTwo = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.Categories,
            android.R.layout.simple_spinner_item
        )
        // Specify Drop Down Resources
        adapterTwo.setDropDownViewResource(android.R.layout.simple_spinner_item)

        // Entries come from the R.array.Categories resource.
        binding.spinnerCategories.adapter = adapterTwo

    }

    private fun showNotFoundDialog() {
        // Each tap opens the loading dialog and posts its own delayed step.
        binding.buttonSearch.setOnClickListener {

            loadingDialog.startLoadingDialog()
            // Runs on the main thread 2500 ms after the tap, unless onDestroyView has removed it.
            handler.postDelayed({
                loadingDialog.dismissDialog()

                // The transparent window background leaves only the dialog's own layout visible;
                // window!! throws if the dialog has no window.
                notFoundDialog.window!!.setBackgroundDrawable(ColorDrawable(resources.getColor(android.R.color.transparent)))
                // A back press can dismiss the dialog.
                notFoundDialog.setCancelable(true)
                notFoundDialog.show()

            }, 2500)
        }
    }




}
