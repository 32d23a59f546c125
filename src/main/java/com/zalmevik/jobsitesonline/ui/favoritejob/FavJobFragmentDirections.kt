/*
 * Builds the navigation directions used when leaving the favorite jobs screen. The one direction
 * defined here carries a Job and an Int and packs them into a Bundle only when its arguments are
 * read. The global actions hand off to NavGraphDirections. Callers reach all of them through the
 * companion factories, because the private constructor blocks instances.
 */
package com.zalmevik.jobsitesonline.ui.favoritejob

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmevik.jobsitesonline.NavGraphDirections
import com.zalmevik.jobsitesonline.R
import com.zalmevik.jobsitesonline.model.entity.Job
import java.io.Serializable

class FavJobFragmentDirections private constructor() {
  private data class ActionFavJobFragmentToDetailsJobFragment(
    public val job: Job,
    public val numberCheck: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_favJobFragment_to_detailsJobFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a Job that implements both interfaces is stored as a
        // Parcelable under "job". If Job implements neither, the exception is thrown when the
        // arguments are read, not when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(Job::class.java)) {
          result.putParcelable("job", this.job as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Job::class.java)) {
          result.putSerializable("job", this.job as Serializable)
        } else {
          throw UnsupportedOperationException(Job::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Every read of arguments builds a fresh Bundle holding both values, and numberCheck goes
        // in as a plain int.
        result.putInt("numberCheck", this.numberCheck)
        return result
      }
  }

  public companion object {
    /**
     * The factory for the only direction that carries data, so job and numberCheck must be known
     * at the call site.
     */
    public fun actionFavJobFragmentToDetailsJobFragment(job: Job, numberCheck: Int): NavDirections =
        ActionFavJobFragmentToDetailsJobFragment(job, numberCheck)

    public fun actionGlobalTermsFragment(): NavDirections =
        NavGraphDirections.actionGlobalTermsFragment()

    public fun actionGlobalAboutFragment(): NavDirections =
        NavGraphDirections.actionGlobalAboutFragment()

    public fun actionGlobalFindJobFragment(): NavDirections =
        NavGraphDirections.actionGlobalFindJobFragment()
  }
}
