/*
 * Parcelable Room entity for one topic. Its property names, ReadTime included, must match the JSON
 * keys exactly.
 */
package com.zalmevik.jobsitesonline.model.entity

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "topics_online_job_site")
data class Topics(
    val title: String,
    val text: String,
    val image: String,
    val ReadTime: String,
    val date: String
):Parcelable
