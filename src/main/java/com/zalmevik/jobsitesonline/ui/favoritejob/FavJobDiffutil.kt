package com.zalmevik.jobsitesonline.ui.favoritejob

import androidx.recyclerview.widget.DiffUtil
import com.zalmevik.jobsitesonline.model.entity.Job

/**
 * Rows are the same job when their Room ids match; Job is a data class, so == compares contents.
 */
class FavJobDiffutil(
    private val oldList: List<Job>,
    private val newList: List<Job>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
