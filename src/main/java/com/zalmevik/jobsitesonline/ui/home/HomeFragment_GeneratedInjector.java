package com.zalmevik.jobsitesonline.ui.home;

/**
 * The component fills HomeFragment's injectable fields through this method.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
