/*
 * Creates the DataStore of AppSettingsProto by handing a MasterKey, the application Context and a
 * RecentQueryDataSerializer to DataStoreModule.provideRecentlyQueryPreference. Unlike the
 * AppModule factories it holds no module field. It reaches the provider method through
 * DataStoreModule.INSTANCE, so create() takes only the three providers.
 */
package com.dorrivan.kream.di;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import com.dorrivan.kream.AppSettingsProto;
import com.dorrivan.kream.prefs.RecentQueryDataSerializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataStoreFactory implements Factory<androidx.datastore.core.DataStore<AppSettingsProto>> {
  /**
   * The factory keeps providers rather than values, so each get() resolves its inputs at call
   * time.
   */
  public final javax.inject.Provider<MasterKey> masterKeyProvider;

  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<RecentQueryDataSerializer> prefsProvider;

  public DataStoreFactory(javax.inject.Provider<MasterKey> masterKeyProvider,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<RecentQueryDataSerializer> prefsProvider) {
    this.masterKeyProvider = masterKeyProvider;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public androidx.datastore.core.DataStore<AppSettingsProto> get() {
    // Inputs are resolved in field order: key first, then context, then serializer. Nothing is
    // cached here, so each call goes through the module method again.
    return provideDataStore(masterKeyProvider.get(), contextProvider.get(), prefsProvider.get());
  }

  public static DataStoreFactory create(javax.inject.Provider<MasterKey> masterKeyProvider,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<RecentQueryDataSerializer> prefsProvider) {
    return new DataStoreFactory(masterKeyProvider, contextProvider, prefsProvider);
  }

  public static androidx.datastore.core.DataStore<AppSettingsProto> provideDataStore(
      MasterKey masterKey, Context context, RecentQueryDataSerializer prefs) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideRecentlyQueryPreference(masterKey, context, prefs));
  }
}
