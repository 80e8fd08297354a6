/*
 * Creates AuthPreferenceImpl objects from a provided Context and MasterKey, through the usual
 * create, get and newInstance entry points.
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
public final class AuthPreferenceImpl_Factory implements Factory<AuthPreferenceImpl> {
  /**
   * Both provider fields are final and set once in the constructor; get reads them on each call.
   */
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<MasterKey> masterKeyProvider;

  public AuthPreferenceImpl_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MasterKey> masterKeyProvider) {
    this.contextProvider = contextProvider;
    this.masterKeyProvider = masterKeyProvider;
  }

  @Override
  public AuthPreferenceImpl get() {
    // Returns a new AuthPreferenceImpl per call, so any sharing of one instance has to come from
    // the component that holds this factory.
    return newInstance(contextProvider.get(), masterKeyProvider.get());
  }

  public static AuthPreferenceImpl_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MasterKey> masterKeyProvider) {
    return new AuthPreferenceImpl_Factory(contextProvider, masterKeyProvider);
  }

  public static AuthPreferenceImpl newInstance(Context context, MasterKey masterKey) {
    return new AuthPreferenceImpl(context, masterKey);
  }
}
