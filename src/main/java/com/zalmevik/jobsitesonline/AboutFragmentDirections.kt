/*
 * Gives the About screen the three global navigation actions, each built by NavGraphDirections so
 * the action ids are defined once.
 */
package com.zalmevik.jobsitesonline

import androidx.navigation.NavDirections

class AboutFragmentDirections private constructor() {
  companion object {
    fun actionGlobalTermsFragment(): NavDirections = NavGraphDirections.actionGlobalTermsFragment()

    fun actionGlobalAboutFragment(): NavDirections = NavGraphDirections.actionGlobalAboutFragment()

    fun actionGlobalFindJobFragment(): NavDirections =
        NavGraphDirections.actionGlobalFindJobFragment()
  }
}
