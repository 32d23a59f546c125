package com.zalmevik.jobsitesonline.ui.topic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TopicsViewModel_HiltModules {
  private TopicsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The key is the fully qualified class name and must equal KeyModule's string. Renaming or
     * moving TopicsViewModel means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.zalmevik.jobsitesonline.ui.topic.TopicsViewModel")
    public abstract ViewModel binds(TopicsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Contributes only the class name to a string set. No instance is created here.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalmevik.jobsitesonline.ui.topic.TopicsViewModel";
    }
  }
}
