/*
 * Assembles the FCMTokenManager from a CoroutineScope, a PostDeviceTokensUseCase and an
 * AuthPreference through AppModule.provideFcmTokenManager. get() resolves the scope and the
 * preference at once. The use case is handed over as a dagger.Lazy, so it is only built when the
 * manager first asks for it.
 */
package com.dorrivan.kream.di;

import com.dorrivan.kream.fcm.FCMTokenManager;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.auth.PostDeviceTokensUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FcmTokenManagerFactory implements Factory<FCMTokenManager> {
  public final AppModule module;

  public final javax.inject.Provider<CoroutineScope> scopeProvider;

  /**
   * This stays a raw provider because get() wraps it in a Lazy instead of resolving it directly.
   */
  public final javax.inject.Provider<PostDeviceTokensUseCase>
      postDeviceTokensProvider;

  public final javax.inject.Provider<AuthPreference> userPrefsProvider;

  public FcmTokenManagerFactory(AppModule module, javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<PostDeviceTokensUseCase> postDeviceTokensProvider,
      javax.inject.Provider<AuthPreference> userPrefsProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
    this.postDeviceTokensProvider = postDeviceTokensProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public FCMTokenManager get() {
    // DoubleCheck.lazy calls the provider once, on the first Lazy.get(), and returns that same
    // object afterwards. Every get() here makes a new Lazy, so that caching belongs to the one
    // manager it is passed to.
    return provideFcmTokenManager(module, scopeProvider.get(), DoubleCheck.lazy(postDeviceTokensProvider), userPrefsProvider.get());
  }

  public static FcmTokenManagerFactory create(AppModule module,
      javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<PostDeviceTokensUseCase> postDeviceTokensProvider,
      javax.inject.Provider<AuthPreference> userPrefsProvider) {
    return new FcmTokenManagerFactory(module, scopeProvider, postDeviceTokensProvider, userPrefsProvider);
  }

  public static FCMTokenManager provideFcmTokenManager(AppModule instance,
      CoroutineScope scope, dagger.Lazy<PostDeviceTokensUseCase> postDeviceTokens,
      AuthPreference userPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideFcmTokenManager(scope, postDeviceTokens, userPrefs));
  }
}
