/*
 * Defines the navigation targets reachable from the categories screen. One private action carries
 * a Categories value to the details screen, and three global actions are delegated to
 * NavGraphDirections. Callers use only the companion functions, because the constructor is
 * private.
 */
package com.zalmevik.jobsitesonline.ui.categories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmevik.jobsitesonline.NavGraphDirections
import com.zalmevik.jobsitesonline.R
import com.zalmevik.jobsitesonline.model.entity.Categories
import java.io.Serializable

class CategoriesFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal when their categories are equal.
   */
  private data class ActionCategoriesFragmentToDetailsFragment(
    public val categories: Categories
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_categoriesFragment_to_detailsFragment

    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read. The value goes under the "categories" key, and the
        // put method is chosen by whether Categories implements Parcelable or Serializable.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Categories::class.java)) {
          result.putParcelable("categories", this.categories as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Categories::class.java)) {
          result.putSerializable("categories", this.categories as Serializable)
        } else {
          // Reached only if Categories implements neither interface, so reading the arguments
          // fails at runtime.
          throw UnsupportedOperationException(Categories::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionCategoriesFragmentToDetailsFragment(categories: Categories): NavDirections =
        ActionCategoriesFragmentToDetailsFragment(categories)

    /**
     * Passes straight through to the graph-level action, so this screen and the others share the
     * same global destinations.
     */
    public fun actionGlobalTermsFragment(): NavDirections =
        NavGraphDirections.actionGlobalTermsFragment()

    public fun actionGlobalAboutFragment(): NavDirections =
        NavGraphDirections.actionGlobalAboutFragment()

    public fun actionGlobalFindJobFragment(): NavDirections =
        NavGraphDirections.actionGlobalFindJobFragment()
  }
}
