/*
 * Dagger factory that builds a ProductRaffleDataSourceImpl from an EventApi. ScopeMetadata names
 * no scope, so each get() call constructs a fresh data source. The EventApi is pulled from its
 * provider at that moment, not when the factory is created.
 */
package com.dorrivan.kream.data.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import api.EventApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductRaffleDataSourceFactory implements Factory<ProductRaffleDataSourceImpl> {
  public final Provider<EventApi> apiProvider;

  public ProductRaffleDataSourceFactory(Provider<EventApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProductRaffleDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ProductRaffleDataSourceFactory create(Provider<EventApi> apiProvider) {
    return new ProductRaffleDataSourceFactory(apiProvider);
  }

  /**
   * Builds the data source straight from an EventApi already in hand. get() routes through here
   * after asking its provider.
   */
  public static ProductRaffleDataSourceImpl newInstance(EventApi api) {
    return new ProductRaffleDataSourceImpl(api);
  }
}
