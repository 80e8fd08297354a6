/*
 * Builds ConfigRepository instances from providers of GetConfigUseCase, AppPreference and Moshi.
 * create wraps the three providers in a factory, and get() resolves them and hands the results to
 * newInstance, which calls the constructor. get() does no caching of its own: every call builds a
 * new repository.
 */
package com.dorrivan.kream.data.config;

import com.dorrivan.kream.prefs.AppPreference;
import com.dorrivan.kream.usecase.app.GetConfigUseCase;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfigRepositoryFactory implements Factory<ConfigRepository> {
  public final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  public final Provider<AppPreference> prefsProvider;

  public final Provider<Moshi> moshiProvider;

  public ConfigRepositoryFactory(Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<AppPreference> prefsProvider, Provider<Moshi> moshiProvider) {
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ConfigRepository get() {
    // The three providers are resolved in parameter order on every call. A failure in an earlier
    // provider means the later ones are never asked.
    return newInstance(getConfigUseCaseProvider.get(), prefsProvider.get(), moshiProvider.get());
  }

  public static ConfigRepositoryFactory create(
      Provider<GetConfigUseCase> getConfigUseCaseProvider, Provider<AppPreference> prefsProvider,
      Provider<Moshi> moshiProvider) {
    return new ConfigRepositoryFactory(getConfigUseCaseProvider, prefsProvider, moshiProvider);
  }

  /**
   * newInstance can be called directly with ready-made dependencies, bypassing the providers
   * entirely.
   */
  public static ConfigRepository newInstance(GetConfigUseCase getConfigUseCase,
      AppPreference prefs, Moshi moshi) {
    return new ConfigRepository(getConfigUseCase, prefs, moshi);
  }
}
