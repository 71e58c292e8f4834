/*
 * Provides FeedbackRepository instances for dependency injection. get() resolves the API service,
 * the feedback DAO and the identify utility from their providers and passes them in that order to
 * the constructor, returning a new repository each time.
 */
package com.quarovex.yaapteka.repository;

import com.quarovex.yaapteka.api.ApiService;
import com.quarovex.yaapteka.db.FeedbackDao;
import com.quarovex.yaapteka.util.IdentifyUtils;

import javax.inject.Provider;

public final class FeedbackRepository_Factory implements Provider<FeedbackRepository> {
  private final Provider<ApiService> apiProvider;

  private final Provider<FeedbackDao> feedbackDaoProvider;

  private final Provider<IdentifyUtils> identifyUtilsProvider;

  public FeedbackRepository_Factory(Provider<ApiService> apiProvider,
      Provider<FeedbackDao> feedbackDaoProvider, Provider<IdentifyUtils> identifyUtilsProvider) {
    this.apiProvider = apiProvider;
    this.feedbackDaoProvider = feedbackDaoProvider;
    this.identifyUtilsProvider = identifyUtilsProvider;
  }

  @Override
  public FeedbackRepository get() {
    // The providers are queried on every call, so dependencies are fresh or shared according to
    // what those providers return.
    return newInstance(apiProvider.get(), feedbackDaoProvider.get(), identifyUtilsProvider.get());
  }

  public static FeedbackRepository_Factory create(Provider<ApiService> apiProvider,
      Provider<FeedbackDao> feedbackDaoProvider, Provider<IdentifyUtils> identifyUtilsProvider) {
    return new FeedbackRepository_Factory(apiProvider, feedbackDaoProvider, identifyUtilsProvider);
  }

  /**
   * Here the API service comes first, unlike the DAO-first order of some neighbouring factories;
   * the order must match the FeedbackRepository constructor.
   */
  public static FeedbackRepository newInstance(ApiService api, FeedbackDao feedbackDao,
      IdentifyUtils identifyUtils) {
    return new FeedbackRepository(api, feedbackDao, identifyUtils);
  }
}
