package com.zalmevik.jobsitesonline.ui.details;

/**
 * The component fills DetailsTopicFragment's injectable fields through this method.
 */
public interface DetailsTopicFragment_GeneratedInjector {
  void injectDetailsTopicFragment(DetailsTopicFragment detailsTopicFragment);
}
