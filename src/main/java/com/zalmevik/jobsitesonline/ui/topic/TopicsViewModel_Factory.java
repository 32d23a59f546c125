package com.zalmevik.jobsitesonline.ui.topic;

import android.app.Application;

import com.zalmevik.jobsitesonline.model.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicsViewModel_Factory implements Factory<TopicsViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public TopicsViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TopicsViewModel get() {
    // Arguments follow the constructor's order. Both providers are resolved each call, so every
    // get() returns a fresh TopicsViewModel.
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Stores the providers only and resolves nothing until get().
   */
  public static TopicsViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new TopicsViewModel_Factory(repositoryProvider, applicationProvider);
  }

  public static TopicsViewModel newInstance(Repository repository, Application application) {
    return new TopicsViewModel(repository, application);
  }
}
