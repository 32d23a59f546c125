package com.zalmevik.jobsitesonline.ui.jobs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JobViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller. It is created when
    // InstanceHolder is first used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(JobViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final JobViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
