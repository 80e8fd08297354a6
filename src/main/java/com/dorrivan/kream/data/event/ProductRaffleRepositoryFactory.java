/*
 * Dagger factory that wraps a ProductRaffleApi in a ProductRaffleRepository. ScopeMetadata records
 * the Singleton scope, but get() itself holds no instance and constructs a new repository on every
 * call. Reusing one instance has to happen outside this class.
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
public final class ProductRaffleRepositoryFactory implements Factory<ProductRaffleRepository> {
  public final Provider<ProductRaffleApi> apiProvider;

  public ProductRaffleRepositoryFactory(Provider<ProductRaffleApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProductRaffleRepository get() {
    // The api is resolved from the provider on each call, so whatever that provider returns at
    // this time is what the new repository holds.
    return newInstance(apiProvider.get());
  }

  public static ProductRaffleRepositoryFactory create(Provider<ProductRaffleApi> apiProvider) {
    return new ProductRaffleRepositoryFactory(apiProvider);
  }

  public static ProductRaffleRepository newInstance(ProductRaffleApi api) {
    return new ProductRaffleRepository(api);
  }
}
