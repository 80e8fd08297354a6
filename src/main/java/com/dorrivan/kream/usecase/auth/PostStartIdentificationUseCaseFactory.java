/*
 * Supplies PostStartIdentificationUseCase objects. get() builds one through newInstance with an
 * AuthApi from identificationRepositoryProvider. It then hands the object and a NotificationView
 * from baseProvider to FlowUseCase_MembersInjector.injectApplication and returns it. The
 * constructor only stores the two providers, so neither is queried until get() runs.
 */
package com.dorrivan.kream.usecase.auth;

import app.auth.network.AuthApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PostStartIdentificationUseCaseFactory implements Factory<PostStartIdentificationUseCase> {
  public final Provider<AuthApi> identificationRepositoryProvider;

  public final Provider<NotificationView> baseProvider;

  public PostStartIdentificationUseCaseFactory(
      Provider<AuthApi> identificationRepositoryProvider,
      Provider<NotificationView> baseProvider) {
    this.identificationRepositoryProvider = identificationRepositoryProvider;
    this.baseProvider = baseProvider;
  }

  @Override
  public PostStartIdentificationUseCase get() {
    // Construction must come first because injectApplication takes the finished instance; every
    // call creates a new object, so two get() calls never return the same one.
    PostStartIdentificationUseCase instance = newInstance(identificationRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
    return instance;
  }

  public static PostStartIdentificationUseCaseFactory create(
      Provider<AuthApi> identificationRepositoryProvider, Provider<NotificationView> baseProvider) {
    return new PostStartIdentificationUseCaseFactory(identificationRepositoryProvider, baseProvider);
  }

  /**
   * Calling this alone skips the injectApplication step, so the returned object has not been given
   * a NotificationView.
   */
  public static PostStartIdentificationUseCase newInstance(AuthApi identificationRepository) {
    return new PostStartIdentificationUseCase(identificationRepository);
  }
}
