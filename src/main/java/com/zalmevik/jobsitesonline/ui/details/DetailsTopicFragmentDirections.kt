/*
 * Gives the details screen the graph's global actions to the terms, about and find-job
 * destinations, each delegating to NavGraphDirections; the private constructor leaves only the
 * companion factories usable.
 */
package com.zalmevik.jobsitesonline.ui.details

import androidx.navigation.NavDirections
import com.zalmevik.jobsitesonline.NavGraphDirections

class DetailsTopicFragmentDirections private constructor() {
  companion object {
    fun actionGlobalTermsFragment(): NavDirections = NavGraphDirections.actionGlobalTermsFragment()

    fun actionGlobalAboutFragment(): NavDirections = NavGraphDirections.actionGlobalAboutFragment()

    fun actionGlobalFindJobFragment(): NavDirections = NavGraphDirections.actionGlobalFindJobFragment()
  }
}
