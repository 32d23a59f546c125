package com.zalmevik.jobsitesonline.ui.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopicsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one shared instance serves all callers. It is created when
    // InstanceHolder is first used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(TopicsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TopicsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopicsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
