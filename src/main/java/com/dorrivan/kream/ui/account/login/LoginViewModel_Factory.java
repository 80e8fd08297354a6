/*
 * Dagger factory that builds a LoginViewModel from six providers: the login and social-login use
 * cases, the auth preference, the NidOAuthLogin client, the FCM token manager and the event
 * tracker. Each get() call pulls a value from every provider and passes them, in constructor
 * order, to newInstance, which calls the constructor directly. create() and the constructor only
 * store the providers. Whether dependencies are shared between view models is decided by the
 * providers' scoping, not by this class.
 */
package com.dorrivan.kream.ui.account.login;

import com.dorrivan.kream.fcm.FCMTokenManager;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.auth.PostLoginUseCase;
import com.dorrivan.kream.usecase.auth.PostSocialLoginUseCase;
import com.navercorp.nid.oauth.NidOAuthLogin;

import analytics.EventTracker;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  public final javax.inject.Provider<PostLoginUseCase> postLoginUseCaseProvider;

  public final javax.inject.Provider<PostSocialLoginUseCase> postSocialLoginUseCaseProvider;

  public final javax.inject.Provider<AuthPreference> preferencesProvider;

  public final javax.inject.Provider<NidOAuthLogin> nidOAuthLoginProvider;

  public final javax.inject.Provider<FCMTokenManager> fcmTokenManagerProvider;

  public final javax.inject.Provider<EventTracker> eventTrackerProvider;

  /**
   * Stores providers only; no dependency is resolved until get(), so building the factory creates
   * none of the use cases.
   */
  public LoginViewModel_Factory(javax.inject.Provider<PostLoginUseCase> postLoginUseCaseProvider,
      javax.inject.Provider<PostSocialLoginUseCase> postSocialLoginUseCaseProvider,
      javax.inject.Provider<AuthPreference> preferencesProvider,
      javax.inject.Provider<NidOAuthLogin> nidOAuthLoginProvider,
      javax.inject.Provider<FCMTokenManager> fcmTokenManagerProvider,
      javax.inject.Provider<EventTracker> eventTrackerProvider) {
    this.postLoginUseCaseProvider = postLoginUseCaseProvider;
    this.postSocialLoginUseCaseProvider = postSocialLoginUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.nidOAuthLoginProvider = nidOAuthLoginProvider;
    this.fcmTokenManagerProvider = fcmTokenManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Values are passed in constructor order; eventTrackerProvider supplies the EventTracker.
    return newInstance(postLoginUseCaseProvider.get(), postSocialLoginUseCaseProvider.get(), preferencesProvider.get(), nidOAuthLoginProvider.get(), fcmTokenManagerProvider.get(), eventTrackerProvider.get());
  }

  /**
   * Static entry point for generated components; it does the same as the constructor.
   */
  public static LoginViewModel_Factory create(
      javax.inject.Provider<PostLoginUseCase> postLoginUseCaseProvider,
      javax.inject.Provider<PostSocialLoginUseCase> postSocialLoginUseCaseProvider,
      javax.inject.Provider<AuthPreference> preferencesProvider,
      javax.inject.Provider<NidOAuthLogin> nidOAuthLoginProvider,
      javax.inject.Provider<FCMTokenManager> fcmTokenManagerProvider,
      javax.inject.Provider<EventTracker> eventTrackerProvider) {
    return new LoginViewModel_Factory(postLoginUseCaseProvider, postSocialLoginUseCaseProvider, preferencesProvider, nidOAuthLoginProvider, fcmTokenManagerProvider, eventTrackerProvider);
  }

  /**
   * Static so callers that hold concrete values rather than providers can build the view model
   * with the same argument order.
   */
  public static LoginViewModel newInstance(PostLoginUseCase postLoginUseCase,
      PostSocialLoginUseCase postSocialLoginUseCase, AuthPreference preferences,
      NidOAuthLogin nidOAuthLogin, FCMTokenManager fcmTokenManager, EventTracker eventTracker) {
    return new LoginViewModel(postLoginUseCase, postSocialLoginUseCase, preferences, nidOAuthLogin, fcmTokenManager, eventTracker);
  }
}
