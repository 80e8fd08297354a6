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
 * Each get() returns a new GetCommentsUseCase, constructed with the SocialApi value and then
 * member-injected.
 */
@e_2
@s_2
@ScopeMetadata
public final class GetCommentsUseCaseFactory implements Factory<GetCommentsUseCase> {
  public final c_2<SocialApi> serviceProvider;

  public final c_2<NotificationView> appServicesProvider;

  public GetCommentsUseCaseFactory(c_2<SocialApi> serviceProvider,
      c_2<NotificationView> appServicesProvider) {
    this.serviceProvider = serviceProvider;
    this.appServicesProvider = appServicesProvider;
  }

  @Override
  public GetCommentsUseCase get() {
    // Order matters: injectApplication acts on this instance, so the instance must exist first.
    GetCommentsUseCase instance = newInstance(serviceProvider.get());
    UseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static GetCommentsUseCaseFactory create(c_2<SocialApi> serviceProvider,
      c_2<NotificationView> appServicesProvider) {
    return new GetCommentsUseCaseFactory(serviceProvider, appServicesProvider);
  }

  /**
   * Construction only; the application member is set by get().
   */
  public static GetCommentsUseCase newInstance(SocialApi service) {
    return new GetCommentsUseCase(service);
  }
}
