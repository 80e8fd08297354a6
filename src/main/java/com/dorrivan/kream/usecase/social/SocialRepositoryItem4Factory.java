/*
 * Produces SocialPostSaveUseCase objects despite its class name. get() constructs one from the
 * SocialRepository in repositoryProvider, then passes the NotificationView from appProvider to
 * FlowUseCase_MembersInjector.injectApplication. No instance is retained, so every call creates a
 * new one.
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
public final class SocialRepositoryItem4Factory implements Factory<SocialPostSaveUseCase> {
  /**
   * Gives the SocialRepository used as the sole constructor argument, read on every get() call.
   */
  public final Provider<SocialRepository> repositoryProvider;

  public final Provider<NotificationView> appProvider;

  public SocialRepositoryItem4Factory(Provider<SocialRepository> repositoryProvider,
      Provider<NotificationView> appProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public SocialPostSaveUseCase get() {
    // Injection has to follow construction because injectApplication receives the finished object.
    SocialPostSaveUseCase instance = newInstance(repositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    return instance;
  }

  public static SocialRepositoryItem4Factory create(Provider<SocialRepository> repositoryProvider,
      Provider<NotificationView> appProvider) {
    return new SocialRepositoryItem4Factory(repositoryProvider, appProvider);
  }

  /**
   * Returns a SocialPostSaveUseCase before any NotificationView has been supplied.
   */
  public static SocialPostSaveUseCase newInstance(SocialRepository repository) {
    return new SocialPostSaveUseCase(repository);
  }
}
