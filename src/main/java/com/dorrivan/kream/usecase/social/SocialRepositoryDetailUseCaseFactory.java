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
 * Builds PostCommentUseCase from SocialRepository, not SocialApi, with a new instance on every
 * get().
 */
@e_2
@s_2
@ScopeMetadata
public final class SocialRepositoryDetailUseCaseFactory implements Factory<PostCommentUseCase> {
  public final c_2<SocialRepository> repositoryProvider;

  public final c_2<NotificationView> appServicesProvider;

  public SocialRepositoryDetailUseCaseFactory(c_2<SocialRepository> repositoryProvider,
      c_2<NotificationView> appServicesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appServicesProvider = appServicesProvider;
  }

  @Override
  public PostCommentUseCase get() {
    // Construct before injecting, since injectApplication sets the application member on this
    // instance. repositoryProvider and appServicesProvider are each read once per call.
    PostCommentUseCase instance = newInstance(repositoryProvider.get());
    UseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static SocialRepositoryDetailUseCaseFactory create(
      c_2<SocialRepository> repositoryProvider,
      c_2<NotificationView> appServicesProvider) {
    return new SocialRepositoryDetailUseCaseFactory(repositoryProvider, appServicesProvider);
  }

  /**
   * Constructor call only; no member injection.
   */
  public static PostCommentUseCase newInstance(SocialRepository repository) {
    return new PostCommentUseCase(repository);
  }
}
