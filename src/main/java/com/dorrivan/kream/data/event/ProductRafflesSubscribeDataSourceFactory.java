/*
 * Dagger factory that builds a ProductRafflesSubscribeDataSourceImpl around an EventApi. Because
 * ScopeMetadata names no scope, each get() gives a new data source. The factory keeps only the
 * provider, so the EventApi is fetched at get() time rather than at construction.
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
public final class ProductRafflesSubscribeDataSourceFactory implements Factory<ProductRafflesSubscribeDataSourceImpl> {
  public final Provider<EventApi> apiProvider;

  public ProductRafflesSubscribeDataSourceFactory(Provider<EventApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProductRafflesSubscribeDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ProductRafflesSubscribeDataSourceFactory create(Provider<EventApi> apiProvider) {
    return new ProductRafflesSubscribeDataSourceFactory(apiProvider);
  }

  /**
   * Direct construction path, taking an EventApi without a provider. get() ends here too, so any
   * change to how the data source is built belongs in this one method.
   */
  public static ProductRafflesSubscribeDataSourceImpl newInstance(EventApi api) {
    return new ProductRafflesSubscribeDataSourceImpl(api);
  }
}
