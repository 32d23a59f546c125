/*
 * Builds NavDirections for the graph's three global actions. Each is an ActionOnlyNavDirections
 * that holds only the action id and no arguments, so a NavController can navigate with it alone.
 */
package com.zalmevik.jobsitesonline

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class NavGraphDirections private constructor() {
  public companion object {
    public fun actionGlobalTermsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_termsFragment)

    public fun actionGlobalAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_aboutFragment)

    public fun actionGlobalFindJobFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_findJobFragment)
  }
}
