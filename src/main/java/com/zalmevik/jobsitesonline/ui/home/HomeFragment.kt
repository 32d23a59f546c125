/*
 * Builds the home screen: three horizontal lists of categories, recent jobs and topics, each
 * filled from its own view model's LiveData of NetworkResult, plus an optional AppLovin native ad.
 * onViewCreated binds the view, checks the connection once, wires the lists, and then observes the
 * connection; each connected report restarts the shimmer and reissues all three requests through
 * getData. The three result observers write to the same shimmer, error and content views, so
 * whichever response arrives last decides what is shown. The binding is valid only between
 * onViewCreated and onDestroyView, which tears down the ad before clearing it.
 */
package com.zalmevik.jobsitesonline.ui.home

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.zalmevik.jobsitesonline.CheckConnection
import com.zalmevik.jobsitesonline.MainActivity
import com.zalmevik.jobsitesonline.R
import com.zalmevik.jobsitesonline.databinding.FragmentHomeBinding
import com.zalmevik.jobsitesonline.ui.categories.CategoriesViewModel
import com.zalmevik.jobsitesonline.ui.jobs.JobViewModel
import com.zalmevik.jobsitesonline.ui.topic.TopicsViewModel
import com.zalmevik.jobsitesonline.util.NetworkResult
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_HomeFragment base class that performs injection. The layout id is passed
 * up to Fragment's constructor, so the default onCreateView inflates fragment_home and only
 * onViewCreated is overridden.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home) {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment keeps no views once its
     * view is gone.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws NullPointerException if read before onViewCreated binds the view or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!

    /**
     * Holds the ad currently on screen so it can be destroyed when a newer ad replaces it or when
     * the view is destroyed.
     */
    var nativeAd: MaxAd? = null
    /**
     * Assigned only in createNativeAd, so it stays uninitialized when ads are hidden;
     * onDestroyView checks isInitialized before touching it.
     */
    lateinit var nativeAdLoader: MaxNativeAdLoader

    private val categoriesViewModel by viewModels<CategoriesViewModel>()
    private val jobViewModel by viewModels<JobViewModel>()
    private val topicsViewModel by viewModels<TopicsViewModel>()

    private val checkConnection: CheckConnection? by lazy {
        activity?.let { CheckConnection(it.application) }
    }

    private val categoriesAdapter: HomeCategoriesAdapter by lazy {
        HomeCategoriesAdapter()
    }

    /**
     * requireContext needs the fragment to be attached, so this adapter must first be read after
     * attachment. Like the other lazy adapters, it belongs to the fragment instance and is
     * reattached if the view is recreated.
     */
    private val categoriesApplovinAdapter: HomeCategoriesApplovinAdapter by lazy {
        HomeCategoriesApplovinAdapter(requireContext())
    }

    private val jobAdapter: HomeJobsAdapter by lazy {
        HomeJobsAdapter()
    }

    private val topicHomeAdapter: TopicHomeAdapter by lazy {
        TopicHomeAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before anything reads binding, including the early offline branch and
        // setupRecyclerViews.
        _binding = FragmentHomeBinding.bind(view)

        // Shows the no-internet state right away instead of waiting for the connection LiveData to
        // emit.
        if (!checkConnection!!.checkForInternet(requireContext())) {
            binding.errorImageView.setAnimation(R.raw.no_internet)
            binding.errorImageView.visibility = View.VISIBLE
            binding.errorImageView.playAnimation()
            binding.errorTextView.visibility = View.VISIBLE
            hideShimmerEffect()
        }

        setupRecyclerViews()

        checkConnection?.apply {
            // Tied to viewLifecycleOwner, so callbacks stop after onDestroyView and never reach
            // the cleared binding.
            observe(viewLifecycleOwner) { isConnected ->
                when (isConnected) {
                    true -> {
                        showShimmerEffect()
                        getData()
                        binding.errorImageView.visibility = View.INVISIBLE
                        binding.errorImageView.setAnimation(R.raw.no_internet)
                        binding.errorImageView.cancelAnimation()
                        binding.errorTextView.visibility = View.INVISIBLE
                    }

                    else -> {
                        hideShimmerEffect()
                        binding.errorImageView.visibility = View.VISIBLE
                        binding.errorTextView.visibility = View.VISIBLE
                        binding.errorImageView.setAnimation(R.raw.no_internet)
                        binding.errorImageView.playAnimation()
                        // The content layout stays hidden until one of the three request observers
                        // receives a Success.
                        binding.layoutHomeFragment.visibility = View.INVISIBLE
                    }
                }
            }
        }

        // Ads load only when the flag is exactly false; any other value hides the ad container.
        if (MainActivity.hideShowAds == false) {
            createNativeAd()
        } else {
            binding.nativeLayout.visibility = View.GONE
        }
    }

    /**
     * Creates a loader for the ad unit id in the string resources, attaches the listener and
     * starts loading. Results arrive only through the listener callbacks.
     */
    private fun createNativeAd() {
        val sNativeDetailApplovin = binding.sNativeDetailApplovin
        nativeAdLoader = MaxNativeAdLoader(
            getString(R.string.native_small_applovin),
            requireActivity()
        )
        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                sNativeDetailApplovin.visibility = View.VISIBLE
                Log.d("APPLOVIN_TAG", " onNativeAdLoaded: native applovin is loaded ")
                // Clean up any pre-existing native ad to prevent memory leaks.
                if (null != nativeAd) {
                    // Destroys the previously shown ad when a new one arrives, so only one ad is
                    // held at a time.
                    nativeAdLoader.destroy(nativeAd)
                }
                // Save ad for cleanup.
                nativeAd = ad
                // Add ad view to view.
                sNativeDetailApplovin.removeAllViews()
                // removeAllViews above leaves this as the container's only child.
                sNativeDetailApplovin.addView(nativeAdView)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                sNativeDetailApplovin.visibility = View.GONE
                // Uses _binding with safe calls, so this step is skipped instead of throwing when
                // the view is already gone.
                _binding?.nativeLayout?.visibility = View.GONE
                Log.d(
                    "APPLOVIN_TAG",
                    "setName onAdDisplayFailed: native applovin is DisplayFailed ${error.message} "
                )
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                // Optional click callback
                Log.d("APPLOVIN_TAG", " native applovin is clicked")
            }
        })
        nativeAdLoader.loadAd()
    }

    /**
     * Runs three independent requests. Each hides the shimmer on its own Success, so the shimmer
     * stops at the first success even if the other lists are still loading.
     */
    private fun getData() {
        requestCategoriesApiData()
        requestJobApiData()
        requestTopicApiData()
    }

    private fun setupRecyclerViews() {
        showShimmerEffect()

        binding.recycleViewHomeHorizontal.apply {
            // Marks the list's size as not depending on adapter content, which spares it layout
            // passes when items change.
            setHasFixedSize(true)
            layoutManager =
                LinearLayoutManager(this@HomeFragment.context, LinearLayoutManager.HORIZONTAL, false)
            // Disables item change animations, so setList replaces rows without animating them.
            itemAnimator = null
            // requestCategoriesApiData reads back the adapter chosen here, so the list is sent to
            // the adapter that is attached.
            if (MainActivity.hideShowAds == false) {
                adapter = categoriesApplovinAdapter
            } else {
                adapter = categoriesAdapter
            }

        }
        binding.recycleViewHomeRecentJob.apply {
            setHasFixedSize(true)
            layoutManager =
                LinearLayoutManager(this@HomeFragment.context, LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = null
            adapter = jobAdapter
        }
        binding.recycleViewHomeTopic.apply {
            setHasFixedSize(true)
            layoutManager =
                LinearLayoutManager(this@HomeFragment.context, LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = null
            adapter = topicHomeAdapter
        }
        // Each "view more" link navigates through the generated navigation directions from this
        // fragment's graph node.
        binding.tvViewMoreCategories.setOnClickListener {
            val action = HomeFragmentDirections.actionHomeFragmentToCategoriesFragment()
            findNavController().navigate(action)
        }
        binding.tvViewMoreTopics.setOnClickListener() {
            val action = HomeFragmentDirections.actionHomeFragmentToTopicsFragment()
            findNavController().navigate(action)
        }
        binding.tvViewMoreJobs.setOnClickListener() {
            val action = HomeFragmentDirections.actionHomeFragmentToSearchFragment()
            findNavController().navigate(action)
        }
    }

    private fun requestJobApiData() {
        Log.d("HomeFragment", "requestApiData called!")
        // Starts the fetch, then observes the result. Repeated calls add further observers on the
        // same LiveData, each bound to viewLifecycleOwner.
        jobViewModel.getJobs()
        jobViewModel.jobsResponse.observe(viewLifecycleOwner, { response ->
            when (response) {
                is NetworkResult.Success -> {
                    binding.layoutHomeFragment.visibility = View.VISIBLE
                    hideShimmerEffect()
                    binding.errorImageView.visibility = View.INVISIBLE
                    binding.errorImageView.cancelAnimation()
                    binding.errorTextView.visibility = View.INVISIBLE

                    response.data?.let {
                        // Shows at most seven jobs. With 12 jobs, minOf gives 7 and rows 0–6 are
                        // shown; with 3 jobs, all 3 are shown; an empty list yields an empty
                        // sublist without error.
                        jobAdapter.setList(it.subList(0, minOf(7, it.size)))
                    }
                }

                is NetworkResult.Error -> {
                    hideShimmerEffect()
                    // Hides the whole content layout, including lists that other requests already
                    // filled. For example, a jobs Error arriving after a categories Success leaves
                    // the screen in the error state.
                    binding.layoutHomeFragment.visibility = View.INVISIBLE
                    binding.errorImageView.setAnimation(R.raw.connection_error)
                    binding.errorImageView.visibility = View.VISIBLE
                    binding.errorImageView.playAnimation()
                    binding.errorTextView.visibility = View.VISIBLE
                    binding.errorTextView.text = response.message.toString()
                }

                is NetworkResult.Loading -> {
                    binding.layoutHomeFragment.visibility = View.INVISIBLE
                    showShimmerEffect()
                }
            }
        })
    }

    private fun requestTopicApiData() {
        Log.d("HomeFragment", "requestApiData called!")
        topicsViewModel.getTopics()
        topicsViewModel.topicsAPILiveData.observe(viewLifecycleOwner, { response ->
            when (response) {
                is NetworkResult.Success -> {
                    hideShimmerEffect()
                    binding.layoutHomeFragment.visibility = View.VISIBLE
                    binding.errorImageView.visibility = View.INVISIBLE
                    binding.errorImageView.cancelAnimation()
                    binding.errorTextView.visibility = View.INVISIBLE

                    response.data?.let {
                        // Topics are capped at five. For example, 9 topics become rows 0–4.
                        topicHomeAdapter.setList(it.subList(0, minOf(5, it.size)))
                    }
                }

                is NetworkResult.Error -> {
                    hideShimmerEffect()
                    binding.layoutHomeFragment.visibility = View.INVISIBLE
                    binding.errorImageView.setAnimation(R.raw.connection_error)
                    binding.errorImageView.visibility = View.VISIBLE
                    binding.errorImageView.playAnimation()
                    binding.errorTextView.visibility = View.VISIBLE
                    binding.errorTextView.text = response.message.toString()
                }

                is NetworkResult.Loading -> {
                    binding.layoutHomeFragment.visibility = View.INVISIBLE
                    showShimmerEffect()
                }
            }
        })
    }

    private fun requestCategoriesApiData() {
        Log.d("HomeFragment", "requestCategoriesApiData called!")
        categoriesViewModel.getCategories()
        categoriesViewModel.categoriesAPILiveData.observe(viewLifecycleOwner, { response ->
            when (response) {
                is NetworkResult.Success -> {
                    hideShimmerEffect()
                    binding.layoutHomeFragment.visibility = View.VISIBLE
                    binding.errorImageView.visibility = View.INVISIBLE
                    binding.errorImageView.cancelAnimation()
                    binding.errorTextView.visibility = View.INVISIBLE

                    response.data?.let {
                        // Sends the list to whichever adapter setupRecyclerViews attached, found
                        // by comparing it with the attached one.
                        if (binding.recycleViewHomeHorizontal.adapter == categoriesApplovinAdapter) {
                            // Categories are capped at six. For example, 10 categories become rows
                            // 0–5, and 4 stay 4.
                            categoriesApplovinAdapter.setList(it.subList(0, minOf(6, it.size)))
                        } else {
                            categoriesAdapter.setList(it.subList(0, minOf(6, it.size)))
                        }
                    }
                }


                is NetworkResult.Error -> {
                    hideShimmerEffect()
                    binding.layoutHomeFragment.visibility = View.INVISIBLE
                    binding.errorImageView.setAnimation(R.raw.connection_error)
                    binding.errorImageView.visibility = View.VISIBLE
                    binding.errorImageView.playAnimation()
                    binding.errorTextView.visibility = View.VISIBLE
                    binding.errorTextView.text = response.message.toString()
                }

                is NetworkResult.Loading -> {
                    // A Loading state from any one request hides the content and restarts the
                    // shimmer, even if another list already succeeded.
                    binding.layoutHomeFragment.visibility = View.INVISIBLE
                    showShimmerEffect()
                }
            }
        })
    }

    private fun showShimmerEffect() {
        // Made visible before starting, because hideShimmerEffect leaves it GONE.
        binding.shimmerFrameLayoutId.visibility = View.VISIBLE
        binding.shimmerFrameLayoutId.startShimmer()
    }

    private fun hideShimmerEffect() {
        binding.shimmerFrameLayoutId.stopShimmer()
        // Hidden until showShimmerEffect shows it again for the next load.
        binding.shimmerFrameLayoutId.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The loader exists only when ads were enabled for this view.
        if (::nativeAdLoader.isInitialized) {
            // Destroys the displayed ad before the loader itself, then drops the reference so a
            // recreated view starts without a stale ad.
            nativeAd?.let { nativeAdLoader.destroy(it) }
            nativeAd = null
            nativeAdLoader.destroy()
        }
        // Cleared last, after the ad teardown, so binding stays readable until this point.
        _binding = null
    }
}
