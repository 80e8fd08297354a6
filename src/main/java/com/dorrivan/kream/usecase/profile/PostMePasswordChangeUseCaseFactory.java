package com.dorrivan.kream.usecase.profile;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;
import or.c_2;
import app.params.UserApi;

/**
 * Builds PostMePasswordChangeUseCase from a UserApi, then sets its application through
 * FlowUseCase_MembersInjector, as PostMePasswordChangeUseCaseMembersInjector does.
 */
@e_2
@s_2
@t_2
public final class PostMePasswordChangeUseCaseFactory implements Factory<PostMePasswordChangeUseCase> {
  public final c_2<UserApi> repositoryProvider;

  public final c_2<NotificationView> appComponentProvider;

  public PostMePasswordChangeUseCaseFactory(c_2<UserApi> repositoryProvider,
      c_2<NotificationView> appComponentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public PostMePasswordChangeUseCase get() {
    // Every call creates a new use case; no instance is shared between calls.
    PostMePasswordChangeUseCase instance = newInstance(repositoryProvider.get());
    // Must come after construction, because it writes into the built object.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static PostMePasswordChangeUseCaseFactory create(c_2<UserApi> repositoryProvider,
      c_2<NotificationView> appComponentProvider) {
    return new PostMePasswordChangeUseCaseFactory(repositoryProvider, appComponentProvider);
  }

  public static PostMePasswordChangeUseCase newInstance(UserApi repository) {
    return new PostMePasswordChangeUseCase(repository);
  }
}
