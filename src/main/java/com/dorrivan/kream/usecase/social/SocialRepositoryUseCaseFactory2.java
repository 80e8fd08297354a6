package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.social.SocialRepository;
import com.dorrivan.kream.usecase.UseCaseMembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.s_2;
import or.c_2;

/**
 * Builds ToggleSocialPostLikeUseCase from SocialRepository rather than SocialApi, with a new
 * instance on every get().
 */
@e_2
@s_2
@ScopeMetadata
public final class SocialRepositoryUseCaseFactory2 implements Factory<ToggleSocialPostLikeUseCase> {
  public final c_2<SocialRepository> repositoryProvider;

  public final c_2<NotificationView> appServicesProvider;

  public SocialRepositoryUseCaseFactory2(c_2<SocialRepository> repositoryProvider,
      c_2<NotificationView> appServicesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appServicesProvider = appServicesProvider;
  }

  @Override
  public ToggleSocialPostLikeUseCase get() {
    // Construct first; injectApplication then sets the application member on that instance. Both
    // inputs are fetched once per get().
    ToggleSocialPostLikeUseCase instance = newInstance(repositoryProvider.get());
    UseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static SocialRepositoryUseCaseFactory2 create(
      c_2<SocialRepository> repositoryProvider,
      c_2<NotificationView> appServicesProvider) {
    return new SocialRepositoryUseCaseFactory2(repositoryProvider, appServicesProvider);
  }

  /**
   * Repository constructor only, with no member injection.
   */
  public static ToggleSocialPostLikeUseCase newInstance(SocialRepository repository) {
    return new ToggleSocialPostLikeUseCase(repository);
  }
}
