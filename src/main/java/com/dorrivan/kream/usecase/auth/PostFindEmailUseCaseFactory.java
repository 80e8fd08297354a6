/*
 * Creates PostFindEmailUseCase instances. get() fetches an AuthApi, builds the object with
 * newInstance, and finishes it by calling FlowUseCase_MembersInjector.injectApplication with a
 * NotificationView. Both providers are held in final fields set once by the constructor.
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
public final class PostFindEmailUseCaseFactory implements Factory<PostFindEmailUseCase> {
  public final Provider<AuthApi> authRepositoryProvider;

  public final Provider<NotificationView> coreProvider;

  public PostFindEmailUseCaseFactory(Provider<AuthApi> authRepositoryProvider,
      Provider<NotificationView> coreProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public PostFindEmailUseCase get() {
    // Construction must come before injection, because injectApplication needs the object; each
    // call yields a new one.
    PostFindEmailUseCase instance = newInstance(authRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
    return instance;
  }

  public static PostFindEmailUseCaseFactory create(
      Provider<AuthApi> authRepositoryProvider, Provider<NotificationView> coreProvider) {
    return new PostFindEmailUseCaseFactory(authRepositoryProvider, coreProvider);
  }

  /**
   * Only the constructor runs, so the result has not been through injectApplication.
   */
  public static PostFindEmailUseCase newInstance(AuthApi authRepository) {
    return new PostFindEmailUseCase(authRepository);
  }
}
