/*
 * Builds PostSocialLoginUseCase objects. get() obtains an AuthApi and constructs the object
 * through newInstance. It then passes the object, plus a NotificationView, to
 * FlowUseCase_MembersInjector.injectApplication. The constructor only stores the two providers.
 */
package com.dorrivan.kream.usecase.auth;

import app.auth.network.AuthApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostSocialLoginUseCaseFactory implements Factory<PostSocialLoginUseCase> {
  public final Provider<AuthApi> authRepositoryProvider;

  public final Provider<NotificationView> coreProvider;

  public PostSocialLoginUseCaseFactory(Provider<AuthApi> authRepositoryProvider,
      Provider<NotificationView> coreProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public PostSocialLoginUseCase get() {
    // Construction has to come first, since injectApplication acts on an existing object; a failed
    // lookup here means no NotificationView is fetched.
    PostSocialLoginUseCase instance = newInstance(authRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
    return instance;
  }

  public static PostSocialLoginUseCaseFactory create(
      Provider<AuthApi> authRepositoryProvider, Provider<NotificationView> coreProvider) {
    return new PostSocialLoginUseCaseFactory(authRepositoryProvider, coreProvider);
  }

  /**
   * Skips injectApplication, so the returned object has only had its constructor run.
   */
  public static PostSocialLoginUseCase newInstance(AuthApi authRepository) {
    return new PostSocialLoginUseCase(authRepository);
  }
}
