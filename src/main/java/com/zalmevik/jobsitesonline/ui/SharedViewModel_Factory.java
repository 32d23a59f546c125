package com.zalmevik.jobsitesonline.ui;

import android.app.Application;

import com.zalmevik.jobsitesonline.util.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public SharedViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public SharedViewModel get() {
    // Arguments follow the constructor's order. Both providers are resolved on every call, so each
    // get() builds a new SharedViewModel.
    return newInstance(applicationProvider.get(), dataStoreManagerProvider.get());
  }

  /**
   * Only stores the providers and calls neither of them. Nothing is resolved until get().
   */
  public static SharedViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new SharedViewModel_Factory(applicationProvider, dataStoreManagerProvider);
  }

  public static SharedViewModel newInstance(Application application,
      DataStoreManager dataStoreManager) {
    return new SharedViewModel(application, dataStoreManager);
  }
}
