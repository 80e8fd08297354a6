/*
 * Produces DeleteCommentUseCase objects despite the class name. Each get() call constructs one
 * from the SocialRepository in repositoryProvider, then hands the NotificationView from
 * appProvider to FlowUseCase_MembersInjector.injectApplication. No instance is cached, so every
 * call asks both providers again.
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
public final class SocialRepositoryItem2Factory implements Factory<DeleteCommentUseCase> {
  /**
   * Supplies the SocialRepository, the only constructor argument; unlike the factories above, this
   * one does not depend on SocialApi.
   */
  public final Provider<SocialRepository> repositoryProvider;

  public final Provider<NotificationView> appProvider;

  public SocialRepositoryItem2Factory(Provider<SocialRepository> repositoryProvider,
      Provider<NotificationView> appProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public DeleteCommentUseCase get() {
    // Construction comes before injectApplication because that helper works on the built instance.
    DeleteCommentUseCase instance = newInstance(repositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    return instance;
  }

  public static SocialRepositoryItem2Factory create(Provider<SocialRepository> repositoryProvider,
      Provider<NotificationView> appProvider) {
    return new SocialRepositoryItem2Factory(repositoryProvider, appProvider);
  }

  /**
   * Returns a DeleteCommentUseCase that has not yet received its NotificationView through
   * FlowUseCase_MembersInjector.
   */
  public static DeleteCommentUseCase newInstance(SocialRepository repository) {
    return new DeleteCommentUseCase(repository);
  }
}
