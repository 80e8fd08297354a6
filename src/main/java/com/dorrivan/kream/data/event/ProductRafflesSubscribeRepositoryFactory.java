/*
 * Dagger factory that produces a ProductRafflesSubscribeRepository from a
 * ProductRafflesSubscribeApi. ScopeMetadata marks the binding Singleton, yet this class caches
 * nothing.
 */
package com.dorrivan.kream.data.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProductRafflesSubscribeRepositoryFactory implements Factory<ProductRafflesSubscribeRepository> {
  public final Provider<ProductRafflesSubscribeApi> apiProvider;

  public ProductRafflesSubscribeRepositoryFactory(
      Provider<ProductRafflesSubscribeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProductRafflesSubscribeRepository get() {
    // Every call asks the provider for an api and builds a separate repository. Two calls to get()
    // therefore return two different objects unless something wrapping this factory keeps the
    // first.
    return newInstance(apiProvider.get());
  }

  public static ProductRafflesSubscribeRepositoryFactory create(
      Provider<ProductRafflesSubscribeApi> apiProvider) {
    return new ProductRafflesSubscribeRepositoryFactory(apiProvider);
  }

  /**
   * Shared construction step for both get() and callers holding an api directly.
   */
  public static ProductRafflesSubscribeRepository newInstance(ProductRafflesSubscribeApi api) {
    return new ProductRafflesSubscribeRepository(api);
  }
}
