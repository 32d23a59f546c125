/*
 * Parcelable Room entity for one job from the "all_jobs" list, stored in the jobs table.
 */
package com.zalmevik.jobsitesonline.model.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "jobs")
data class Job(
    @PrimaryKey(autoGenerate = true) var id: Int,
    val title: String,
    val money_hours: String,
    val text: String,
    val image: String


):Parcelable
