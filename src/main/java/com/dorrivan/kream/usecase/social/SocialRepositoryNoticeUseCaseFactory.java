package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.social.SocialRepository;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Builds GetSocialUsersPageUseCase from SocialRepository rather than SocialApi; each get() gives a new
 * instance. (It named a GetSocialPostUseCase2 the tree lacks: of the UseCases over SocialRepository
 * that no factory builds, GetSocialUsersPageUseCase is the one the component makes by a factory.)
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SocialRepositoryNoticeUseCaseFactory implements Factory<GetSocialUsersPageUseCase> {
  public final Provider<SocialRepository> repositoryProvider;

  public final Provider<NotificationView> appServicesProvider;

  public SocialRepositoryNoticeUseCaseFactory(Provider<SocialRepository> repositoryProvider,
      Provider<NotificationView> appServicesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appServicesProvider = appServicesProvider;
  }

  @Override
  public GetSocialUsersPageUseCase get() {
    // Construct, then inject, since injectApplication sets the application member on this
    // instance. repositoryProvider and appServicesProvider are each read once per call.
    GetSocialUsersPageUseCase instance = newInstance(repositoryProvider.get());
    UseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static SocialRepositoryNoticeUseCaseFactory create(
      Provider<SocialRepository> repositoryProvider,
      Provider<NotificationView> appServicesProvider) {
    return new SocialRepositoryNoticeUseCaseFactory(repositoryProvider, appServicesProvider);
  }

  /**
   * Repository constructor only, with no member injection.
   */
  public static GetSocialUsersPageUseCase newInstance(SocialRepository repository) {
    return new GetSocialUsersPageUseCase(repository);
  }
}
