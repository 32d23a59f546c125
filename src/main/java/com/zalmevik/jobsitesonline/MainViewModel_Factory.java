package com.zalmevik.jobsitesonline;

import android.app.Application;

import com.zalmevik.jobsitesonline.util.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public MainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(applicationProvider.get(), dataStoreManagerProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new MainViewModel_Factory(applicationProvider, dataStoreManagerProvider);
  }

  /**
   * Static, so callers that already hold the arguments can build the view model without providers.
   */
  public static MainViewModel newInstance(Application application,
      DataStoreManager dataStoreManager) {
    return new MainViewModel(application, dataStoreManager);
  }
}
