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
 * Scope metadata says Singleton, but get() here still builds a new instance on each call, so any
 * reuse has to happen outside this class.
 */
@e_2
@s_2
@ScopeMetadata("javax.inject.Singleton")
public final class GetStyleNoticeUseCaseFactory implements Factory<GetStyleNoticeUseCase> {
  public final c_2<SocialApi> serviceProvider;

  public final c_2<NotificationView> appServicesProvider;

  public GetStyleNoticeUseCaseFactory(c_2<SocialApi> serviceProvider,
      c_2<NotificationView> appServicesProvider) {
    this.serviceProvider = serviceProvider;
    this.appServicesProvider = appServicesProvider;
  }

  @Override
  public GetStyleNoticeUseCase get() {
    // Construct before injecting, since injectApplication works on the built instance.
    GetStyleNoticeUseCase instance = newInstance(serviceProvider.get());
    UseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static GetStyleNoticeUseCaseFactory create(c_2<SocialApi> serviceProvider,
      c_2<NotificationView> appServicesProvider) {
    return new GetStyleNoticeUseCaseFactory(serviceProvider, appServicesProvider);
  }

  /**
   * No member injection here; get() adds it afterwards.
   */
  public static GetStyleNoticeUseCase newInstance(SocialApi service) {
    return new GetStyleNoticeUseCase(service);
  }
}
