/*
 * Yields a new GetPostRecommendUseCase per get(). The SocialApi from serviceProvider goes to the
 * constructor through newInstance, and the NotificationView from appServicesProvider goes to
 * FlowUseCase_MembersInjector.injectApplication on the built object. create() and the constructor
 * only store the two providers, so nothing is fetched until get() runs.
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
public final class GetPostRecommendUseCaseFactory implements Factory<GetPostRecommendUseCase> {
  public final Provider<SocialApi> serviceProvider;

  public final Provider<NotificationView> appServicesProvider;

  public GetPostRecommendUseCaseFactory(Provider<SocialApi> serviceProvider,
      Provider<NotificationView> appServicesProvider) {
    this.serviceProvider = serviceProvider;
    this.appServicesProvider = appServicesProvider;
  }

  @Override
  public GetPostRecommendUseCase get() {
    GetPostRecommendUseCase instance = newInstance(serviceProvider.get());
    // Runs after construction because injectApplication needs the instance. If either provider
    // throws, the exception leaves get() and no instance is returned.
    FlowUseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static GetPostRecommendUseCaseFactory create(Provider<SocialApi> serviceProvider,
      Provider<NotificationView> appServicesProvider) {
    return new GetPostRecommendUseCaseFactory(serviceProvider, appServicesProvider);
  }

  public static GetPostRecommendUseCase newInstance(SocialApi service) {
    return new GetPostRecommendUseCase(service);
  }
}
