package com.zalmevik.jobsitesonline.ui.details;

/**
 * The component fills DetailsCategoriesFragment's injectable fields through this method.
 */
public interface DetailsCategoriesFragment_GeneratedInjector {
  void injectDetailsCategoriesFragment(DetailsCategoriesFragment detailsCategoriesFragment);
}
