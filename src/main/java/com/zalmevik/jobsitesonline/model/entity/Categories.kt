/*
 * Parcelable Room entity for one category. Gson matches these property names exactly to the keys
 * in the JSON.
 */
package com.zalmevik.jobsitesonline.model.entity

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "categories_online_job_site")
data class Categories(

    val title: String,
    val textIntroduction_one: String,
    val textTow: String,
    val equipmentNeeded: String,
    val money: String,
    val companies: String,
    val money_hours: String,
    val image: String

) : Parcelable
