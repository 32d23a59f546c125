/*
 * Shows a list of topics from TopicsViewModel, switching between a shimmer placeholder, the list
 * and an animated error view. onViewCreated binds the view, picks one of two adapters in
 * setupRecyclerView, checks connectivity once for the starting state, then observes
 * checkConnection. Each time it reports a connection, getAllTopics starts a fetch through
 * requestApiData, and the result observer updates the views. All view access goes through the
 * shared binding, so every step must run between onViewCreated and onDestroyView.
 */
package com.zalmevik.jobsitesonline.ui.topic

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalmevik.jobsitesonline.CheckConnection
import com.zalmevik.jobsitesonline.MainActivity
import com.zalmevik.jobsitesonline.R
import com.zalmevik.jobsitesonline.databinding.FragmentTopicsBinding
import com.zalmevik.jobsitesonline.model.entity.Topics
import com.zalmevik.jobsitesonline.util.NetworkResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class TopicsFragment : Hilt_TopicsFragment(R.layout.fragment_topics) {

    private var _binding: FragmentTopicsBinding? = null
    /**
     * Valid only between the bind in onViewCreated and the reset in onDestroyView; any read outside
     * that span throws.
     */
    private val binding get() = _binding!!

    /**
     * Built lazily from the host activity's application on first use, and null when no activity is
     * attached; it is also observed as the live connection state.
     */
    private val checkConnection : CheckConnection? by lazy {
         activity?.let {
            CheckConnection(it.application)
        }
    }

    private val topicsViewModel by viewModels<TopicsViewModel>()

    private val adapter: TopicAdapter by lazy { TopicAdapter() }
    /**
     * requireContext makes the first access throw if the fragment is not attached; the comparison
     * in requestApiData also creates this adapter.
     */
    private val applovinAdapter: TopicAdapterApplovin by lazy { TopicAdapterApplovin(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize binding
        _binding = FragmentTopicsBinding.bind(view)

        setupRecyclerView()
        // Assumes an attached activity, so both checkConnection and this result are non-null for
        // the check below.
        val isConnected = checkConnection?.checkForInternet(requireContext())

        if (!isConnected!!) {
            binding.errorImageView.setAnimation(R.raw.no_internet)
            binding.errorImageView.isVisible = true
            binding.errorImageView.playAnimation()
            binding.errorTextView.isVisible = true
        }

        // Observe the network state
        checkConnection?.observe(viewLifecycleOwner) { isConnected ->

            if (isConnected) {

                // On connection: show the shimmer, hide the error views while keeping their layout
                // space, stop the animation, then start a new fetch.
                binding.apply {
                    showShimmerEffect()
                    errorImageView.isInvisible = true
                    errorImageView.setAnimation(R.raw.no_internet)
                    errorImageView.cancelAnimation()
                    errorTextView.isInvisible = true
                    getAllTopics()
                }

            } else {

                // On loss of connection: drop the shimmer and show the no-internet animation; the
                // list keeps whatever it last showed.
                binding.apply {
                    hideShimmerEffect()
                    errorImageView.isVisible = true
                    errorImageView.setAnimation(R.raw.no_internet)
                    errorImageView.playAnimation()
                    errorTextView.isVisible = true
                }
            }
        }

    }

    private fun setupRecyclerView() {

        showShimmerEffect()

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // With no item animator, list replacements through setList appear without change
        // animations.
        binding.recyclerView.itemAnimator = null

        // false selects the Applovin adapter; requestApiData reads back the attached adapter, so
        // the list reaches it.
        if(MainActivity.hideShowAds == false){
            binding.recyclerView.adapter = applovinAdapter
        } else {
            binding.recyclerView.adapter = adapter
        }
    }

    /**
     * Calls getTopics, then observes topicsAPILiveData with the view lifecycle, so callbacks stop
     * at onDestroyView; every call registers one more observer on the same LiveData.
     */
    private fun requestApiData() {
        Log.d("TopicsFragment", "requestApiData called!")
        topicsViewModel.getTopics()
        topicsViewModel.topicsAPILiveData.observe(viewLifecycleOwner) { response: NetworkResult<List<Topics>>? ->
                when (response) {
                    is NetworkResult.Success -> {
                        hideShimmerEffect()
                        binding.recyclerView.isVisible = true
                        binding.errorImageView.isInvisible = true
                        binding.errorImageView.cancelAnimation()
                        val data = response.data
                        // A Success with null data hides the placeholder but leaves the list
                        // unchanged.
                        if (data != null) {
                            if(binding.recyclerView.adapter == applovinAdapter){
                                applovinAdapter.setList(data)
                            } else {
                                adapter.setList(data)
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        hideShimmerEffect()
                        binding.errorImageView.setAnimation(R.raw.connection_error)
                        binding.errorImageView.isVisible = true
                        binding.errorImageView.playAnimation()
                        binding.errorTextView.isVisible = true
                        // A null message is shown as the text "null", since toString on a nullable
                        // value gives that string.
                        binding.errorTextView.text = response.message.toString()
                    }
                    is NetworkResult.Loading -> {
                        showShimmerEffect()
                    }
                    else -> {}
                }
            }
    }

    private fun getAllTopics() {
            requestApiData()
    }

    /**
     * Called from setup, on reconnect and on Loading, so the placeholder runs whenever a load is
     * pending.
     */
    private fun showShimmerEffect() {
        binding.shimmerFrameLayoutId.isVisible = true
        binding.shimmerFrameLayoutId.startShimmer()
    }

    private fun hideShimmerEffect() {
        binding.shimmerFrameLayoutId.stopShimmer()
        // Also hides the frame, until showShimmerEffect shows it again for the next load.
        binding.shimmerFrameLayoutId.isVisible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view; observers tied to viewLifecycleOwner
        // stop at the same point, so they do not reach the null binding.
        _binding = null
    }
}
