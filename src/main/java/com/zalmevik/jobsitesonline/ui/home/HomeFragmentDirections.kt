/*
 * Builds the navigation actions that start from the home screen, each as a NavDirections object
 * holding an action id and an argument Bundle for the navigation controller. Callers use only the
 * companion factories. Actions without arguments are wrapped in ActionOnlyNavDirections. Actions
 * that carry a category, topic or job go through private data classes that pack their values into
 * a Bundle when it is read. The global terms, about and find-job actions are passed straight
 * through from NavGraphDirections.
 */
package com.zalmevik.jobsitesonline.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalmevik.jobsitesonline.NavGraphDirections
import com.zalmevik.jobsitesonline.R
import com.zalmevik.jobsitesonline.model.entity.Categories
import com.zalmevik.jobsitesonline.model.entity.Job
import com.zalmevik.jobsitesonline.model.entity.Topics
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so its companion factories are
 * the only entry points.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same categories value compare as equal.
   */
  private data class ActionHomeFragmentToDetailsFragment(
    val categories: Categories
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_detailsFragment

    /**
     * A new Bundle is built on each read. The destination must read the value under the same
     * "categories" key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is chosen from the declared Categories class, not the runtime object.
        // Parcelable is tried before Serializable, so a type implementing both is stored as a
        // Parcelable. An enum type reaches the Serializable branch, because Java enums are
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(Categories::class.java)) {
          result.putParcelable("categories", this.categories as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Categories::class.java)) {
          result.putSerializable("categories", this.categories as Serializable)
        } else {
          // This is reached only when Categories implements neither interface, and then every read
          // of arguments throws.
          throw UnsupportedOperationException(Categories::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same packing rules as the categories action, under the "topics" key.
   */
  private data class ActionHomeFragmentToDetailsTopicFragment(
    val topics: Topics
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_detailsTopicFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Topics::class.java)) {
          result.putParcelable("topics", this.topics as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Topics::class.java)) {
          result.putSerializable("topics", this.topics as Serializable)
        } else {
          throw UnsupportedOperationException(Topics::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same packing rules as the other detail actions, plus a plain Int stored beside the job.
   */
  private data class ActionHomeFragmentToDetailsJobFragment(
    val job: Job,
    val numberCheck: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_detailsJobFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Job::class.java)) {
          result.putParcelable("job", this.job as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Job::class.java)) {
          result.putSerializable("job", this.job as Serializable)
        } else {
          throw UnsupportedOperationException(Job::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Any Int is stored as is; nothing here checks its range.
        result.putInt("numberCheck", this.numberCheck)
        return result
      }
  }

  companion object {
    /**
     * These actions need no arguments, so only the action id is passed on.
     */
    fun actionHomeFragmentToCategoriesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_categoriesFragment)

    fun actionHomeFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_searchFragment)

    fun actionHomeFragmentToTopicsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_topicsFragment)

    fun actionHomeFragmentToDetailsFragment(categories: Categories): NavDirections =
        ActionHomeFragmentToDetailsFragment(categories)

    fun actionHomeFragmentToDetailsTopicFragment(topics: Topics): NavDirections =
        ActionHomeFragmentToDetailsTopicFragment(topics)

    fun actionHomeFragmentToDetailsJobFragment(job: Job, numberCheck: Int): NavDirections =
        ActionHomeFragmentToDetailsJobFragment(job, numberCheck)

    /**
     * Global actions are delegated to NavGraphDirections, so the same action object can be
     * requested from this screen's directions.
     */
    fun actionGlobalTermsFragment(): NavDirections = NavGraphDirections.actionGlobalTermsFragment()

    fun actionGlobalAboutFragment(): NavDirections = NavGraphDirections.actionGlobalAboutFragment()

    fun actionGlobalFindJobFragment(): NavDirections =
            NavGraphDirections.actionGlobalFindJobFragment()
  }
}
