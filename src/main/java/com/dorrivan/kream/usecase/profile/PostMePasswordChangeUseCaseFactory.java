/*
 * Produces a PostMePasswordChangeUseCase each time get() is called: a UserApi from
 * repositoryProvider feeds the constructor through newInstance, then the new object and a
 * NotificationView from appComponentProvider go to FlowUseCase_MembersInjector.injectApplication.
 * No instance is stored, so callers wanting one shared object must keep it themselves.
 */
package com.dorrivan.kream.usecase.profile;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.params.UserApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PostMePasswordChangeUseCaseFactory implements Factory<PostMePasswordChangeUseCase> {
  public final Provider<UserApi> repositoryProvider;

  public final Provider<NotificationView> appComponentProvider;

  public PostMePasswordChangeUseCaseFactory(Provider<UserApi> repositoryProvider,
      Provider<NotificationView> appComponentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public PostMePasswordChangeUseCase get() {
    // Construction precedes injection because injectApplication takes the finished object; if a
    // provider throws, nothing is returned.
    PostMePasswordChangeUseCase instance = newInstance(repositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static PostMePasswordChangeUseCaseFactory create(Provider<UserApi> repositoryProvider,
      Provider<NotificationView> appComponentProvider) {
    return new PostMePasswordChangeUseCaseFactory(repositoryProvider, appComponentProvider);
  }

  /**
   * Bypasses the injection step, so an object made here has not been through
   * FlowUseCase_MembersInjector.
   */
  public static PostMePasswordChangeUseCase newInstance(UserApi repository) {
    return new PostMePasswordChangeUseCase(repository);
  }
}
