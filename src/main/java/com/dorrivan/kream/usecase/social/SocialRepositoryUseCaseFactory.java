/*
 * Supplies GetSocialPostUseCase objects: each get() call constructs one from the SocialRepository
 * in repositoryProvider and then hands the NotificationView from appProvider to
 * FlowUseCase_MembersInjector.injectApplication. Nothing is cached, so each call asks both
 * providers again and returns a new object.
 */
package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.social.SocialRepository;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SocialRepositoryUseCaseFactory implements Factory<GetSocialPostUseCase> {
  /**
   * Provides the SocialRepository passed to the GetSocialPostUseCase constructor; it is read once
   * per get() call.
   */
  public final Provider<SocialRepository> repositoryProvider;

  public final Provider<NotificationView> appProvider;

  public SocialRepositoryUseCaseFactory(Provider<SocialRepository> repositoryProvider,
      Provider<NotificationView> appProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public GetSocialPostUseCase get() {
    // The constructor runs before injectApplication, so it cannot rely on the NotificationView,
    // which is set only afterwards.
    GetSocialPostUseCase instance = newInstance(repositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    return instance;
  }

  public static SocialRepositoryUseCaseFactory create(
      Provider<SocialRepository> repositoryProvider, Provider<NotificationView> appProvider) {
    return new SocialRepositoryUseCaseFactory(repositoryProvider, appProvider);
  }

  /**
   * Returns an object without the NotificationView step, which either
   * SocialRepositoryUseCaseMembersInjector or SocialItemMembersInjector can apply.
   */
  public static GetSocialPostUseCase newInstance(SocialRepository repository) {
    return new GetSocialPostUseCase(repository);
  }
}
