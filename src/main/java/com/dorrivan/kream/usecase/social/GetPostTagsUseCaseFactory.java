/*
 * Makes GetPostTagsUseCase instances. newInstance wraps the SocialApi from serviceProvider, then
 * get() passes that instance and the NotificationView from appServicesProvider to
 * FlowUseCase_MembersInjector.injectApplication. No instance is cached, so two get() calls give
 * two objects.
 */
package com.dorrivan.kream.usecase.social;

import api.SocialApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetPostTagsUseCaseFactory implements Factory<GetPostTagsUseCase> {
  /**
   * Read once per get(). create() and the constructor store it without calling it, so a provider
   * that cannot supply a value fails only when get() runs.
   */
  public final Provider<SocialApi> serviceProvider;

  public final Provider<NotificationView> appServicesProvider;

  public GetPostTagsUseCaseFactory(Provider<SocialApi> serviceProvider,
      Provider<NotificationView> appServicesProvider) {
    this.serviceProvider = serviceProvider;
    this.appServicesProvider = appServicesProvider;
  }

  @Override
  public GetPostTagsUseCase get() {
    GetPostTagsUseCase instance = newInstance(serviceProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static GetPostTagsUseCaseFactory create(Provider<SocialApi> serviceProvider,
      Provider<NotificationView> appServicesProvider) {
    return new GetPostTagsUseCaseFactory(serviceProvider, appServicesProvider);
  }

  public static GetPostTagsUseCase newInstance(SocialApi service) {
    return new GetPostTagsUseCase(service);
  }
}
