/*
 * Shows a list of Topics in a RecyclerView through data-bound rows. setList swaps in a new list
 * and redraws everything. Each row's view holder is inflated by its companion factory, and the
 * topic at its position is pushed into the binding.
 */
package com.zalmevik.jobsitesonline.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalmevik.jobsitesonline.databinding.TopicItemHomeBinding
import com.zalmevik.jobsitesonline.model.entity.Topics

class TopicHomeAdapter : RecyclerView.Adapter<TopicHomeAdapter.TopicHomeViewHolder>() {

    private var topicsList = emptyList<Topics>()

    fun setList(jobList: List<Topics>){
        // The list is kept by reference without a copy, so changes the caller makes to a mutable
        // list appear the next time a row is bound. The row count changes only after the next
        // notify.
        this.topicsList = jobList
        notifyDataSetChanged()
    }

    class TopicHomeViewHolder(private val binding: TopicItemHomeBinding)
        : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): TopicHomeViewHolder {
                val binding = TopicItemHomeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return TopicHomeViewHolder(binding)
            }
        }

        /**
         * executePendingBindings applies the topic at once, so a reused row does not keep showing
         * the old topic.
         */
        fun bind(topics: Topics){
            binding.homeTopicData = topics
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicHomeViewHolder {
        return TopicHomeViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: TopicHomeViewHolder, position: Int) {
        // The position comes from getItemCount, so it stays within the list as long as the list is
        // only replaced through setList.
        holder.bind(topicsList[position])
    }

    override fun getItemCount(): Int {
        return topicsList.size
    }
}
