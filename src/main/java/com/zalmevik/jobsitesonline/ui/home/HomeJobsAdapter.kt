/*
 * Shows a list of Job items in a RecyclerView, one data-bound row per job. setList replaces the
 * whole list and asks for every row to be redrawn. onBindViewHolder then hands the job at each
 * position to its row's binding.
 */
package com.zalmevik.jobsitesonline.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalmevik.jobsitesonline.databinding.RecentlyPostedItemBinding
import com.zalmevik.jobsitesonline.model.entity.Job

class HomeJobsAdapter : RecyclerView.Adapter<HomeJobsAdapter.HomeJobsViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setList is called.
     */
    private var jobList = emptyList<Job>()

    fun setList(jobList: List<Job>){
        // toMutableList makes a new list, so later changes to the caller's list do not reach the
        // adapter unless setList is called again.
        this.jobList = jobList.toMutableList()
        // Nothing is diffed; every visible row is rebound, even if only one job changed.
        notifyDataSetChanged()
    }

    class HomeJobsViewHolder(private val binding: RecentlyPostedItemBinding)
        : RecyclerView.ViewHolder(binding.root){
        companion object {
            /**
             * The third argument is false because RecyclerView attaches the row view itself.
             */
            fun from(parent: ViewGroup): HomeJobsViewHolder {
                val binding = RecentlyPostedItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return HomeJobsViewHolder(binding)
            }
        }

        fun bind(job: Job){
            binding.homeJobData = job
            // Binds right away instead of on the next frame, so a recycled row never shows the
            // previous job's data.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeJobsViewHolder {
        return HomeJobsViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: HomeJobsViewHolder, position: Int) {
        holder.bind(jobList[position])
    }

    override fun getItemCount(): Int {
        return jobList.size
    }
}
