/*
 * Dagger factory that wraps a HomeTabApi in a HomeTabRepository. The Singleton scope is only
 * recorded in ScopeMetadata, and get() builds a new repository each time it runs.
 */
package com.dorrivan.kream.data.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeTabRepositoryFactory implements Factory<HomeTabRepository> {
  public final Provider<HomeTabApi> apiProvider;

  public HomeTabRepositoryFactory(Provider<HomeTabApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeTabRepository get() {
    // The provider is consulted on this call, not at construction, so the api is resolved as late
    // as possible.
    return newInstance(apiProvider.get());
  }

  public static HomeTabRepositoryFactory create(Provider<HomeTabApi> apiProvider) {
    return new HomeTabRepositoryFactory(apiProvider);
  }

  public static HomeTabRepository newInstance(HomeTabApi api) {
    return new HomeTabRepository(api);
  }
}
