package com.dorrivan.kream.usecase.social;

import api.SocialApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.PagingUseCaseMembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.s_2;
import or.c_2;

/**
 * Produces GetProductFeedUseCase; each get() builds a new instance from the current SocialApi
 * value.
 */
@e_2
@s_2
@ScopeMetadata
public final class PagedTagUseCaseFactory implements Factory<GetProductFeedUseCase> {
  public final c_2<SocialApi> serviceProvider;

  public final c_2<NotificationView> appServicesProvider;

  public PagedTagUseCaseFactory(c_2<SocialApi> serviceProvider,
      c_2<NotificationView> appServicesProvider) {
    this.serviceProvider = serviceProvider;
    this.appServicesProvider = appServicesProvider;
  }

  @Override
  public GetProductFeedUseCase get() {
    // Construction comes first since PagingUseCaseMembersInjector acts on the built object;
    // reversing the order would leave nothing to inject.
    GetProductFeedUseCase instance = newInstance(serviceProvider.get());
    PagingUseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static PagedTagUseCaseFactory create(c_2<SocialApi> serviceProvider,
      c_2<NotificationView> appServicesProvider) {
    return new PagedTagUseCaseFactory(serviceProvider, appServicesProvider);
  }

  /**
   * Constructor only; member injection is left to get().
   */
  public static GetProductFeedUseCase newInstance(SocialApi service) {
    return new GetProductFeedUseCase(service);
  }
}
