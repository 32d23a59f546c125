/*
 * Shows a list of Topics as data-bound rows without ads. setList replaces the whole list and
 * redraws every row. Each view holder sets its row's topicData variable and runs the pending
 * bindings at once.
 */
package com.zalmevik.jobsitesonline.ui.topic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalmevik.jobsitesonline.databinding.TopicItemBinding
import com.zalmevik.jobsitesonline.model.entity.Topics

class TopicAdapter : RecyclerView.Adapter<TopicAdapter.TopicViewHolder>() {

    /**
     * Empty until setList, so the count starts at 0.
     */
    private var topicsList = emptyList<Topics>()

    fun setList(list: List<Topics>) {
        this.topicsList = list
        // The new list is not compared with the old one, so every row is rebound.
        notifyDataSetChanged()
    }

    class TopicViewHolder(private val binding: TopicItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(topics: Topics) {
            binding.topicData = topics
            // Applies the binding at once, so a recycled row never shows its previous topic for a
            // frame.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): TopicViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row view itself.
                val binding = TopicItemBinding.inflate(layoutInflater, parent, false)
                return TopicViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder =
        TopicViewHolder.from(parent)

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        holder.bind(topicsList[position])
    }

    override fun getItemCount(): Int {
        return topicsList.size
    }
}
