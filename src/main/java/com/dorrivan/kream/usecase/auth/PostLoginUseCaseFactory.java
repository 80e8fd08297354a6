/*
 * Builds PostLoginUseCase objects. get() fetches an AuthApi and constructs the object through
 * newInstance. It then passes the object, with a NotificationView, to
 * FlowUseCase_MembersInjector.injectApplication before returning it.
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
public final class PostLoginUseCaseFactory implements Factory<PostLoginUseCase> {
  public final Provider<AuthApi> authRepositoryProvider;

  public final Provider<NotificationView> coreProvider;

  public PostLoginUseCaseFactory(Provider<AuthApi> authRepositoryProvider,
      Provider<NotificationView> coreProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public PostLoginUseCase get() {
    // Construction comes before injection because injectApplication needs an existing object; a
    // throw from coreProvider.get() below discards the new instance.
    PostLoginUseCase instance = newInstance(authRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
    // A different object is returned on each call, since nothing here keeps the last one.
    return instance;
  }

  public static PostLoginUseCaseFactory create(
      Provider<AuthApi> authRepositoryProvider, Provider<NotificationView> coreProvider) {
    return new PostLoginUseCaseFactory(authRepositoryProvider, coreProvider);
  }

  public static PostLoginUseCase newInstance(AuthApi authRepository) {
    return new PostLoginUseCase(authRepository);
  }
}
