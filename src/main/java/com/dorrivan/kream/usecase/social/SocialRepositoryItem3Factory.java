/*
 * Builds SocialUserUpdateUseCase objects, whatever the class name suggests: the SocialRepository
 * from repositoryProvider goes to the constructor, then
 * FlowUseCase_MembersInjector.injectApplication receives the NotificationView from appProvider.
 * Each get() call repeats both lookups and returns a new object.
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
public final class SocialRepositoryItem3Factory implements Factory<SocialUserUpdateUseCase> {
  /**
   * Provides the SocialRepository for the constructor; it is asked once per get() call.
   */
  public final Provider<SocialRepository> repositoryProvider;

  public final Provider<NotificationView> appProvider;

  public SocialRepositoryItem3Factory(Provider<SocialRepository> repositoryProvider,
      Provider<NotificationView> appProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public SocialUserUpdateUseCase get() {
    // The constructor finishes before the NotificationView is passed in, so it cannot depend on
    // it.
    SocialUserUpdateUseCase instance = newInstance(repositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    return instance;
  }

  public static SocialRepositoryItem3Factory create(Provider<SocialRepository> repositoryProvider,
      Provider<NotificationView> appProvider) {
    return new SocialRepositoryItem3Factory(repositoryProvider, appProvider);
  }

  /**
   * Creates the object without running FlowUseCase_MembersInjector, so a caller that uses only
   * this method gets no NotificationView step.
   */
  public static SocialUserUpdateUseCase newInstance(SocialRepository repository) {
    return new SocialUserUpdateUseCase(repository);
  }
}
