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
 * Creates a fresh GetPostTagsUseCase per get(); construction and member injection both happen
 * there.
 */
@e_2
@s_2
@ScopeMetadata
public final class GetPostTagsUseCaseFactory implements Factory<GetPostTagsUseCase> {
  public final c_2<SocialApi> serviceProvider;

  public final c_2<NotificationView> appServicesProvider;

  public GetPostTagsUseCaseFactory(c_2<SocialApi> serviceProvider,
      c_2<NotificationView> appServicesProvider) {
    this.serviceProvider = serviceProvider;
    this.appServicesProvider = appServicesProvider;
  }

  @Override
  public GetPostTagsUseCase get() {
    // Injection follows construction because injectApplication needs the built instance. Each
    // input is fetched once per call.
    GetPostTagsUseCase instance = newInstance(serviceProvider.get());
    UseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static GetPostTagsUseCaseFactory create(c_2<SocialApi> serviceProvider,
      c_2<NotificationView> appServicesProvider) {
    return new GetPostTagsUseCaseFactory(serviceProvider, appServicesProvider);
  }

  /**
   * Constructs only; get() adds member injection.
   */
  public static GetPostTagsUseCase newInstance(SocialApi service) {
    return new GetPostTagsUseCase(service);
  }
}
