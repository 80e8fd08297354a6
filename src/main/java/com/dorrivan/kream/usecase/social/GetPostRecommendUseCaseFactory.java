package com.dorrivan.kream.usecase.social;

import api.SocialApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCaseMembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.s_2;
import or.c_2;

/**
 * Every get() yields a new GetPostRecommendUseCase; no instance is kept between calls.
 */
@e_2
@s_2
@ScopeMetadata
public final class GetPostRecommendUseCaseFactory implements Factory<GetPostRecommendUseCase> {
  public final c_2<SocialApi> serviceProvider;

  public final c_2<NotificationView> appServicesProvider;

  public GetPostRecommendUseCaseFactory(c_2<SocialApi> serviceProvider,
      c_2<NotificationView> appServicesProvider) {
    this.serviceProvider = serviceProvider;
    this.appServicesProvider = appServicesProvider;
  }

  @Override
  public GetPostRecommendUseCase get() {
    // Instance first, then injectApplication on it. Both inputs are fetched once per get() and
    // never at creation.
    GetPostRecommendUseCase instance = newInstance(serviceProvider.get());
    UseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static GetPostRecommendUseCaseFactory create(c_2<SocialApi> serviceProvider,
      c_2<NotificationView> appServicesProvider) {
    return new GetPostRecommendUseCaseFactory(serviceProvider, appServicesProvider);
  }

  /**
   * Bare construction; member injection happens in get().
   */
  public static GetPostRecommendUseCase newInstance(SocialApi service) {
    return new GetPostRecommendUseCase(service);
  }
}
