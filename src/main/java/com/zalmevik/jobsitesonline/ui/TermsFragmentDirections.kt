/*
 * Exposes the navigation graph's three global actions, each delegating to NavGraphDirections.
 */
package com.zalmevik.jobsitesonline.ui

import androidx.navigation.NavDirections
import com.zalmevik.jobsitesonline.NavGraphDirections

/**
 * The private constructor blocks instances, so only the companion functions are used.
 */
class TermsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalTermsFragment(): NavDirections = NavGraphDirections.actionGlobalTermsFragment()

    fun actionGlobalAboutFragment(): NavDirections = NavGraphDirections.actionGlobalAboutFragment()

    fun actionGlobalFindJobFragment(): NavDirections = NavGraphDirections.actionGlobalFindJobFragment()
  }
}
