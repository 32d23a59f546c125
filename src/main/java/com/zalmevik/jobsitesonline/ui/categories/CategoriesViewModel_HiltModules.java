package com.zalmevik.jobsitesonline.ui.categories;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoriesViewModel_HiltModules {
  private CategoriesViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The key is the fully qualified class name and must stay identical to KeyModule's string. If
     * CategoriesViewModel is renamed or moved, both need changing.
     */
    @Binds
    @IntoMap
    @StringKey("com.zalmevik.jobsitesonline.ui.categories.CategoriesViewModel")
    public abstract ViewModel binds(CategoriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Contributes just the name to a string set. No instance is built here.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalmevik.jobsitesonline.ui.categories.CategoriesViewModel";
    }
  }
}
