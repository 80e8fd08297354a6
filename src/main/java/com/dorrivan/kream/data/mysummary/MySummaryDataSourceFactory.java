/*
 * Dagger factory that builds a MySummaryDataSourceImpl from a MyApi. With no scope named in
 * ScopeMetadata, each get() creates a fresh data source. The api is obtained from its provider
 * during that call.
 */
package com.dorrivan.kream.data.mysummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.my.api.MyApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MySummaryDataSourceFactory implements Factory<MySummaryDataSourceImpl> {
  public final Provider<MyApi> apiProvider;

  public MySummaryDataSourceFactory(Provider<MyApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MySummaryDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static MySummaryDataSourceFactory create(Provider<MyApi> apiProvider) {
    return new MySummaryDataSourceFactory(apiProvider);
  }

  /**
   * Builds the data source from a MyApi already in hand. get() delegates here after resolving its
   * provider.
   */
  public static MySummaryDataSourceImpl newInstance(MyApi api) {
    return new MySummaryDataSourceImpl(api);
  }
}
