/*
 * Turns the SocialApi from serviceProvider into a GetSearchSuggestTextUseCase, then completes that
 * object with the NotificationView from appServicesProvider before returning it. The class name
 * and the built type differ, so code looking for what this factory makes should go by the type
 * parameter in Factory<GetSearchSuggestTextUseCase>, not the class name.
 */
package com.dorrivan.kream.usecase.social;

import api.SocialApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Produces GetSearchSuggestTextUseCase, one new instance per get(), injected via
 * UseCase_MembersInjector.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PagedDetailUseCaseFactory implements Factory<GetSearchSuggestTextUseCase> {
  public final Provider<SocialApi> serviceProvider;

  public final Provider<NotificationView> appServicesProvider;

  public PagedDetailUseCaseFactory(Provider<SocialApi> serviceProvider,
      Provider<NotificationView> appServicesProvider) {
    this.serviceProvider = serviceProvider;
    this.appServicesProvider = appServicesProvider;
  }

  /**
   * Construction precedes injection since injectApplication takes the built object. The service is
   * read before the NotificationView, and an exception from either provider escapes before
   * anything is returned.
   */
  @Override
  public GetSearchSuggestTextUseCase get() {
    GetSearchSuggestTextUseCase instance = newInstance(serviceProvider.get());
    UseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static PagedDetailUseCaseFactory create(Provider<SocialApi> serviceProvider,
      Provider<NotificationView> appServicesProvider) {
    return new PagedDetailUseCaseFactory(serviceProvider, appServicesProvider);
  }

  public static GetSearchSuggestTextUseCase newInstance(SocialApi service) {
    return new GetSearchSuggestTextUseCase(service);
  }
}
