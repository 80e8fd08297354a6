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
 * Produces GetTaggedProductsUseCase, new on every get(), injected via PagingUseCaseMembersInjector
 * rather than UseCaseMembersInjector.
 */
@e_2
@s_2
@ScopeMetadata
public final class PagedNoticeUseCaseFactory implements Factory<GetTaggedProductsUseCase> {
  public final c_2<SocialApi> serviceProvider;

  public final c_2<NotificationView> appServicesProvider;

  public PagedNoticeUseCaseFactory(c_2<SocialApi> serviceProvider,
      c_2<NotificationView> appServicesProvider) {
    this.serviceProvider = serviceProvider;
    this.appServicesProvider = appServicesProvider;
  }

  @Override
  public GetTaggedProductsUseCase get() {
    // Build first, then let PagingUseCaseMembersInjector set the application member.
    // serviceProvider and appServicesProvider are read once here.
    GetTaggedProductsUseCase instance = newInstance(serviceProvider.get());
    PagingUseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static PagedNoticeUseCaseFactory create(c_2<SocialApi> serviceProvider,
      c_2<NotificationView> appServicesProvider) {
    return new PagedNoticeUseCaseFactory(serviceProvider, appServicesProvider);
  }

  /**
   * No member injection in this step; get() adds it.
   */
  public static GetTaggedProductsUseCase newInstance(SocialApi service) {
    return new GetTaggedProductsUseCase(service);
  }
}
