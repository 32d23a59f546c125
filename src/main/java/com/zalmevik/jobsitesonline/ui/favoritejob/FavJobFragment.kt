/*
 * Shows the saved jobs from JobViewModel's database LiveData in a RecyclerView, and switches
 * between the list and an animated empty state each time the data changes. It also adds a menu
 * item that deletes every saved job. The view binding exists only between onViewCreated and
 * onDestroyView. The observer and the menu provider are both tied to viewLifecycleOwner, so they
 * stop before the binding is cleared. One adapter per fragment instance receives the whole list on
 * every emission.
 */
package com.zalmevik.jobsitesonline.ui.favoritejob

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalmevik.jobsitesonline.R
import com.zalmevik.jobsitesonline.databinding.FragmentFavJobBinding
import com.zalmevik.jobsitesonline.ui.jobs.JobViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Saved jobs, read live from Room. A row opens the job details through its binding adapter.
 */
@AndroidEntryPoint(Fragment::class)
class FavJobFragment : Hilt_FavJobFragment(R.layout.fragment_fav_job) {

    /**
     * Set in onViewCreated and nulled in onDestroyView; reading binding outside that span throws
     * through the !! below.
     */
    private var _binding: FragmentFavJobBinding? = null
    private val binding get() = _binding!!
    private val jobViewModel: JobViewModel by viewModels()
    /**
     * Lazy, so one adapter serves the fragment instance and is attached again to each new
     * RecyclerView after the view is recreated.
     */
    private val adapter by lazy { FavJobsAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentFavJobBinding.bind(view)

        binding.favRecyclerView.adapter = adapter
        binding.favRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Room emits again after every insert or delete, so the screen follows the table.
        jobViewModel.jobDbLiveData.observe(viewLifecycleOwner) { jobs ->
            binding.progressBar.visibility = View.GONE
            // The list is handed over before the visibility switch, so an empty emission also
            // clears rows left from an earlier non-empty one.
            adapter.setList(jobs)
            if (jobs.isEmpty()) {
                binding.favRecyclerView.visibility = View.GONE
                // The empty animation is loaded and started again on each empty emission, for
                // example after deleteAll empties the table.
                binding.noDataImageView.setAnimation(R.raw.empty_box)
                binding.noDataImageView.visibility = View.VISIBLE
                binding.noDataImageView.playAnimation()
                binding.noDataTextView.visibility = View.VISIBLE
            } else {
                binding.favRecyclerView.visibility = View.VISIBLE
                // Stops the empty animation once rows arrive; INVISIBLE keeps the empty views'
                // layout space, while the list itself uses GONE when empty.
                binding.noDataImageView.cancelAnimation()
                binding.noDataImageView.visibility = View.INVISIBLE
                binding.noDataTextView.visibility = View.INVISIBLE
            }
        }
        setupOptionsMenu()
    }

    /**
     * With viewLifecycleOwner and RESUMED, the item shows only while this view is resumed and is
     * removed when the view is destroyed, so recreating the view does not stack providers.
     */
    private fun setupOptionsMenu() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.saved_job_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Other items stay with the activity (e.g. the terms item of options_menu).
                return when (menuItem.itemId) {
                    R.id.deleteAll_favorite_recipes_menu -> {
                        // No list update here; the table's next emission drives the observer into
                        // the empty state.
                        jobViewModel.deleteAllJobs()
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the destroyed view hierarchy while the fragment itself may stay alive on the back
        // stack.
        _binding = null
    }
}
