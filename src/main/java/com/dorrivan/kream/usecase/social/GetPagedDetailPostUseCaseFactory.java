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
 * Creates a new GetPagedDetailPostUseCase per get(). Member injection goes through
 * UseCase_MembersInjector, not UseCaseMembersInjector.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetPagedDetailPostUseCaseFactory implements Factory<GetPagedDetailPostUseCase> {
  public final Provider<SocialApi> serviceProvider;

  public final Provider<NotificationView> appServicesProvider;

  public GetPagedDetailPostUseCaseFactory(Provider<SocialApi> serviceProvider,
      Provider<NotificationView> appServicesProvider) {
    this.serviceProvider = serviceProvider;
    this.appServicesProvider = appServicesProvider;
  }

  @Override
  public GetPagedDetailPostUseCase get() {
    // Build first so UseCase_MembersInjector has an instance to set the application member
    // on. Each input is fetched once per call.
    GetPagedDetailPostUseCase instance = newInstance(serviceProvider.get());
    UseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static GetPagedDetailPostUseCaseFactory create(Provider<SocialApi> serviceProvider,
      Provider<NotificationView> appServicesProvider) {
    return new GetPagedDetailPostUseCaseFactory(serviceProvider, appServicesProvider);
  }

  /**
   * Construction only; no member injection.
   */
  public static GetPagedDetailPostUseCase newInstance(SocialApi service) {
    return new GetPagedDetailPostUseCase(service);
  }
}
