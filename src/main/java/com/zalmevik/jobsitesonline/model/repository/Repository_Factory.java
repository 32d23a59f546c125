package com.zalmevik.jobsitesonline.model.repository;

import com.zalmevik.jobsitesonline.api.JobApiService;
import com.zalmevik.jobsitesonline.model.local.JobDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() call asks both providers again and caches nothing. Whether the service and DAO are
 * shared therefore depends only on how those providers are scoped.
 */
public final class Repository_Factory implements Factory<Repository> {
  private final Provider<JobApiService> jobApiServiceProvider;

  private final Provider<JobDAO> jobDAOProvider;

  public Repository_Factory(Provider<JobApiService> jobApiServiceProvider,
      Provider<JobDAO> jobDAOProvider) {
    this.jobApiServiceProvider = jobApiServiceProvider;
    this.jobDAOProvider = jobDAOProvider;
  }

  @Override
  public Repository get() {
    return newInstance(jobApiServiceProvider.get(), jobDAOProvider.get());
  }

  public static Repository_Factory create(Provider<JobApiService> jobApiServiceProvider,
      Provider<JobDAO> jobDAOProvider) {
    return new Repository_Factory(jobApiServiceProvider, jobDAOProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build a Repository without wrapping
   * them in providers.
   */
  public static Repository newInstance(JobApiService jobApiService, JobDAO jobDAO) {
    return new Repository(jobApiService, jobDAO);
  }
}
