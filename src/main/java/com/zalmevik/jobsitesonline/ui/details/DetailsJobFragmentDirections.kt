/*
 * Exposes the same three global navigation actions for the job details screen, to the terms, about
 * and find-job destinations, each a direct delegate to NavGraphDirections.
 */
package com.zalmevik.jobsitesonline.ui.details

import androidx.navigation.NavDirections
import com.zalmevik.jobsitesonline.NavGraphDirections

class DetailsJobFragmentDirections private constructor() {
  companion object {
    fun actionGlobalTermsFragment(): NavDirections =
        NavGraphDirections.actionGlobalTermsFragment()

    fun actionGlobalAboutFragment(): NavDirections =
        NavGraphDirections.actionGlobalAboutFragment()

    fun actionGlobalFindJobFragment(): NavDirections =
        NavGraphDirections.actionGlobalFindJobFragment()
  }
}
