/*
 * Factory that creates ApiSettingPreferenceImpl from an Android Context and a MasterKey, each
 * taken from its own provider.
 */
package com.dorrivan.kream.prefs;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiSettingPreferenceImpl_Factory implements Factory<ApiSettingPreferenceImpl> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<MasterKey> masterKeyProvider;

  public ApiSettingPreferenceImpl_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MasterKey> masterKeyProvider) {
    this.contextProvider = contextProvider;
    this.masterKeyProvider = masterKeyProvider;
  }

  @Override
  public ApiSettingPreferenceImpl get() {
    // Both providers are read on every call, and a fresh ApiSettingPreferenceImpl is returned each
    // time; nothing here caches it.
    return newInstance(contextProvider.get(), masterKeyProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get runs.
   */
  public static ApiSettingPreferenceImpl_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MasterKey> masterKeyProvider) {
    return new ApiSettingPreferenceImpl_Factory(contextProvider, masterKeyProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers that already hold a Context and
   * a MasterKey.
   */
  public static ApiSettingPreferenceImpl newInstance(Context context, MasterKey masterKey) {
    return new ApiSettingPreferenceImpl(context, masterKey);
  }
}
