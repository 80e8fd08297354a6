package com.dorrivan.kream.data.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import eventapi.EventApi;

import or.c_2;

/**
 * Unscoped like the other data-source factories, each get() returns a new
 * ProductRafflesSubscribeDataSourceImpl. It is built from EventApi, not from
 * ProductRafflesSubscribeApi.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductRafflesSubscribeDataSourceFactory implements Factory<ProductRafflesSubscribeDataSourceImpl> {
  public final c_2<EventApi> apiProvider;

  public ProductRafflesSubscribeDataSourceFactory(c_2<EventApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProductRafflesSubscribeDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ProductRafflesSubscribeDataSourceFactory create(c_2<EventApi> apiProvider) {
    return new ProductRafflesSubscribeDataSourceFactory(apiProvider);
  }

  /**
   * This must stay in step with the impl's constructor, which takes only the EventApi.
   */
  public static ProductRafflesSubscribeDataSourceImpl newInstance(EventApi api) {
    return new ProductRafflesSubscribeDataSourceImpl(api);
  }
}
