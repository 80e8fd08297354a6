/*
 * Produces DevelopmentPreferenceImpl from a Context and a MasterKey supplied by providers.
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
public final class DevelopmentPreferenceImpl_Factory implements Factory<DevelopmentPreferenceImpl> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<MasterKey> masterKeyProvider;

  /**
   * Keeps the two providers unresolved; building the factory never touches the Context or the key.
   */
  public DevelopmentPreferenceImpl_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MasterKey> masterKeyProvider) {
    this.contextProvider = contextProvider;
    this.masterKeyProvider = masterKeyProvider;
  }

  @Override
  public DevelopmentPreferenceImpl get() {
    // The Context is resolved before the MasterKey, in the constructor's argument order, and each
    // call returns a new DevelopmentPreferenceImpl.
    return newInstance(contextProvider.get(), masterKeyProvider.get());
  }

  public static DevelopmentPreferenceImpl_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MasterKey> masterKeyProvider) {
    return new DevelopmentPreferenceImpl_Factory(contextProvider, masterKeyProvider);
  }

  /**
   * Static path used by get; callers that already hold the values can build the preference without
   * providers.
   */
  public static DevelopmentPreferenceImpl newInstance(Context context, MasterKey masterKey) {
    return new DevelopmentPreferenceImpl(context, masterKey);
  }
}
