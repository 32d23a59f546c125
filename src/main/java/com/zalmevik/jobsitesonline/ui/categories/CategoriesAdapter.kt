/*
 * Shows categories in a RecyclerView and narrows them by a case-insensitive title search. setList
 * fills both the full and the shown list. The Filter from getFilter builds a subset of the full
 * list in performFiltering, and publishResults swaps it in as the shown list, which getItemCount
 * and onBindViewHolder read. Each row passes its Categories to a CategoriesItemBinding.
 */
package com.zalmevik.jobsitesonline.ui.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.zalmevik.jobsitesonline.databinding.CategoriesItemBinding
import com.zalmevik.jobsitesonline.model.entity.Categories

/**
 * categoriesList is the full set and categoriesFilterList is what is shown. The card click is in
 * the binding, which opens the category details.
 */
class CategoriesAdapter : RecyclerView.Adapter<CategoriesAdapter.CategoriesViewHolder>(), Filterable {

    private var categoriesFilterList: List<Categories> = emptyList()
    var categoriesList: List<Categories> = emptyList()

    /**
     * A new list clears any active filter.
     */
    fun setList(list: List<Categories>) {
        this.categoriesList = list
        this.categoriesFilterList = list
        // Every row is redrawn, since no diff is worked out against the old list.
        notifyDataSetChanged()
    }

    class CategoriesViewHolder(private val binding: CategoriesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(categories: Categories) {
            binding.categoryData = categories
            // Applies the binding at once, so a recycled row does not show its previous category
            // until the next frame.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): CategoriesViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = CategoriesItemBinding.inflate(layoutInflater, parent, false)
                return CategoriesViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder =
        CategoriesViewHolder.from(parent)

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        // position indexes the shown list, so after filtering it no longer matches positions in
        // the full list.
        holder.bind(categoriesFilterList[position])
    }

    override fun getItemCount(): Int {
        return categoriesFilterList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs off the main thread; a null or empty query gives back the whole list.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString = charSequence?.toString().orEmpty()
                val filterResults = FilterResults()
                filterResults.values = if (charString.isEmpty()) {
                    categoriesList
                } else {
                    // Substring match on title: for example, "dev" keeps a title "Web Developer"
                    // but not "Design".
                    categoriesList.filter { it.title.contains(charString, ignoreCase = true) }
                }
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Runs on the main thread after filtering; the whole shown list is replaced, which
                // is why every row is redrawn.
                categoriesFilterList = filterResults!!.values as List<Categories>
                notifyDataSetChanged()
            }
        }
    }
}
