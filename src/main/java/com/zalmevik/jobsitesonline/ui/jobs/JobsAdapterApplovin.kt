/*
 * Shows a list of jobs in a RecyclerView, lets a text query narrow it by title, and puts AppLovin
 * native ads in some rows. setList fills both the full list and the shown list. The filter
 * searches the full list and publishResults swaps in the shown list, which getItemCount and
 * onBindViewHolder index. Every row uses the same layout: ad rows make their ad containers visible
 * and load an ad into them, while the other rows hide those containers.
 */
package com.zalmevik.jobsitesonline.ui.jobs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.zalmevik.jobsitesonline.R
import com.zalmevik.jobsitesonline.databinding.ItemJobApplovinBinding
import com.zalmevik.jobsitesonline.model.entity.Job

class JobsAdapterApplovin(private val mContext: Context) :
    RecyclerView.Adapter<JobsAdapterApplovin.JobsViewHolder>(), Filterable {

    /**
     * The unfiltered source that the filter searches; it is public and can be replaced from
     * outside.
     */
    var jobList = mutableListOf<Job>()
    /**
     * The rows actually displayed, so adapter positions index this list.
     */
    private var jobFilterList: List<Job> = listOf()

    fun setList(jobList: List<Job>) {
        // jobList gets its own mutable copy, while jobFilterList keeps the caller's list object.
        this.jobList = jobList.toMutableList()
        this.jobFilterList = jobList
        // The whole list is replaced, so every row is redrawn, with no diffing.
        notifyDataSetChanged()
    }

    class JobsViewHolder(val binding: ItemJobApplovinBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(job: Job) {
            binding.jobData = job
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show its previous job.
            binding.executePendingBindings()
        }
        var nativeLayoutContainer: RelativeLayout = binding.layoutNativeItem
        var nativeAdContainer: FrameLayout = binding.nativeAdLayoutTemplateRecycleView
        // This row's own loader and the ad it shows, so that a new ad replaces only this row's ad.
        var nativeAdLoader: MaxNativeAdLoader? = null
        var nativeAd: MaxAd? = null

        companion object {
            fun from(parent: ViewGroup): JobsViewHolder {
                val layoutInflater  = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself.
                val binding = ItemJobApplovinBinding.inflate(layoutInflater, parent, false)
                return JobsViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobsViewHolder {
        return JobsViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: JobsViewHolder, position: Int) {
        val job = jobFilterList[position]
        holder.bind(job)

        // Two native ad slots in every block of eight rows
        val value = position % 8
        // For example, position 10 gives 10 % 8 = 2 and position 13 gives 5, so both are ad rows,
        // while position 16 gives 0 and is not.
        if (value == 2 || value == 5) {
            // A recycled holder may have had its ad views hidden
            holder.nativeAdContainer.visibility = View.VISIBLE
            holder.nativeLayoutContainer.visibility = View.VISIBLE
            // Each bind of an ad row loads a new ad, through the row's one loader.
            if (holder.nativeAdLoader == null) holder.nativeAdLoader = MaxNativeAdLoader(mContext.getString(R.string.native_applovin), mContext)
            // The listener is replaced on each bind and captures this holder, so results land in
            // this row's containers.
            holder.nativeAdLoader!!.setNativeAdListener(object : MaxNativeAdListener() {
                override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                    // Clean up any pre-existing native ad to prevent memory leaks.
                    if (holder.nativeAd != null) {
                        // The old ad is destroyed through the loader that loaded it before the new
                        // one is stored.
                        holder.nativeAdLoader!!.destroy(holder.nativeAd)
                    }
                    // Save ad for cleanup.
                    holder.nativeAd = ad

                    // Add ad view to view.
                    holder.nativeAdContainer.removeAllViews()
                    holder.nativeAdContainer.addView(nativeAdView)
                }

                // A failed load changes nothing, so the container keeps any ad view it already
                // holds.
                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                }

                override fun onNativeAdClicked(ad: MaxAd) {
                }
            })
            holder.nativeAdLoader!!.loadAd()
        }

        // Together with the check above, this covers all eight remainders, so every bind sets the
        // ad containers' visibility.
        if (value ==  0 || value == 1 || value == 3 || value == 4 || value == 6 || value == 7) {

            holder.nativeAdContainer.visibility = View.GONE
            holder.nativeLayoutContainer.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return jobFilterList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString = charSequence!!.toString()
                val filterResults = FilterResults()
                // An empty query shows the whole jobList again.
                filterResults.values = if (charString.isEmpty()) {
                    jobList
                } else {
                    val filteredList: MutableList<Job> = ArrayList()
                    for (job in jobList) {
                        // A job matches when its title contains the query in any case, so "dev"
                        // matches "Android Developer".
                        if (job.title.contains(charString, ignoreCase = true) || job.title.contains(charSequence)) {
                            filteredList.add(job)
                        }
                    }
                    filteredList
                }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Replaces the shown rows with the filter's result and redraws them all.
                jobFilterList = filterResults!!.values as List<Job>
                notifyDataSetChanged()
            }

            override fun convertResultToString(resultValue: Any?): CharSequence {
                return super.convertResultToString(resultValue)
            }
        }
    }

}
