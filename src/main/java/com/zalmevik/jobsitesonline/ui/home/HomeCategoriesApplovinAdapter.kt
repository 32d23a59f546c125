/*
 * Shows the same category rows, but two of every eight rows also carry an AppLovin MAX native ad.
 * A holder creates its own loader the first time it is bound at an ad position and keeps it
 * through recycling. Each such bind starts a new load, and the ad view arrives later in the
 * listener, which destroys the holder's previous ad and swaps in the new view. At every other
 * position both ad containers are hidden.
 */
package com.zalmevik.jobsitesonline.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.zalmevik.jobsitesonline.R
import com.zalmevik.jobsitesonline.databinding.RecommendedItemApplovinBinding
import com.zalmevik.jobsitesonline.model.entity.Categories

/**
 * mContext supplies the ad unit id string and the context for each loader.
 */
class HomeCategoriesApplovinAdapter(private var mContext: Context) : RecyclerView.Adapter<HomeCategoriesApplovinAdapter.CategoriesViewHolder>() {
    class CategoriesViewHolder(private val binding: RecommendedItemApplovinBinding) : RecyclerView.ViewHolder(binding.root) {

        var nativeLayoutContainer = binding.layoutNativeItem
        var nativeAdContainer = binding.nativeAdLayoutTemplateRecycleView
        // This row's own loader and the ad it shows, so that a new ad replaces only this row's ad.
        var nativeAdLoader: MaxNativeAdLoader? = null
        var nativeAd: MaxAd? = null

        fun bind(categories: Categories) {
            binding.apply {
                homeCategoryData = categories
                executePendingBindings()
            }
        }

        companion object {
            fun from(parent: ViewGroup): CategoriesViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = RecommendedItemApplovinBinding.inflate(layoutInflater, parent, false)
                return CategoriesViewHolder(binding)
            }
        }
    }


        /**
         * Replaced as a whole by setList, and indexed directly by position in onBindViewHolder.
         */
        var categoriesList: List<Categories> = emptyList()

    fun setList(jobList: List<Categories>) {
        categoriesList = jobList.toMutableList()
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        return CategoriesViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        holder.bind(categoriesList[position])

        // Ad rows are those whose position leaves remainder 2 or 5 after dividing by 8. For
        // example, 10 % 8 = 2 shows an ad, while 9 % 8 = 1 does not, which gives rows 2, 5, 10, 13
        // and so on.
        if(position % 8 == 2 || position % 8 == 5){
            // A recycled holder may have had its ad views hidden at another position.
            holder.nativeAdContainer.visibility = View.VISIBLE
            holder.nativeLayoutContainer.visibility = View.VISIBLE
            // Each bind of an ad position loads a new ad, through the row's one loader.
            if (holder.nativeAdLoader == null) holder.nativeAdLoader = MaxNativeAdLoader(mContext.getString(R.string.native_applovin),mContext)
            // The listener is replaced on every bind, and it writes only into this holder's
            // nativeAd and container.
            holder.nativeAdLoader!!.setNativeAdListener(object : MaxNativeAdListener() {
                override fun onNativeAdLoaded(
                    nativeAdView: MaxNativeAdView?,
                    ad: MaxAd
                ) {
                    // Clean up any pre-existing native ad to prevent memory leaks.
                    if (holder.nativeAd != null) {
                        holder.nativeAdLoader!!.destroy(holder.nativeAd)
                    }
                    holder.nativeAd = ad
                    // Clearing first leaves only the newest ad view in the container.
                    holder.nativeAdContainer.removeAllViews()
                    holder.nativeAdContainer.addView(nativeAdView)
                }

                override fun onNativeAdClicked(ad: MaxAd) {
                }

                // On failure the container stays visible, showing whatever it held before, or
                // nothing.
                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                }
            })

            // The load runs in the background, and its result comes back through onNativeAdLoaded.
            holder.nativeAdLoader!!.loadAd()
        }

        // The six remaining remainders hide both containers, while the holder keeps its loader and
        // last ad for a later ad position.
        if(position % 8 == 0 || position % 8 == 1 || position % 8 == 3 || position % 8 == 4 || position % 8 == 6 || position % 8 == 7){
            holder.nativeAdContainer.visibility = View.GONE
            holder.nativeLayoutContainer.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return categoriesList.size
    }
}
