/*
 * Builds a GetStyleNoticeUseCase from the SocialApi in serviceProvider, then passes it and the
 * NotificationView in appServicesProvider to FlowUseCase_MembersInjector.injectApplication. Unlike
 * the other factories here, its ScopeMetadata records javax.inject.Singleton.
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
@ScopeMetadata("javax.inject.Singleton")
public final class GetStyleNoticeUseCaseFactory implements Factory<GetStyleNoticeUseCase> {
  public final Provider<SocialApi> serviceProvider;

  public final Provider<NotificationView> appServicesProvider;

  public GetStyleNoticeUseCaseFactory(Provider<SocialApi> serviceProvider,
      Provider<NotificationView> appServicesProvider) {
    this.serviceProvider = serviceProvider;
    this.appServicesProvider = appServicesProvider;
  }

  /**
   * get() holds no cached copy and constructs afresh on every call; sharing one instance for the
   * recorded Singleton scope is not done in this class. Construction precedes injection because
   * injectApplication takes the built object.
   */
  @Override
  public GetStyleNoticeUseCase get() {
    GetStyleNoticeUseCase instance = newInstance(serviceProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static GetStyleNoticeUseCaseFactory create(Provider<SocialApi> serviceProvider,
      Provider<NotificationView> appServicesProvider) {
    return new GetStyleNoticeUseCaseFactory(serviceProvider, appServicesProvider);
  }

  public static GetStyleNoticeUseCase newInstance(SocialApi service) {
    return new GetStyleNoticeUseCase(service);
  }
}
