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
 * Produces GetSearchSuggestTextUseCase, one new instance per get(), injected via
 * PagingUseCaseMembersInjector.
 */
@e_2
@s_2
@ScopeMetadata
public final class PagedDetailUseCaseFactory implements Factory<GetSearchSuggestTextUseCase> {
  public final c_2<SocialApi> serviceProvider;

  public final c_2<NotificationView> appServicesProvider;

  public PagedDetailUseCaseFactory(c_2<SocialApi> serviceProvider,
      c_2<NotificationView> appServicesProvider) {
    this.serviceProvider = serviceProvider;
    this.appServicesProvider = appServicesProvider;
  }

  @Override
  public GetSearchSuggestTextUseCase get() {
    // Construction precedes injection because injectApplication acts on the built object.
    // serviceProvider and appServicesProvider are each read once here.
    GetSearchSuggestTextUseCase instance = newInstance(serviceProvider.get());
    PagingUseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static PagedDetailUseCaseFactory create(c_2<SocialApi> serviceProvider,
      c_2<NotificationView> appServicesProvider) {
    return new PagedDetailUseCaseFactory(serviceProvider, appServicesProvider);
  }

  /**
   * Constructor call only; member injection is left to get().
   */
  public static GetSearchSuggestTextUseCase newInstance(SocialApi service) {
    return new GetSearchSuggestTextUseCase(service);
  }
}
