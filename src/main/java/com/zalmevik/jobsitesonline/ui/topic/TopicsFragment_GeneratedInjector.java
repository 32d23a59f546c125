package com.zalmevik.jobsitesonline.ui.topic;

/**
 * The component fills TopicsFragment's injectable fields through this method.
 */
public interface TopicsFragment_GeneratedInjector {
  void injectTopicsFragment(TopicsFragment topicsFragment);
}
