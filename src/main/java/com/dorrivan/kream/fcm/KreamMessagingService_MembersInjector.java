/*
 * Fills the injectable fields of a KreamMessagingService after the platform has constructed it,
 * because an Android service cannot take constructor arguments. injectMembers pulls the token
 * manager, a Moshi instance and the application CoroutineScope from their providers. It assigns
 * them straight to the service's fields, so those fields cannot be private.
 */
package com.dorrivan.kream.fcm;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineScope;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class KreamMessagingService_MembersInjector implements MembersInjector<KreamMessagingService> {
  public final javax.inject.Provider<FCMTokenManager> fcmTokenManagerProvider;

  public final javax.inject.Provider<Moshi> moshiProvider;

  public final javax.inject.Provider<CoroutineScope> appScopeProvider;

  public KreamMessagingService_MembersInjector(
      javax.inject.Provider<FCMTokenManager> fcmTokenManagerProvider, javax.inject.Provider<Moshi> moshiProvider,
      javax.inject.Provider<CoroutineScope> appScopeProvider) {
    this.fcmTokenManagerProvider = fcmTokenManagerProvider;
    this.moshiProvider = moshiProvider;
    this.appScopeProvider = appScopeProvider;
  }

  public static MembersInjector<KreamMessagingService> create(
      javax.inject.Provider<FCMTokenManager> fcmTokenManagerProvider, javax.inject.Provider<Moshi> moshiProvider,
      javax.inject.Provider<CoroutineScope> appScopeProvider) {
    return new KreamMessagingService_MembersInjector(fcmTokenManagerProvider, moshiProvider, appScopeProvider);
  }

  @Override
  public void injectMembers(KreamMessagingService instance) {
    // Every provider is asked again on each call, so whether the service shares instances with
    // other code depends on how those providers are scoped. All three fields must be set before
    // the service uses them.
    injectFcmTokenManager(instance, fcmTokenManagerProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectAppScope(instance, appScopeProvider.get());
  }

  /**
   * The static setters let a caller assign one field without going through injectMembers. The
   * annotation records which field each setter targets.
   */
  @InjectedFieldSignature("com.dorrivan.kream.fcm.KreamMessagingService.fcmTokenManager")
  public static void injectFcmTokenManager(KreamMessagingService instance,
      FCMTokenManager fcmTokenManager) {
    instance.fcmTokenManager = fcmTokenManager;
  }

  @InjectedFieldSignature("com.dorrivan.kream.fcm.KreamMessagingService.moshi")
  public static void injectMoshi(KreamMessagingService instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  @InjectedFieldSignature("com.dorrivan.kream.fcm.KreamMessagingService.appScope")
  public static void injectAppScope(KreamMessagingService instance, CoroutineScope appScope) {
    instance.appScope = appScope;
  }
}
