/*
 * Displays a searchable job list that the view model loads, switching between a shimmer
 * placeholder, the list and an error animation. onViewCreated binds the layout, picks one of two
 * adapters in setupRecyclerView, and then watches connectivity. Each report of a connection shows
 * the shimmer and calls getAllJobs, which asks the view model for jobs and observes jobsResponse
 * to move between the loading, success and error states. Search text goes to the filter of
 * whichever adapter the RecyclerView holds, and the loaded list goes to that same adapter. All
 * view access goes through binding, so these steps must run between onViewCreated and
 * onDestroyView.
 */
package com.zalmevik.jobsitesonline.ui.jobs

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalmevik.jobsitesonline.CheckConnection
import com.zalmevik.jobsitesonline.MainActivity
import com.zalmevik.jobsitesonline.R
import com.zalmevik.jobsitesonline.databinding.FragmentSearchBinding
import com.zalmevik.jobsitesonline.util.NetworkResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SearchFragment : Hilt_SearchFragment(R.layout.fragment_search) {

    private var _binding: FragmentSearchBinding? = null
    /**
     * Valid only from onViewCreated until _binding is cleared in onDestroyView; reading it outside
     * that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<JobViewModel>()
    /**
     * Built on first use from the hosting activity's application, and stays null if the fragment
     * has no activity at that moment.
     */
    private val checkConnection by lazy {
        activity?.let {
            CheckConnection(it.application)
        }
    }

    private val adapter by lazy { JobsAdapter() }
    /**
     * Lazy so that it is built only on its first read after the view exists, when requireContext
     * can succeed.
     */
    private val applovinAdapter by lazy { JobsAdapterApplovin(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSearchBinding.bind(view)

        setupRecyclerView()

        // Shows the offline state at once instead of waiting for the first connectivity report.
        if (!checkConnection?.checkForInternet(requireContext())!!){
            binding.errorImageView.setAnimation(R.raw.no_internet)
            binding.errorImageView.visibility = View.VISIBLE
            binding.errorImageView.playAnimation()
            binding.errorTextView.visibility = View.VISIBLE

            hideShimmerEffect()
        }

        // Runs on every connectivity change for the life of the view. A connection restores the
        // search UI and reloads the jobs, while a loss hides the search box and the list.
        checkConnection?.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected) {
                showShimmerEffect()
                binding.searchView.visibility = View.VISIBLE
                binding.errorImageView.visibility = View.INVISIBLE
                binding.errorImageView.setAnimation(R.raw.no_internet)
                binding.errorImageView.cancelAnimation()
                binding.errorTextView.visibility = View.INVISIBLE
                getAllJobs()
            }else {
                hideShimmerEffect()
                binding.searchView.visibility = View.GONE
                binding.errorImageView.visibility = View.VISIBLE
                binding.errorImageView.setAnimation(R.raw.no_internet)
                binding.errorImageView.playAnimation()
                binding.errorTextView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.searchView.clearFocus()
                // Returning false leaves the submit to SearchView's default handling, since
                // filtering already happened as the text changed.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Filters the adapter that setupRecyclerView attached.
                if (binding.recyclerView.adapter == applovinAdapter) {
                    applovinAdapter.filter.filter(newText)
                } else {
                    adapter.filter.filter(newText)
                }
                // True marks the text change as handled.
                return true
            }
        })
    }

    private fun setupRecyclerView() = binding.recyclerView.run {
        showShimmerEffect()
        // Only an explicit false selects the ad adapter, so both true and null use JobsAdapter.
        if (MainActivity.hideShowAds == false) {
            adapter = applovinAdapter
        } else {
            adapter = this@SearchFragment.adapter
        }
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this@SearchFragment.context)
        // With no item animator, filter results and list updates redraw without change animations.
        itemAnimator = null
    }

    private fun getAllJobs() {
        requestApiData()
    }

    private fun requestApiData(){
        Log.d("SearchFragment", "requestApiData called!")
        viewModel.getJobs()
        // The observer is bound to viewLifecycleOwner, so it stops receiving responses once the
        // view is destroyed.
        viewModel.jobsResponse.observe(viewLifecycleOwner, { response ->
            when(response) {
                is NetworkResult.Success -> {
                    hideShimmerEffect()
                    binding.searchView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.errorImageView.visibility = View.INVISIBLE
                    binding.errorImageView.cancelAnimation()
                    // A success with null data keeps the list that is already shown.
                    response.data?.let {
                        if (binding.recyclerView.adapter == applovinAdapter) {
                            applovinAdapter.setList(it)
                        } else {
                            adapter.setList(it)
                        }
                    }
                }
                is NetworkResult.Error -> {
                    hideShimmerEffect()
                    binding.errorImageView.setAnimation(R.raw.connection_error)
                    binding.errorImageView.visibility = View.VISIBLE
                    binding.errorImageView.playAnimation()
                    binding.errorTextView.visibility = View.VISIBLE
                    // Calling toString on a null message shows the text "null".
                    binding.errorTextView.text = response.message.toString()
                    binding.searchView.visibility = View.GONE
                }
                is NetworkResult.Loading -> {
                    showShimmerEffect()
                }
            }
        })
    }

    private fun showShimmerEffect() {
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
        // Releases the view binding because the fragment instance can outlive its view.
        _binding = null
    }

}
