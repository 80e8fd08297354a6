/*
 * Builds PostLogoutUseCase objects, which, unlike the other auth use cases here, take two
 * constructor arguments: an AuthApi and an AuthPreference. get() resolves both and constructs the
 * object through newInstance. It then passes the object and a NotificationView to
 * FlowUseCase_MembersInjector.injectApplication.
 */
package com.dorrivan.kream.usecase.auth;

import app.auth.network.AuthApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostLogoutUseCaseFactory implements Factory<PostLogoutUseCase> {
  public final Provider<AuthApi> authRepositoryProvider;

  public final Provider<AuthPreference> prefsProvider;

  public final Provider<NotificationView> coreProvider;

  public PostLogoutUseCaseFactory(Provider<AuthApi> authRepositoryProvider,
      Provider<AuthPreference> prefsProvider, Provider<NotificationView> coreProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public PostLogoutUseCase get() {
    // The AuthApi is looked up before the AuthPreference, matching the constructor's parameter
    // order; if either lookup throws, no object is built and no NotificationView is fetched.
    PostLogoutUseCase instance = newInstance(authRepositoryProvider.get(), prefsProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
    return instance;
  }

  public static PostLogoutUseCaseFactory create(
      Provider<AuthApi> authRepositoryProvider, Provider<AuthPreference> prefsProvider,
      Provider<NotificationView> coreProvider) {
    return new PostLogoutUseCaseFactory(authRepositoryProvider, prefsProvider, coreProvider);
  }

  /**
   * Runs the two-argument constructor only; the result has not been through injectApplication.
   */
  public static PostLogoutUseCase newInstance(AuthApi authRepository,
      AuthPreference prefs) {
    return new PostLogoutUseCase(authRepository, prefs);
  }
}
