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
 * Builds GetSocialPostUseCase2 from SocialRepository rather than SocialApi; each get() gives a new
 * instance.
 */
@e_2
@s_2
@ScopeMetadata
public final class SocialRepositoryNoticeUseCaseFactory implements Factory<GetSocialPostUseCase2> {
  public final c_2<SocialRepository> repositoryProvider;

  public final c_2<NotificationView> appServicesProvider;

  public SocialRepositoryNoticeUseCaseFactory(c_2<SocialRepository> repositoryProvider,
      c_2<NotificationView> appServicesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appServicesProvider = appServicesProvider;
  }

  @Override
  public GetSocialPostUseCase2 get() {
    // Construct, then inject, since injectApplication sets the application member on this
    // instance. repositoryProvider and appServicesProvider are each read once per call.
    GetSocialPostUseCase2 instance = newInstance(repositoryProvider.get());
    UseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static SocialRepositoryNoticeUseCaseFactory create(
      c_2<SocialRepository> repositoryProvider,
      c_2<NotificationView> appServicesProvider) {
    return new SocialRepositoryNoticeUseCaseFactory(repositoryProvider, appServicesProvider);
  }

  /**
   * Repository constructor only, with no member injection.
   */
  public static GetSocialPostUseCase2 newInstance(SocialRepository repository) {
    return new GetSocialPostUseCase2(repository);
  }
}
