/*
 * Shows a list of Categories in a RecyclerView through data binding. setList swaps in a new list
 * and redraws every row. Each holder inflates a RecommendedItemBinding and binds one Categories to
 * it.
 */
package com.zalmevik.jobsitesonline.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalmevik.jobsitesonline.databinding.RecommendedItemBinding
import com.zalmevik.jobsitesonline.model.entity.Categories

class HomeCategoriesAdapter :
    RecyclerView.Adapter<HomeCategoriesAdapter.CategoriesViewHolder>() {

    var categoriesList: List<Categories> = emptyList()

    fun setList(jobList: List<Categories>) {
        // The caller's list is copied, so later changes to it don't reach the rows until setList
        // is called again. With no diffing, notifyDataSetChanged rebinds every visible row.
        categoriesList = jobList.toMutableList()
        notifyDataSetChanged()
    }

    class CategoriesViewHolder(private val binding: RecommendedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(categories: Categories) {
            binding.apply {
                homeCategoryData = categories
                // Applies the binding at once, so a recycled row doesn't briefly show its previous
                // category.
                executePendingBindings()
            }
        }

        companion object {
            fun from(parent: ViewGroup): CategoriesViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because the RecyclerView adds the row view itself.
                val binding = RecommendedItemBinding.inflate(layoutInflater, parent, false)
                return CategoriesViewHolder(binding)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        return CategoriesViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        holder.bind(categoriesList[position])
    }

    override fun getItemCount(): Int {
        return categoriesList.size
    }
}
