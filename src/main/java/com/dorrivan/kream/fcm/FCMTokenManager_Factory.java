/*
 * Builds FCMTokenManager instances from three providers: an application CoroutineScope, the
 * device-token posting use case and AuthPreference. The scope and the preference are resolved when
 * the manager is built. The use case is handed over as a Lazy, so it is fetched only when the
 * manager first asks for it.
 */
package com.dorrivan.kream.fcm;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.auth.PostDeviceTokensUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FCMTokenManager_Factory implements Factory<FCMTokenManager> {
  public final javax.inject.Provider<CoroutineScope> appScopeProvider;

  public final javax.inject.Provider<PostDeviceTokensUseCase> useCaseProvider;

  public final javax.inject.Provider<AuthPreference> prefsProvider;

  public FCMTokenManager_Factory(javax.inject.Provider<CoroutineScope> appScopeProvider,
      javax.inject.Provider<PostDeviceTokensUseCase> useCaseProvider,
      javax.inject.Provider<AuthPreference> prefsProvider) {
    this.appScopeProvider = appScopeProvider;
    this.useCaseProvider = useCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FCMTokenManager get() {
    // DoubleCheck.lazy wraps the provider, so the use case is obtained on the first Lazy.get and
    // the same instance is returned afterwards. Each call here still makes a new manager.
    return newInstance(appScopeProvider.get(), DoubleCheck.lazy(useCaseProvider), prefsProvider.get());
  }

  public static FCMTokenManager_Factory create(javax.inject.Provider<CoroutineScope> appScopeProvider,
      javax.inject.Provider<PostDeviceTokensUseCase> useCaseProvider,
      javax.inject.Provider<AuthPreference> prefsProvider) {
    return new FCMTokenManager_Factory(appScopeProvider, useCaseProvider, prefsProvider);
  }

  public static FCMTokenManager newInstance(CoroutineScope appScope,
      dagger.Lazy<PostDeviceTokensUseCase> useCase, AuthPreference prefs) {
    return new FCMTokenManager(appScope, useCase, prefs);
  }
}
