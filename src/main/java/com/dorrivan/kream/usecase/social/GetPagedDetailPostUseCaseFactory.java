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
 * Creates a new GetPagedDetailPostUseCase per get(). Member injection goes through
 * PagingUseCaseMembersInjector, not UseCaseMembersInjector.
 */
@e_2
@s_2
@ScopeMetadata
public final class GetPagedDetailPostUseCaseFactory implements Factory<GetPagedDetailPostUseCase> {
  public final c_2<SocialApi> serviceProvider;

  public final c_2<NotificationView> appServicesProvider;

  public GetPagedDetailPostUseCaseFactory(c_2<SocialApi> serviceProvider,
      c_2<NotificationView> appServicesProvider) {
    this.serviceProvider = serviceProvider;
    this.appServicesProvider = appServicesProvider;
  }

  @Override
  public GetPagedDetailPostUseCase get() {
    // Build first so PagingUseCaseMembersInjector has an instance to set the application member
    // on. Each input is fetched once per call.
    GetPagedDetailPostUseCase instance = newInstance(serviceProvider.get());
    PagingUseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static GetPagedDetailPostUseCaseFactory create(c_2<SocialApi> serviceProvider,
      c_2<NotificationView> appServicesProvider) {
    return new GetPagedDetailPostUseCaseFactory(serviceProvider, appServicesProvider);
  }

  /**
   * Construction only; no member injection.
   */
  public static GetPagedDetailPostUseCase newInstance(SocialApi service) {
    return new GetPagedDetailPostUseCase(service);
  }
}
