/*
 * Creates a GetNestedCommentsUseCase around the SocialApi from serviceProvider. It then hands the
 * instance, with the NotificationView from appServicesProvider, to
 * FlowUseCase_MembersInjector.injectApplication before returning it. get() keeps no reference, so
 * every call yields a separate instance.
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
public final class GetNestedCommentsUseCaseFactory implements Factory<GetNestedCommentsUseCase> {
  public final Provider<SocialApi> serviceProvider;

  public final Provider<NotificationView> appServicesProvider;

  public GetNestedCommentsUseCaseFactory(Provider<SocialApi> serviceProvider,
      Provider<NotificationView> appServicesProvider) {
    this.serviceProvider = serviceProvider;
    this.appServicesProvider = appServicesProvider;
  }

  @Override
  public GetNestedCommentsUseCase get() {
    GetNestedCommentsUseCase instance = newInstance(serviceProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static GetNestedCommentsUseCaseFactory create(Provider<SocialApi> serviceProvider,
      Provider<NotificationView> appServicesProvider) {
    return new GetNestedCommentsUseCaseFactory(serviceProvider, appServicesProvider);
  }

  /**
   * This method is static, so a caller holding a SocialApi can construct directly. It leaves out
   * the injectApplication step that get() adds, and that step is then up to the caller.
   */
  public static GetNestedCommentsUseCase newInstance(SocialApi service) {
    return new GetNestedCommentsUseCase(service);
  }
}
