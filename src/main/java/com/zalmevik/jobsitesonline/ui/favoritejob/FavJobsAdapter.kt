/*
 * Lists favorite jobs and filters them by title. jobList holds the full set, and jobFilterList
 * holds the rows on screen, driving both the item count and binding. setList replaces both lists
 * and animates the change with a DiffUtil diff against the rows shown. The Filter builds a subset
 * of jobList, then publishResults swaps it into jobFilterList and redraws everything.
 */
package com.zalmevik.jobsitesonline.ui.favoritejob

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalmevik.jobsitesonline.databinding.ItemFavJobBinding
import com.zalmevik.jobsitesonline.model.entity.Job

class FavJobsAdapter: RecyclerView.Adapter<FavJobsAdapter.JobsViewHolder>(), Filterable {

    /**
     * The list actually displayed; positions passed to onBindViewHolder index into this, not
     * jobList.
     */
    private var jobFilterList: List<Job> = listOf()
    var jobList: List<Job> = listOf()

    fun setList(listJob: List<Job>) {
        // The diff must be computed before the lists are replaced, since it compares the shown
        // list with the new one. Assigning jobFilterList as well clears any active filter.
        val result = DiffUtil.calculateDiff(FavJobDiffutil(jobFilterList, listJob))
        jobList = listJob
        jobFilterList = listJob
        result.dispatchUpdatesTo(this)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobsViewHolder {
        return JobsViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: JobsViewHolder, position: Int) {
        holder.bind(jobFilterList[position])
    }

    override fun getItemCount(): Int {
        return jobFilterList.size
    }

    override fun getFilter(): Filter {
       return object : Filter(){
           override fun performFiltering(charSequence: CharSequence?): FilterResults{
               // A null query throws NullPointerException here, while an empty query returns the
               // whole jobList.
               val textSearch = charSequence!!.toString()
               val filterResults = FilterResults()
               filterResults.values = if (textSearch.isEmpty()) {
                   jobList
               }else{
                   // The first test ignores case, so the query "dev" matches a title such as
                   // "Senior Developer".
                   jobList.filter { it.title.contains(textSearch, true) ||
                           it.title.contains(charSequence.toString()) }
               }
               return filterResults
           }

           @Suppress("UNCHECKED_CAST")
           override fun publishResults(charSequence: CharSequence?, filterResult: FilterResults?) {
               // No diff is computed for a filter change, so notifyDataSetChanged rebinds every
               // row without item animations.
               jobFilterList = filterResult!!.values as List<Job>
               notifyDataSetChanged()
           }

           override fun convertResultToString(resultValue: Any?): CharSequence {
               return super.convertResultToString(resultValue)
           }
       }
    }


    /**
     * The companion's from inflates the row with attachToParent false, as RecyclerView attaches
     * it.
     */
    class JobsViewHolder(private val binding: ItemFavJobBinding): RecyclerView.ViewHolder(binding.root){
        companion object{
            fun from(parent: ViewGroup): JobsViewHolder{
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemFavJobBinding.inflate(layoutInflater,parent,false)
                return JobsViewHolder(binding)
            }
        }

        fun bind(job: Job){
            binding.jobData = job
            // Applies the new jobData at once instead of on the next frame, so a recycled row is
            // not drawn with the previous job's values.
            binding.executePendingBindings()
        }
    }

}
