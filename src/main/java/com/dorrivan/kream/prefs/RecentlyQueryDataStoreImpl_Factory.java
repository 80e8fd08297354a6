/*
 * Builds RecentlyQueryDataStoreImpl around a DataStore of AppSettingsProto taken from a provider.
 */
package com.dorrivan.kream.prefs;

import androidx.datastore.core.DataStore;

import com.dorrivan.kream.AppSettingsProto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope metadata tells the component to keep a single instance; this factory itself
 * still constructs a new object on each get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RecentlyQueryDataStoreImpl_Factory implements Factory<RecentlyQueryDataStoreImpl> {
  public final javax.inject.Provider<DataStore<AppSettingsProto>> dataStoreProvider;

  public RecentlyQueryDataStoreImpl_Factory(
      javax.inject.Provider<DataStore<AppSettingsProto>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public RecentlyQueryDataStoreImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static RecentlyQueryDataStoreImpl_Factory create(
      javax.inject.Provider<DataStore<AppSettingsProto>> dataStoreProvider) {
    return new RecentlyQueryDataStoreImpl_Factory(dataStoreProvider);
  }

  /**
   * Static construction path that takes an already built DataStore and bypasses the provider.
   */
  public static RecentlyQueryDataStoreImpl newInstance(DataStore<AppSettingsProto> dataStore) {
    return new RecentlyQueryDataStoreImpl(dataStore);
  }
}
