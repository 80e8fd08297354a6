/*
 * Produces the AppPreference by passing the application Context and a MasterKey to
 * AppModule.provideAppPreference. It follows the same shape as the other preference factories
 * here. get() resolves the providers, a static create() does the wiring, and a static provider
 * method makes the module call and the null check.
 */
package com.dorrivan.kream.di;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import com.dorrivan.kream.prefs.AppPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class EncryptedPrefsFactory implements Factory<AppPreference> {
  public final AppModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<MasterKey> masterKeyProvider;

  public EncryptedPrefsFactory(AppModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MasterKey> masterKeyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.masterKeyProvider = masterKeyProvider;
  }

  @Override
  public AppPreference get() {
    // Context is resolved before the MasterKey, which matches the parameter order of
    // provideEncryptedPrefs.
    return provideEncryptedPrefs(module, contextProvider.get(), masterKeyProvider.get());
  }

  public static EncryptedPrefsFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<MasterKey> masterKeyProvider) {
    return new EncryptedPrefsFactory(module, contextProvider, masterKeyProvider);
  }

  public static AppPreference provideEncryptedPrefs(AppModule instance, Context context,
      MasterKey masterKey) {
    // A null AppPreference from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreference(context, masterKey));
  }
}
