package com.zalmevik.jobsitesonline.ui.jobs;

/**
 * The component fills SearchFragment's injectable fields through this method.
 */
public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
