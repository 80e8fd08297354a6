/*
 * Builds GetProductSuggestUseCase objects from a SocialApi and completes each one by passing it,
 * with a NotificationView, to UseCase_MembersInjector.injectApplication. The two providers are the
 * only state; they are set once at construction and read only in get().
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
public final class PagedUseCaseFactory implements Factory<GetProductSuggestUseCase> {
  /**
   * Read first in get(), before appServicesProvider.
   */
  public final Provider<SocialApi> serviceProvider;

  public final Provider<NotificationView> appServicesProvider;

  public PagedUseCaseFactory(Provider<SocialApi> serviceProvider,
      Provider<NotificationView> appServicesProvider) {
    this.serviceProvider = serviceProvider;
    this.appServicesProvider = appServicesProvider;
  }

  @Override
  public GetProductSuggestUseCase get() {
    // Build, then inject through UseCase_MembersInjector; reversing the order would leave
    // nothing to inject into.
    GetProductSuggestUseCase instance = newInstance(serviceProvider.get());
    UseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static PagedUseCaseFactory create(Provider<SocialApi> serviceProvider,
      Provider<NotificationView> appServicesProvider) {
    return new PagedUseCaseFactory(serviceProvider, appServicesProvider);
  }

  /**
   * A caller using this directly gets an object on which injectApplication has not run;
   * PagedUseCaseMembersInjector can apply that step afterwards.
   */
  public static GetProductSuggestUseCase newInstance(SocialApi service) {
    return new GetProductSuggestUseCase(service);
  }
}
