/*
 * Shows the privacy policy in a WebView that keeps links inside itself and hides a progress bar
 * once a page loads. The back button steps through page history before leaving the fragment.
 */
package com.zalmevik.jobsitesonline.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalmevik.jobsitesonline.R
import com.zalmevik.jobsitesonline.databinding.FragmentTermsBinding

class TermsFragment : Fragment(R.layout.fragment_terms) {
    private var _binding: FragmentTermsBinding?=null
    /**
     * Throws if read while _binding is null, that is, before onViewCreated binds the view.
     */
    private val binding get() = _binding!!
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding= FragmentTermsBinding.bind(view)
        binding.webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Loading here and returning true keeps every link in this WebView instead of an
                // external browser.
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs after every finished page; the bar is hidden, never shown again.
                binding.progressBarTerms.visibility=View.GONE
            }
        }
        binding.webView.loadUrl("https://appmaker.example/p/privacy-policy-online-jobs-work-from.html")
        // this will enable the javascript settings
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setAllowContentAccess(true)
        binding.webView.settings.domStorageEnabled = true;
        binding.webView.settings.useWideViewPort = true;
        // Tied to viewLifecycleOwner, so it is removed with the view; while enabled it consumes
        // every back press.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,object :
            OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()){
                    binding.webView.goBack()
                }else{
                    findNavController().popBackStack()
                }
            }

        })

    }

}
