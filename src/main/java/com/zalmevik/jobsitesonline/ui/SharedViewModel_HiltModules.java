package com.zalmevik.jobsitesonline.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SharedViewModel_HiltModules {
  private SharedViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map key is the fully qualified class name and equals the string in KeyModule. Renaming
     * or moving SharedViewModel means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.zalmevik.jobsitesonline.ui.SharedViewModel")
    public abstract ViewModel binds(SharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Adds only the class name to a set of strings. No ViewModel instance is created here.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalmevik.jobsitesonline.ui.SharedViewModel";
    }
  }
}
