/*
 * Shows the About screen and, unless MainActivity.hideShowAds is set, loads one AppLovin MAX
 * native ad into a frame in its layout. onViewCreated binds the view and then either starts the ad
 * load or hides the ad area. The loader's listener puts each loaded ad view into the frame, or
 * hides the area when loading fails. onDestroyView releases the held ad and the loader before
 * dropping the binding.
 */
package com.zalmevik.jobsitesonline

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.zalmevik.jobsitesonline.databinding.FragmentAboutBinding

class AboutFragment : Fragment(R.layout.fragment_about) {
    private var _binding: FragmentAboutBinding? = null
    /**
     * Throws while _binding is null, which is before onViewCreated binds the view and after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!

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

        _binding = FragmentAboutBinding.bind(view)

        // Only an explicit false loads an ad; any other value hides the ad area instead.
        if (MainActivity.hideShowAds == false){
            createNativeAd()
        } else {
            binding.nativeLayout.visibility = View.GONE

        }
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
        // Loading is asynchronous, and the outcome arrives through the listener set above.
        nativeAdLoader.loadAd()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // False when ads were hidden, because createNativeAd never ran.
        if (::nativeAdLoader.isInitialized) {
            nativeAd?.let { nativeAdLoader.destroy(it) }
            nativeAd = null
            nativeAdLoader.destroy()
        }
        // Cleared last, because the steps above may still need the view, and binding throws once
        // this is null.
        _binding = null
    }

}
