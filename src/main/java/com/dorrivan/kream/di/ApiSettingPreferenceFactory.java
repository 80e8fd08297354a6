/*
 * Builds an ApiSettingPreference by resolving the application Context and a MasterKey from their
 * providers and passing both to AppModule.provideApiSettingPreference. The instance method get()
 * resolves the inputs. The static provideApiSettingPreference makes the module call and the null
 * check, so a caller that already holds both values can skip the providers.
 */
package com.dorrivan.kream.di;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import com.dorrivan.kream.prefs.ApiSettingPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApiSettingPreferenceFactory implements Factory<ApiSettingPreference> {
  /**
   * This module instance's provide method does the actual construction, and the final field keeps
   * it fixed for the factory's lifetime.
   */
  public final AppModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<MasterKey> masterKeyProvider;

  public ApiSettingPreferenceFactory(AppModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MasterKey> masterKeyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.masterKeyProvider = masterKeyProvider;
  }

  @Override
  public ApiSettingPreference get() {
    // Both providers are asked again on each call and the module method runs each time, because
    // this class holds no cached result.
    return provideApiSettingPreference(module, contextProvider.get(), masterKeyProvider.get());
  }

  public static ApiSettingPreferenceFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<MasterKey> masterKeyProvider) {
    return new ApiSettingPreferenceFactory(module, contextProvider, masterKeyProvider);
  }

  public static ApiSettingPreference provideApiSettingPreference(AppModule instance,
      Context context, MasterKey masterKey) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideApiSettingPreference(context, masterKey));
  }
}
