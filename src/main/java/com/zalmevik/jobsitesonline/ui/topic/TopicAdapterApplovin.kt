package com.zalmevik.jobsitesonline.ui.topic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.zalmevik.jobsitesonline.R
import com.zalmevik.jobsitesonline.databinding.TopicItemApplovinBinding
import com.zalmevik.jobsitesonline.model.entity.Topics

/**
 * Every row shows a topic, and rows at positions 2 and 5 of each block of eight also hold a native
 * ad.
 */
class TopicAdapterApplovin(private val mContext: Context) :
    RecyclerView.Adapter<TopicAdapterApplovin.TopicViewHolder>() {

    private var topicsList = emptyList<Topics>()

    fun setList(list: List<Topics>) {
        this.topicsList = list
        notifyDataSetChanged()
    }

    class TopicViewHolder(val binding: TopicItemApplovinBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(topics: Topics) {
            binding.topicData = topics
            binding.executePendingBindings()
        }
        var nativeLayoutContainer: RelativeLayout = binding.layoutNativeItem
        var nativeAdContainer: FrameLayout = binding.nativeAdLayoutTemplateRecycleView
        // This row's own loader and the ad it shows, so that a new ad replaces only this row's ad.
        var nativeAdLoader: MaxNativeAdLoader? = null
        var nativeAd: MaxAd? = null

        companion object {
            fun from(parent: ViewGroup): TopicViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = TopicItemApplovinBinding.inflate(layoutInflater, parent, false)
                return TopicViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        return TopicViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        holder.bind(topicsList[position])

        // Two native ad slots in every block of eight rows
        val value = position % 8
        if (value == 2 || value == 5) {
            // A recycled holder may have had its ad views hidden
            holder.nativeAdContainer.visibility = View.VISIBLE
            holder.nativeLayoutContainer.visibility = View.VISIBLE
            // Each bind of an ad row loads a new ad, through the row's one loader.
            if (holder.nativeAdLoader == null) holder.nativeAdLoader = MaxNativeAdLoader(mContext.getString(R.string.native_applovin), mContext)
            holder.nativeAdLoader!!.setNativeAdListener(object : MaxNativeAdListener() {
                override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                    // Clean up any pre-existing native ad to prevent memory leaks.
                    if (holder.nativeAd != null) {
                        holder.nativeAdLoader!!.destroy(holder.nativeAd)
                    }
                    // Save ad for cleanup.
                    holder.nativeAd = ad

                    // Add ad view to view.
                    holder.nativeAdContainer.removeAllViews()
                    holder.nativeAdContainer.addView(nativeAdView)
                }

                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                }

                override fun onNativeAdClicked(ad: MaxAd) {
                }
            })
            holder.nativeAdLoader!!.loadAd()
        } else {
            // A recycled holder that showed an ad must not keep it on a plain row.
            holder.nativeAdContainer.visibility = View.GONE
            holder.nativeLayoutContainer.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return topicsList.size
    }
}
