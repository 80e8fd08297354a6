/*
 * Supplies AppPreferenceImpl to the dependency graph, building each one from a Context and a
 * MasterKey.
 */
package com.dorrivan.kream.prefs;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * AppPreferenceImpl Factory 클래스
 * 
 * AppPreferenceImpl의 인스턴스를 생성합니다.
 * 
 * @see AppPreferenceImpl
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppPreferenceImpl_Factory implements Factory<AppPreferenceImpl> {
  /**
   * Source of the Context handed to the constructor; it is queried again on every get.
   */
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<MasterKey> masterKeyProvider;

  public AppPreferenceImpl_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MasterKey> masterKeyProvider) {
    this.contextProvider = contextProvider;
    this.masterKeyProvider = masterKeyProvider;
  }

  @Override
  public AppPreferenceImpl get() {
    // No instance is kept, so two get calls yield two separate AppPreferenceImpl objects.
    return newInstance(contextProvider.get(), masterKeyProvider.get());
  }

  /**
   * Stores the providers without calling them; the Context and MasterKey are first requested in
   * get.
   */
  public static AppPreferenceImpl_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MasterKey> masterKeyProvider) {
    return new AppPreferenceImpl_Factory(contextProvider, masterKeyProvider);
  }

  /**
   * Used by get, and by code that builds the preference without going through the providers.
   */
  public static AppPreferenceImpl newInstance(Context context, MasterKey masterKey) {
    return new AppPreferenceImpl(context, masterKey);
  }
}
