/*
 * Produces GetTaggedProductsUseCase objects despite the class name. newInstance wraps the
 * SocialApi, and get() then passes the object and a NotificationView on for injection. The
 * constructor and create() only keep the providers, so any provider failure shows up on get(), not
 * on creation.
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

/**
 * Produces GetTaggedProductsUseCase, new on every get(), injected via UseCase_MembersInjector
 * rather than UseCaseMembersInjector.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PagedNoticeUseCaseFactory implements Factory<GetTaggedProductsUseCase> {
  public final Provider<SocialApi> serviceProvider;

  public final Provider<NotificationView> appServicesProvider;

  public PagedNoticeUseCaseFactory(Provider<SocialApi> serviceProvider,
      Provider<NotificationView> appServicesProvider) {
    this.serviceProvider = serviceProvider;
    this.appServicesProvider = appServicesProvider;
  }

  @Override
  public GetTaggedProductsUseCase get() {
    // Build first, then let UseCase_MembersInjector set the application member.
    // serviceProvider and appServicesProvider are read once here.
    GetTaggedProductsUseCase instance = newInstance(serviceProvider.get());
    // If this call throws, the constructed instance is dropped, since it is only returned after
    // injection completes.
    UseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static PagedNoticeUseCaseFactory create(Provider<SocialApi> serviceProvider,
      Provider<NotificationView> appServicesProvider) {
    return new PagedNoticeUseCaseFactory(serviceProvider, appServicesProvider);
  }

  /**
   * A caller using this static method directly gets an instance on which injectApplication has not
   * been called.
   */
  public static GetTaggedProductsUseCase newInstance(SocialApi service) {
    return new GetTaggedProductsUseCase(service);
  }
}
