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
 * Builds a fresh GetNestedCommentsUseCase on every get(); this class caches nothing itself.
 */
@e_2
@s_2
@ScopeMetadata
public final class GetNestedCommentsUseCaseFactory implements Factory<GetNestedCommentsUseCase> {
  public final c_2<SocialApi> serviceProvider;

  public final c_2<NotificationView> appServicesProvider;

  public GetNestedCommentsUseCaseFactory(c_2<SocialApi> serviceProvider,
      c_2<NotificationView> appServicesProvider) {
    this.serviceProvider = serviceProvider;
    this.appServicesProvider = appServicesProvider;
  }

  @Override
  public GetNestedCommentsUseCase get() {
    // Construction must come first, because injectApplication needs the instance. Each get()
    // fetches serviceProvider and appServicesProvider once.
    GetNestedCommentsUseCase instance = newInstance(serviceProvider.get());
    UseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static GetNestedCommentsUseCaseFactory create(c_2<SocialApi> serviceProvider,
      c_2<NotificationView> appServicesProvider) {
    return new GetNestedCommentsUseCaseFactory(serviceProvider, appServicesProvider);
  }

  /**
   * Skips member injection; get() adds it afterwards.
   */
  public static GetNestedCommentsUseCase newInstance(SocialApi service) {
    return new GetNestedCommentsUseCase(service);
  }
}
