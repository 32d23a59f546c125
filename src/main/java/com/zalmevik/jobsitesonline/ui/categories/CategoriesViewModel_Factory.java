package com.zalmevik.jobsitesonline.ui.categories;

import android.app.Application;

import com.zalmevik.jobsitesonline.model.repository.Repository;
import com.zalmevik.jobsitesonline.util.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesViewModel_Factory implements Factory<CategoriesViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public CategoriesViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public CategoriesViewModel get() {
    // Arguments follow the constructor's order: repository, application, then data store. All
    // three providers are queried on every call, so each get() yields a separate
    // CategoriesViewModel.
    return newInstance(repositoryProvider.get(), applicationProvider.get(), dataStoreManagerProvider.get());
  }

  /**
   * Wraps the providers without invoking any of them, so resolution is deferred until get().
   */
  public static CategoriesViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new CategoriesViewModel_Factory(repositoryProvider, applicationProvider, dataStoreManagerProvider);
  }

  public static CategoriesViewModel newInstance(Repository repository, Application application,
      DataStoreManager dataStoreManager) {
    return new CategoriesViewModel(repository, application, dataStoreManager);
  }
}
