/*
 * Builds ToggleSocialPostLikeUseCase objects from a SocialRepository, then hands each one with a
 * NotificationView to FlowUseCase_MembersInjector.injectApplication before returning it. create()
 * or the constructor store the providers, and they are first read in get(). get() makes a new
 * object on each call and keeps none.
 */
package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.social.SocialRepository;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ToggleSocialPostLikeUseCaseFactory implements Factory<ToggleSocialPostLikeUseCase> {
  public final Provider<SocialRepository> repositoryProvider;

  public final Provider<NotificationView> appServicesProvider;

  public ToggleSocialPostLikeUseCaseFactory(Provider<SocialRepository> repositoryProvider,
      Provider<NotificationView> appServicesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appServicesProvider = appServicesProvider;
  }

  /**
   * The order is fixed: newInstance must run first because injectApplication takes the built
   * object. If either provider throws, nothing is returned.
   */
  @Override
  public ToggleSocialPostLikeUseCase get() {
    ToggleSocialPostLikeUseCase instance = newInstance(repositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static ToggleSocialPostLikeUseCaseFactory create(
      Provider<SocialRepository> repositoryProvider,
      Provider<NotificationView> appServicesProvider) {
    return new ToggleSocialPostLikeUseCaseFactory(repositoryProvider, appServicesProvider);
  }

  public static ToggleSocialPostLikeUseCase newInstance(SocialRepository repository) {
    return new ToggleSocialPostLikeUseCase(repository);
  }
}
