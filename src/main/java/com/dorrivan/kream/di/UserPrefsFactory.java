/*
 * Builds the AuthPreference from the application Context and a MasterKey through
 * AppModule.provideAuthPreference. get() resolves both providers and hands off to the static
 * provideUserPrefs, which calls the module and rejects a null result. create() only wires the
 * three dependencies together.
 */
package com.dorrivan.kream.di;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import com.dorrivan.kream.prefs.AuthPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UserPrefsFactory implements Factory<AuthPreference> {
  public final AppModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<MasterKey> masterKeyProvider;

  public UserPrefsFactory(AppModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MasterKey> masterKeyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.masterKeyProvider = masterKeyProvider;
  }

  @Override
  public AuthPreference get() {
    // Context is resolved before the MasterKey, and nothing is cached, so every call reaches the
    // module again.
    return provideUserPrefs(module, contextProvider.get(), masterKeyProvider.get());
  }

  public static UserPrefsFactory create(AppModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MasterKey> masterKeyProvider) {
    return new UserPrefsFactory(module, contextProvider, masterKeyProvider);
  }

  public static AuthPreference provideUserPrefs(AppModule instance, Context context,
      MasterKey masterKey) {
    // A null AuthPreference fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthPreference(context, masterKey));
  }
}
