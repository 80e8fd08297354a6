/*
 * Builds a GetCommentsUseCase from a SocialApi, then passes it and a NotificationView to
 * FlowUseCase_MembersInjector.injectApplication, so construction and member injection both happen
 * in one get() call. The two providers are held in final fields and each is read once per get().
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
public final class GetCommentsUseCaseFactory implements Factory<GetCommentsUseCase> {
  public final Provider<SocialApi> serviceProvider;

  public final Provider<NotificationView> appServicesProvider;

  public GetCommentsUseCaseFactory(Provider<SocialApi> serviceProvider,
      Provider<NotificationView> appServicesProvider) {
    this.serviceProvider = serviceProvider;
    this.appServicesProvider = appServicesProvider;
  }

  @Override
  public GetCommentsUseCase get() {
    // Construction has to come first because injectApplication takes the finished instance, so the
    // SocialApi provider is read before the NotificationView provider.
    GetCommentsUseCase instance = newInstance(serviceProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static GetCommentsUseCaseFactory create(Provider<SocialApi> serviceProvider,
      Provider<NotificationView> appServicesProvider) {
    return new GetCommentsUseCaseFactory(serviceProvider, appServicesProvider);
  }

  public static GetCommentsUseCase newInstance(SocialApi service) {
    return new GetCommentsUseCase(service);
  }
}
