/*
 * Provides the recent-search store. It is a single DataStore of AppSettingsProto, saved in
 * recently_query_prefs.pb and wrapped by RecentlyQueryDataStoreImpl. When the DataStore is first
 * read, a migration copies saved queries from an encrypted SharedPreferences file, opened with the
 * shared MasterKey, into the proto's recent queries.
 */
package com.dorrivan.kream.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.security.crypto.MasterKey
import com.dorrivan.kream.AppSettingsProto
import com.dorrivan.kream.prefs.RecentQueryDataSerializer
import com.dorrivan.kream.prefs.RecentSearchPreference
import com.dorrivan.kream.prefs.RecentlyQueryDataStoreImpl
import com.dorrivan.kream.prefs.SearchQueryMappersKt.fromPlainText
import com.dorrivan.kream.util.createEncryptedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object DataStoreModule {
    @Provides
    @Singleton
    fun provideRecentlyQueryStore(
        dataStore: DataStore<AppSettingsProto>,
    ): RecentSearchPreference {
        return RecentlyQueryDataStoreImpl(dataStore)
    }

    @Singleton
    @Provides
    fun provideRecentlyQueryPreference(
        key: MasterKey,
        @ApplicationContext context: Context,
        serializer: RecentQueryDataSerializer
    ): DataStore<AppSettingsProto> {
        // DataStore allows only one active instance per file in a process, and @Singleton keeps it
        // to one here. With no key list given, SharedPreferencesMigration migrates all keys and
        // clears them afterwards, so the copy runs only while old data remains.
        return DataStoreFactory.create(
            serializer = serializer,
            produceFile = { context.dataStoreFile("recently_query_prefs.pb") },
            migrations = listOf(
                SharedPreferencesMigration(
                    produceSharedPreferences = {
                        context.createEncryptedPreferences(
                            fileName = "EncryptedRecentlyQueryInfo",
                            masterKey = key
                        )
                    }
                ) { sharedPrefs, currentData ->
                    val queries = sharedPrefs.getString("queryList", null)?.split(
                        "@SPLIT_QUERY@"
                    )?.map {
                        // The stored string holds queries joined by "@SPLIT_QUERY@", so
                        // "a@SPLIT_QUERY@b" becomes two items, each converted with fromPlainText.
                        fromPlainText(it)
                    }
                    // A missing "queryList" key gives null, and the proto is returned unchanged.
                    if (!queries.isNullOrEmpty()) {
                        // Appends to any recent queries already in the proto rather than replacing
                        // them.
                        currentData.toBuilder().addAllRecentQueries(queries.toList()).build()
                    } else {
                        currentData
                    }
                }
            )
        )
    }

}
