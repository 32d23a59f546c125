/*
 * Shows a searchable list of jobs in a RecyclerView. setList stores the full list and shows all of
 * it, and the filter searches that full list by title and swaps in the matches. Each row is filled
 * through data binding with one job.
 */
package com.zalmevik.jobsitesonline.ui.jobs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.zalmevik.jobsitesonline.databinding.ItemJobBinding
import com.zalmevik.jobsitesonline.model.entity.Job

/**
 * Job Adapter Class
 */
class JobsAdapter: RecyclerView.Adapter<JobsAdapter.JobsViewHolder>(), Filterable {

    /**
     * The list actually shown; onBindViewHolder and getItemCount read it, so after filtering it
     * can be a subset of jobList.
     */
    private var jobFilterList: List<Job> = emptyList()
    /**
     * The full list that every search runs against, so clearing the query brings all jobs back.
     */
    var jobList: MutableList<Job> = mutableListOf()

    /**
     * Replaces both lists, so any active search result is dropped until the filter runs again.
     */
    fun setList(jobList: List<Job>) {
        this.jobList = jobList.toMutableList()
        this.jobFilterList = jobList
        notifyDataSetChanged()
    }

    class JobsViewHolder(private val binding: ItemJobBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(job: Job) {
            binding.jobData = job
            // Applies the binding now, so the row shows this job before it is drawn.
            binding.executePendingBindings()
        }

        companion object {
            fun from(
                parent: ViewGroup
            ): JobsViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemJobBinding.inflate(layoutInflater, parent, false)
                return JobsViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobsViewHolder =
        JobsViewHolder.from(parent)

    override fun onBindViewHolder(holder: JobsViewHolder, position: Int) {
        val currentItem = jobFilterList[position]
        holder.bind(currentItem)
    }

    override fun getItemCount(): Int {
        return jobFilterList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString = charSequence!!.toString()
                var filterResults = FilterResults()
                val finalList: MutableList<Job> = when {
                    // An empty query returns the full list itself rather than a filtered copy.
                    charString.isEmpty() -> jobList
                    else -> jobList.filter {
                        // Matches titles ignoring case, so "dev" matches "Android Developer".
                        it.title.contains(charString, true) || it.title.contains(charSequence!!)
                    }.toMutableList()
                }

                filterResults.values = finalList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
                // Swaps the shown list for the matches and redraws all rows.
                jobFilterList = results!!.values as List<Job>
                notifyDataSetChanged()
            }

            override fun convertResultToString(resultValue: Any?): CharSequence {
                return super.convertResultToString(resultValue)
            }
        }
    }
}
