/*
 * Dagger factory that wraps an Inventory95ProductApi in an Inventory95ProductRepository.
 * ScopeMetadata records Singleton, but get() keeps no instance.
 */
package com.dorrivan.kream.data.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Inventory95ProductRepositoryFactory implements Factory<Inventory95ProductRepository> {
  public final Provider<Inventory95ProductApi> apiProvider;

  public Inventory95ProductRepositoryFactory(Provider<Inventory95ProductApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public Inventory95ProductRepository get() {
    // The api is fetched from the provider at call time, and a new repository is built each call.
    // Keeping a single instance depends on whatever holds this factory.
    return newInstance(apiProvider.get());
  }

  public static Inventory95ProductRepositoryFactory create(
      Provider<Inventory95ProductApi> apiProvider) {
    return new Inventory95ProductRepositoryFactory(apiProvider);
  }

  /**
   * Shared construction step reached by get() and by direct callers.
   */
  public static Inventory95ProductRepository newInstance(Inventory95ProductApi api) {
    return new Inventory95ProductRepository(api);
  }
}
