package com.zalmevik.jobsitesonline.ui.jobs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class JobViewModel_HiltModules {
  private JobViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The key is the fully qualified class name and must equal KeyModule's string. Moving or
     * renaming JobViewModel requires updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.zalmevik.jobsitesonline.ui.jobs.JobViewModel")
    public abstract ViewModel binds(JobViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Supplies only the name to a string set. No instance is built.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalmevik.jobsitesonline.ui.jobs.JobViewModel";
    }
  }
}
