/*
 * Builds the navigation actions available from the search screen: a typed action to the job
 * details screen that carries a Job and an Int, plus global actions taken from NavGraphDirections.
 * The private data class turns its two fields into a fresh Bundle each time arguments is read, and
 * the companion factory is the only way to create it.
 */
package com.zalmevik.jobsitesonline.ui.jobs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmevik.jobsitesonline.NavGraphDirections
import com.zalmevik.jobsitesonline.R
import com.zalmevik.jobsitesonline.model.entity.Job
import java.io.Serializable

class SearchFragmentDirections private constructor() {
  private data class ActionSearchFragmentToDetailsJobFragment(
    val job: Job,
    val numberCheck: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_detailsJobFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a Job that implements both is stored as
        // Parcelable. A Job that implements neither fails when the arguments are read, not when
        // the action is created.
        if (Parcelable::class.java.isAssignableFrom(Job::class.java)) {
          result.putParcelable("job", this.job as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Job::class.java)) {
          result.putSerializable("job", this.job as Serializable)
        } else {
          throw UnsupportedOperationException(Job::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("numberCheck", this.numberCheck)
        return result
      }
  }

  companion object {
    fun actionSearchFragmentToDetailsJobFragment(job: Job, numberCheck: Int): NavDirections =
        ActionSearchFragmentToDetailsJobFragment(job, numberCheck)

    fun actionGlobalTermsFragment(): NavDirections = NavGraphDirections.actionGlobalTermsFragment()

    fun actionGlobalAboutFragment(): NavDirections = NavGraphDirections.actionGlobalAboutFragment()

    fun actionGlobalFindJobFragment(): NavDirections =
        NavGraphDirections.actionGlobalFindJobFragment()
  }
}
