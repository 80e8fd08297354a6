package com.dorrivan.kream.usecase.auth;

import app.auth.network.AuthApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.s_2;

import or.c_2;

/**
 * Builds a new PostStartIdentificationUseCase on every get(); nothing here caches it.
 */
@e_2
@s_2
@ScopeMetadata
public final class PostStartIdentificationUseCaseFactory implements Factory<PostStartIdentificationUseCase> {
  /**
   * Despite the name, this supplies the AuthApi passed to the constructor.
   */
  public final c_2<AuthApi> identificationRepositoryProvider;

  public final c_2<NotificationView> baseProvider;

  public PostStartIdentificationUseCaseFactory(
      c_2<AuthApi> identificationRepositoryProvider,
      c_2<NotificationView> baseProvider) {
    this.identificationRepositoryProvider = identificationRepositoryProvider;
    this.baseProvider = baseProvider;
  }

  @Override
  public PostStartIdentificationUseCase get() {
    // Construct first: the application member can only be set on an existing instance, and is not
    // yet set while the constructor runs.
    PostStartIdentificationUseCase instance = newInstance(identificationRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
    return instance;
  }

  public static PostStartIdentificationUseCaseFactory create(
      c_2<AuthApi> identificationRepositoryProvider, c_2<NotificationView> baseProvider) {
    return new PostStartIdentificationUseCaseFactory(identificationRepositoryProvider, baseProvider);
  }

  public static PostStartIdentificationUseCase newInstance(AuthApi identificationRepository) {
    return new PostStartIdentificationUseCase(identificationRepository);
  }
}
