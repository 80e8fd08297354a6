/*
 * Builds GetProductFeedUseCase objects, the type named in Factory<GetProductFeedUseCase>, from a
 * SocialApi. Each one is passed with a NotificationView to
 * UseCase_MembersInjector.injectApplication before it is handed back. Nothing is cached, so every
 * get() call reads both providers once and returns a distinct object.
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PagedTagUseCaseFactory implements Factory<GetProductFeedUseCase> {
  /**
   * Only read inside get(). Storing it in create() or the constructor calls nothing, so a provider
   * that throws does so on the first get().
   */
  public final Provider<SocialApi> serviceProvider;

  public final Provider<NotificationView> appServicesProvider;

  public PagedTagUseCaseFactory(Provider<SocialApi> serviceProvider,
      Provider<NotificationView> appServicesProvider) {
    this.serviceProvider = serviceProvider;
    this.appServicesProvider = appServicesProvider;
  }

  @Override
  public GetProductFeedUseCase get() {
    // Construction comes first since UseCase_MembersInjector acts on the built object;
    // reversing the order would leave nothing to inject.
    GetProductFeedUseCase instance = newInstance(serviceProvider.get());
    UseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static PagedTagUseCaseFactory create(Provider<SocialApi> serviceProvider,
      Provider<NotificationView> appServicesProvider) {
    return new PagedTagUseCaseFactory(serviceProvider, appServicesProvider);
  }

  public static GetProductFeedUseCase newInstance(SocialApi service) {
    return new GetProductFeedUseCase(service);
  }
}
