/*
 * Builds SocialUserUseCase objects, whatever the class name suggests. The constructor receives the
 * SocialRepository from repositoryProvider, and the NotificationView from appProvider is then
 * passed to FlowUseCase_MembersInjector.injectApplication. Each get() call queries both providers
 * again and returns a new object.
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
public final class SocialRepositoryItemFactory implements Factory<SocialUserUseCase> {
  /**
   * Source of the constructor's SocialRepository; no null check is made here before it is used.
   */
  public final Provider<SocialRepository> repositoryProvider;

  public final Provider<NotificationView> appProvider;

  public SocialRepositoryItemFactory(Provider<SocialRepository> repositoryProvider,
      Provider<NotificationView> appProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public SocialUserUseCase get() {
    // The object must exist before FlowUseCase_MembersInjector can be given it, so the
    // NotificationView is not available during construction.
    SocialUserUseCase instance = newInstance(repositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    return instance;
  }

  public static SocialRepositoryItemFactory create(Provider<SocialRepository> repositoryProvider,
      Provider<NotificationView> appProvider) {
    return new SocialRepositoryItemFactory(repositoryProvider, appProvider);
  }

  /**
   * Leaves out the NotificationView step; SocialRepositoryItemMembersInjector or get() supplies
   * it.
   */
  public static SocialUserUseCase newInstance(SocialRepository repository) {
    return new SocialUserUseCase(repository);
  }
}
