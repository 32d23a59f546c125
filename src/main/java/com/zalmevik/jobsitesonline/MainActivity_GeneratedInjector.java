package com.zalmevik.jobsitesonline;

public interface MainActivity_GeneratedInjector {
  /**
   * Receives a MainActivity to inject. The implementer supplies the body.
   */
  void injectMainActivity(MainActivity mainActivity);
}
