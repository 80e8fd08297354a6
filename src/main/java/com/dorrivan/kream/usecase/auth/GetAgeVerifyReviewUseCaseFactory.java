/*
 * Creates GetAgeVerifyReviewUseCase instances whose one constructor argument is an AuthApi. get()
 * resolves that argument and constructs the object through newInstance. It then hands the object
 * and a NotificationView to FlowUseCase_MembersInjector.injectApplication.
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
public final class GetAgeVerifyReviewUseCaseFactory implements Factory<GetAgeVerifyReviewUseCase> {
  /**
   * Queried on every get() call, before coreProvider, so a failure here stops the build before any
   * NotificationView is fetched.
   */
  public final Provider<AuthApi> authRepositoryProvider;

  public final Provider<NotificationView> coreProvider;

  public GetAgeVerifyReviewUseCaseFactory(Provider<AuthApi> authRepositoryProvider,
      Provider<NotificationView> coreProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public GetAgeVerifyReviewUseCase get() {
    GetAgeVerifyReviewUseCase instance = newInstance(authRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
    // A fresh object is returned each time; nothing here caches it between calls.
    return instance;
  }

  public static GetAgeVerifyReviewUseCaseFactory create(
      Provider<AuthApi> authRepositoryProvider, Provider<NotificationView> coreProvider) {
    return new GetAgeVerifyReviewUseCaseFactory(authRepositoryProvider, coreProvider);
  }

  public static GetAgeVerifyReviewUseCase newInstance(AuthApi authRepository) {
    return new GetAgeVerifyReviewUseCase(authRepository);
  }
}
