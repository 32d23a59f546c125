/*
 * Binds the pages of a RecyclerView-backed pager, where page N reads index N from five parallel
 * string lists. Page 1 hides the first three sections and shows only the company text. Page 0
 * hides the company section. Every other page shows all four sections. The page count comes from
 * des1List, or from companyList when des1List is empty. Each list read for a position needs an
 * entry at that index, or binding throws IndexOutOfBoundsException.
 */
package com.zalmevik.jobsitesonline.ui.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalmevik.jobsitesonline.databinding.ItemPageBinding

class ViewPagerAdapter(private val des1List: List<String>,
                       private val des2List: List<String>,
                       private val equipmentList: List<String>,
                       private val moneyList: List<String>,
                       private val companyList: List<String>
                    ) :
    RecyclerView.Adapter<ViewPagerAdapter.Pager2ViewHolder>() {

    /**
     * Caches the text views and the four section layouts of one inflated page; layout1 to layout3
     * wrap the texts toggled by the first check in onBindViewHolder, and layout4 wraps the company
     * text.
     */
    inner class Pager2ViewHolder(binding: ItemPageBinding) : RecyclerView.ViewHolder(binding.root) {
        val des1: TextView = binding.tvIntroduction
        val des2: TextView = binding.tvDetail
        val equipment: TextView = binding.tvEquipmentNeeded
        val money: TextView = binding.tvMoney
        val company: TextView = binding.tvCompanies
        val layout1: LinearLayout = binding.layout1
        val layout2: LinearLayout = binding.layout2
        val layout3: LinearLayout = binding.layout3
        val layout4: LinearLayout = binding.layout4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Pager2ViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val view = ItemPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Pager2ViewHolder(view)
    }

    override fun onBindViewHolder(holder: Pager2ViewHolder, position: Int) {
        if (position == 1){
            holder.layout1.visibility = View.GONE
            holder.layout2.visibility = View.GONE
            holder.layout3.visibility = View.GONE
        }else{
            // A recycled holder may still have these hidden from page 1
            holder.layout1.visibility = View.VISIBLE
            holder.layout2.visibility = View.VISIBLE
            holder.layout3.visibility = View.VISIBLE
            holder.des1.text = des1List[position]
            holder.des2.text = des2List[position]
            holder.equipment.text = equipmentList[position]
            holder.money.text = moneyList[position]
        }
        // The company section is decided separately, because position 1 falls into the else branch
        // here and so shows only company text.
        if (position == 0){
            holder.layout4.visibility = View.GONE
        }else{
            // Visibility is reset explicitly, since a holder last bound at page 0 arrives with
            // layout4 still hidden.
            holder.layout4.visibility = View.VISIBLE
            holder.company.text = companyList[position]
        }

    }

    override fun getItemCount(): Int {
        // For example, des1List with 4 entries gives 4 pages whatever companyList holds, while an
        // empty des1List with a 3-entry companyList gives 3 pages.
        return if (des1List.isEmpty()){
            companyList.size
        } else{
            des1List.size
        }
    }
}
