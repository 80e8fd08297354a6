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
 * Produces GetProductSuggestUseCase; every get() builds a new one from the current SocialApi
 * value.
 */
@e_2
@s_2
@ScopeMetadata
public final class PagedUseCaseFactory implements Factory<GetProductSuggestUseCase> {
  public final c_2<SocialApi> serviceProvider;

  public final c_2<NotificationView> appServicesProvider;

  public PagedUseCaseFactory(c_2<SocialApi> serviceProvider,
      c_2<NotificationView> appServicesProvider) {
    this.serviceProvider = serviceProvider;
    this.appServicesProvider = appServicesProvider;
  }

  @Override
  public GetProductSuggestUseCase get() {
    // Build, then inject through PagingUseCaseMembersInjector; reversing the order would leave
    // nothing to inject into.
    GetProductSuggestUseCase instance = newInstance(serviceProvider.get());
    PagingUseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static PagedUseCaseFactory create(c_2<SocialApi> serviceProvider,
      c_2<NotificationView> appServicesProvider) {
    return new PagedUseCaseFactory(serviceProvider, appServicesProvider);
  }

  /**
   * No member injection here; get() supplies it.
   */
  public static GetProductSuggestUseCase newInstance(SocialApi service) {
    return new GetProductSuggestUseCase(service);
  }
}
