package com.zalmevik.jobsitesonline.ui.jobs;

import android.app.Application;

import com.zalmevik.jobsitesonline.model.repository.Repository;
import com.zalmevik.jobsitesonline.util.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobViewModel_Factory implements Factory<JobViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public JobViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public JobViewModel get() {
    // Arguments follow the constructor's order: repository, application, then data store. Every
    // provider is asked again on each call, so no JobViewModel is reused between calls.
    return newInstance(repositoryProvider.get(), applicationProvider.get(), dataStoreManagerProvider.get());
  }

  /**
   * Keeps the providers without calling them, so nothing is resolved until get().
   */
  public static JobViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new JobViewModel_Factory(repositoryProvider, applicationProvider, dataStoreManagerProvider);
  }

  public static JobViewModel newInstance(Repository repository, Application application,
      DataStoreManager dataStoreManager) {
    return new JobViewModel(repository, application, dataStoreManager);
  }
}
