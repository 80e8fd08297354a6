/*
 * Produces a DevelopmentPreference from the application Context and a MasterKey through
 * AppModule.provideDevelopmentPreference. Both inputs arrive as providers and are resolved inside
 * get(). The static provideSessionPrefs then makes the module call and rejects a null result.
 */
package com.dorrivan.kream.di;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import com.dorrivan.kream.prefs.DevelopmentPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SessionPrefsFactory implements Factory<DevelopmentPreference> {
  public final AppModule module;

  public final javax.inject.Provider<Context> contextProvider;

  /**
   * This is the same MasterKey type that the other encrypted preference factories take, resolved
   * separately through this provider.
   */
  public final javax.inject.Provider<MasterKey> masterKeyProvider;

  public SessionPrefsFactory(AppModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MasterKey> masterKeyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.masterKeyProvider = masterKeyProvider;
  }

  @Override
  public DevelopmentPreference get() {
    // Each call resolves both providers and reaches the module again, because no
    // DevelopmentPreference is cached here.
    return provideSessionPrefs(module, contextProvider.get(), masterKeyProvider.get());
  }

  public static SessionPrefsFactory create(AppModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MasterKey> masterKeyProvider) {
    return new SessionPrefsFactory(module, contextProvider, masterKeyProvider);
  }

  public static DevelopmentPreference provideSessionPrefs(AppModule instance, Context context,
      MasterKey masterKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideDevelopmentPreference(context, masterKey));
  }
}
