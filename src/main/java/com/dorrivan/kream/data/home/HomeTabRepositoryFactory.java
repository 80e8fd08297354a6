package com.dorrivan.kream.data.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import or.c_2;

/**
 * The scope is Singleton only through the component. This factory's get() creates a new
 * HomeTabRepository per call from whatever apiProvider returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeTabRepositoryFactory implements Factory<HomeTabRepository> {
  public final c_2<HomeTabApi> apiProvider;

  public HomeTabRepositoryFactory(c_2<HomeTabApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeTabRepository get() {
    return newInstance(apiProvider.get());
  }

  public static HomeTabRepositoryFactory create(c_2<HomeTabApi> apiProvider) {
    return new HomeTabRepositoryFactory(apiProvider);
  }

  public static HomeTabRepository newInstance(HomeTabApi api) {
    return new HomeTabRepository(api);
  }
}
