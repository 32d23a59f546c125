/*
 * Builds the NavDirections used to leave the topics screen: one local action that carries a Topics
 * object to the details screen, and three global actions taken from NavGraphDirections. The
 * private constructor leaves only the companion factories, which return each action as plain
 * NavDirections.
 */
package com.zalmevik.jobsitesonline.ui.topic

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmevik.jobsitesonline.NavGraphDirections
import com.zalmevik.jobsitesonline.R
import com.zalmevik.jobsitesonline.model.entity.Topics
import java.io.Serializable

class TopicsFragmentDirections private constructor() {
  /**
   * Private, so callers reach it only through the factory below; as a data class, two instances
   * are equal when their topics are equal.
   */
  private data class ActionTopicsFragmentToDetailsTopicFragment(
    public val topics: Topics
  ) : NavDirections {
    public override val actionId: Int = R.id.action_topicsFragment_to_detailsTopicFragment

    /**
     * Builds a new Bundle on each read, storing the object under the key "topics", which the
     * destination must read back with that key.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both is stored as Parcelable; the
        // test is on the class Topics, so every instance takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(Topics::class.java)) {
          result.putParcelable("topics", this.topics as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Topics::class.java)) {
          result.putSerializable("topics", this.topics as Serializable)
        } else {
          // Enums are Serializable, so they take the branch above and do not reach this throw.
          throw UnsupportedOperationException(Topics::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionTopicsFragmentToDetailsTopicFragment(topics: Topics): NavDirections =
        ActionTopicsFragmentToDetailsTopicFragment(topics)

    /**
     * These delegate, so the global action ids are also reachable from this screen's directions.
     */
    public fun actionGlobalTermsFragment(): NavDirections =
        NavGraphDirections.actionGlobalTermsFragment()

    public fun actionGlobalAboutFragment(): NavDirections =
        NavGraphDirections.actionGlobalAboutFragment()

    public fun actionGlobalFindJobFragment(): NavDirections =
        NavGraphDirections.actionGlobalFindJobFragment()
  }
}
