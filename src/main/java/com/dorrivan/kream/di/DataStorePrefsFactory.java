/*
 * Wraps the AppSettingsProto DataStore in a RecentSearchPreference through
 * DataStoreModule.provideRecentlyQueryStore. The DataStore arrives through a provider, so this
 * binding sits one step after the DataStore binding in the dependency chain and holds no module
 * field of its own.
 */
package com.dorrivan.kream.di;

import com.dorrivan.kream.AppSettingsProto;
import com.dorrivan.kream.prefs.RecentSearchPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataStorePrefsFactory implements Factory<RecentSearchPreference> {
  public final javax.inject.Provider<androidx.datastore.core.DataStore<AppSettingsProto>> dataStoreProvider;

  public DataStorePrefsFactory(
      javax.inject.Provider<androidx.datastore.core.DataStore<AppSettingsProto>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public RecentSearchPreference get() {
    // The DataStore provider is resolved on every call, and whether the same DataStore comes back
    // depends on how that provider is scoped.
    return provideDataStorePrefs(dataStoreProvider.get());
  }

  public static DataStorePrefsFactory create(
      javax.inject.Provider<androidx.datastore.core.DataStore<AppSettingsProto>> dataStoreProvider) {
    return new DataStorePrefsFactory(dataStoreProvider);
  }

  public static RecentSearchPreference provideDataStorePrefs(
      androidx.datastore.core.DataStore<AppSettingsProto> dataStore) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideRecentlyQueryStore(dataStore));
  }
}
