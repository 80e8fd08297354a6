package com.dorrivan.kream.data.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import eventapi.EventApi;

import or.c_2;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductRaffleDataSourceFactory implements Factory<ProductRaffleDataSourceImpl> {
  public final c_2<EventApi> apiProvider;

  public ProductRaffleDataSourceFactory(c_2<EventApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProductRaffleDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ProductRaffleDataSourceFactory create(c_2<EventApi> apiProvider) {
    return new ProductRaffleDataSourceFactory(apiProvider);
  }

  /**
   * This lets a caller build the impl from an EventApi it already holds, without going through a
   * factory instance.
   */
  public static ProductRaffleDataSourceImpl newInstance(EventApi api) {
    return new ProductRaffleDataSourceImpl(api);
  }
}
