/*
 * Shows job categories in a two-column grid, fetched through CategoriesViewModel whenever
 * CheckConnection reports a connection, and filtered live by the search box. The view binding is
 * valid only between onViewCreated and onDestroyView, and every UI helper reads it. A shimmer
 * placeholder runs until a result arrives. Success fills the adapter, while Error or a lost
 * connection swaps the grid area for a Lottie error animation and message. Each time connectivity
 * returns, the request is sent again.
 */
package com.zalmevik.jobsitesonline.ui.categories

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.zalmevik.jobsitesonline.CheckConnection
import com.zalmevik.jobsitesonline.R
import com.zalmevik.jobsitesonline.databinding.FragmentCategoriesBinding
import com.zalmevik.jobsitesonline.model.entity.Categories
import com.zalmevik.jobsitesonline.util.NetworkResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CategoriesFragment : Hilt_CategoriesFragment(R.layout.fragment_categories) {

    /**
     * Holds the binding only while the view exists, so the fragment does not keep views alive
     * after they are destroyed.
     */
    private var _binding: FragmentCategoriesBinding? = null
    /**
     * Throws if read while _binding is null: before onViewCreated binds it, or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private val categoriesViewModel: CategoriesViewModel by viewModels()
    /**
     * Built on first access from the host activity's application; it stays null if no activity is
     * attached at that moment.
     */
    private val checkConnection: CheckConnection? by lazy { activity?.let { CheckConnection(it.application) } }

    /**
     * Created once per fragment instance, so it survives view recreation and keeps its last list.
     */
    private val adapter: CategoriesAdapter by lazy { CategoriesAdapter() }

    private var list: List<Categories>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated from the layout passed to the superclass constructor.
        _binding = FragmentCategoriesBinding.bind(view)

        // Starts the shimmer before any connectivity check, so the placeholder shows while the
        // first state is unknown.
        setupRecyclerView()

        // Show the no-internet error when there is no network connection
        if (!checkConnection?.checkForInternet(requireContext())!!) {
            binding.errorImageView.setAnimation(R.raw.no_internet)
            binding.errorImageView.visibility = View.VISIBLE
            binding.errorImageView.playAnimation()
            binding.errorTextView.visibility = View.VISIBLE
            hideShimmerEffect()
        }
        // Reacts to each connectivity value. True clears the error, restores search and fetches.
        // False shows the no-internet animation and hides search.
        checkConnection?.observe(viewLifecycleOwner) {
            if (it) {
                showShimmerEffect()
                binding.errorImageView.visibility = View.INVISIBLE
                binding.errorImageView.setAnimation(R.raw.no_internet)
                binding.errorImageView.cancelAnimation()
                binding.errorTextView.visibility = View.INVISIBLE
                binding.searchView.visibility = View.VISIBLE
                getAllCategories()
            } else {
                hideShimmerEffect()
                binding.errorImageView.visibility = View.VISIBLE
                binding.errorImageView.setAnimation(R.raw.no_internet)
                binding.errorImageView.playAnimation()
                binding.errorTextView.visibility = View.VISIBLE
                binding.searchView.visibility = View.GONE
            }
        }

        // The query reaches the adapter on every keystroke, not only on submit.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.searchView.clearFocus()
                // Returning false leaves submit to the SearchView's default handling; this only
                // drops focus, which closes the keyboard.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                adapter.filter.filter(newText)
                return true
            }
        })

    }

    private fun setupRecyclerView() {
        showShimmerEffect()
        binding.recycleViewCategory.apply {
            setHasFixedSize(true)
            // Two columns per row.
            layoutManager = GridLayoutManager(this@CategoriesFragment.context, 2)
            // No item animator, so list updates during filtering redraw without change animations.
            itemAnimator = null
            adapter = this@CategoriesFragment.adapter

        }
    }

    private fun getAllCategories() {
        requestApiData()
    }

    private fun requestApiData() {
        Log.d("CategoriesFragment", "requestApiData called!")
        // Asks the view model to fetch, then observes its LiveData. Loading, Success and Error
        // each drive the shimmer, the grid and the error views.
        categoriesViewModel.getCategories()
        categoriesViewModel.categoriesAPILiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Success -> {
                    hideShimmerEffect()

                    binding.recycleViewCategory.visibility = View.VISIBLE
                    // A null payload leaves the adapter's previous list in place.
                    response.data?.let { adapter.setList(it) }

                    binding.errorImageView.visibility = View.INVISIBLE
                    binding.errorImageView.cancelAnimation()
                    binding.errorTextView.visibility = View.INVISIBLE
                }
                is NetworkResult.Error -> {
                    hideShimmerEffect()
                    binding.searchView.visibility = View.GONE
                    binding.errorImageView.setAnimation(R.raw.connection_error)
                    binding.errorImageView.visibility = View.VISIBLE
                    binding.errorImageView.playAnimation()
                    binding.errorTextView.visibility = View.VISIBLE
                    // Kotlin's toString on a null message yields the text "null".
                    binding.errorTextView.text = response.message.toString()
                }
                is NetworkResult.Loading -> {
                    showShimmerEffect()
                }
            }
        }
    }

    private fun showShimmerEffect() {
        // The shimmer frame is the placeholder shown while the grid has no data.
        binding.shimmerFrameLayoutId.visibility = View.VISIBLE
        binding.shimmerFrameLayoutId.startShimmer()
    }

    private fun hideShimmerEffect() {
        binding.shimmerFrameLayoutId.stopShimmer()
        binding.shimmerFrameLayoutId.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding read throws until the next onViewCreated.
        _binding = null
    }
}
