/*
 * Creates PostCommentUseCase objects, the type named in Factory<PostCommentUseCase>, from a
 * SocialRepository instead of a SocialApi. Each one is then passed with a NotificationView to
 * FlowUseCase_MembersInjector.injectApplication. Each get() reads both providers once and returns
 * a new object that the factory does not keep.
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
public final class SocialRepositoryDetailUseCaseFactory implements Factory<PostCommentUseCase> {
  public final Provider<SocialRepository> repositoryProvider;

  public final Provider<NotificationView> appServicesProvider;

  public SocialRepositoryDetailUseCaseFactory(Provider<SocialRepository> repositoryProvider,
      Provider<NotificationView> appServicesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appServicesProvider = appServicesProvider;
  }

  @Override
  public PostCommentUseCase get() {
    // Construction precedes injection since injectApplication receives the built object, so the
    // repository is read before the NotificationView.
    PostCommentUseCase instance = newInstance(repositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
    return instance;
  }

  public static SocialRepositoryDetailUseCaseFactory create(
      Provider<SocialRepository> repositoryProvider,
      Provider<NotificationView> appServicesProvider) {
    return new SocialRepositoryDetailUseCaseFactory(repositoryProvider, appServicesProvider);
  }

  /**
   * Leaves out the injection step; only get() runs both steps.
   */
  public static PostCommentUseCase newInstance(SocialRepository repository) {
    return new PostCommentUseCase(repository);
  }
}
