package com.zalmevik.jobsitesonline.ui.details;

/**
 * The component fills DetailsJobFragment's injectable fields through this method.
 */
public interface DetailsJobFragment_GeneratedInjector {
  void injectDetailsJobFragment(DetailsJobFragment detailsJobFragment);
}
