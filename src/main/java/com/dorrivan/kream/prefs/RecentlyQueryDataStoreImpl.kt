/*
 * Keeps a capped list of recent search queries inside the app settings held by a DataStore. Each
 * write runs inside updateData, which builds a changed copy of the settings. The list is ordered
 * oldest first, with the newest entry at the tail. Writes that fail with an IOException are logged
 * and dropped, and the caller is not told. Reads go through one shared flow.
 */
package com.dorrivan.kream.prefs

import androidx.datastore.core.DataStore
import com.dorrivan.kream.AppSettingsProto
import com.dorrivan.kream.QueryType
import com.dorrivan.kream.RecentQuery
import com.dorrivan.kream.models.social.SocialUser
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import logging.Logger2

@Singleton
class RecentlyQueryDataStoreImpl @Inject constructor(
    private val dataStore: DataStore<AppSettingsProto>
) : RecentSearchPreference {
    /**
     * Emits the whole recent-query list each time the settings change. An IOException while
     * reading is logged and becomes one empty list, but any other exception still reaches the
     * collector.
     */
    val dataStream: Flow<List<RecentQuery>> =
        dataStore.data
            .map { prefs -> prefs.recentQueriesList }
            .catch { exception ->
                if (exception is IOException) {
                    Logger2.d(TAG, "Failed to read preference", exception)
                    emit(emptyList())
                } else {
                    throw exception
                }
            }

    /**
     * Clears all recent queries.
     */
    override suspend fun clearAll() {
        try {
            // clear() on the builder resets every field of the settings message, not only the
            // recent queries.
            dataStore.updateData { preferences ->
                preferences.toBuilder().clear().build()
            }
        } catch (exception: IOException) {
            Logger2.d(TAG, "Failed to read preference", exception)
        }
    }

    override fun getRecentQueries(): Flow<List<RecentQuery>> = dataStream

    override suspend fun addSocialUser(user: SocialUser) {
        try {
            dataStore.updateData { preferences ->
                val queryList = preferences.recentQueriesList
                // Only a profile entry for the same user id can match, and only the first match is
                // changed.
                val tapIndex = queryList.indexOfFirst {
                    it.type == QueryType.PROFILE && it.userId == user.id
                }

                // The entry keeps its place in the list and gets the new username as its keyword.
                // If there is no match, nothing is added and the same settings are returned.
                if (tapIndex != -1) {
                    preferences.toBuilder()
                        .setRecentQueries(
                            tapIndex,
                            queryList[tapIndex].toBuilder().setKeyword(user.username).build()
                        )
                        .build()
                } else {
                    preferences
                }
            }
        } catch (exception: IOException) {
            Logger2.d(TAG, "Failed to read preference", exception)
        }
    }

    /**
     * Add the recent query if needed.
     */
    override suspend fun addRecentQuery(query: RecentQuery) {
        try {
            dataStore.updateData { preferences ->
                val queryList = preferences.recentQueriesList
                // isSameQuery is called on the stored entry, so that entry's type decides whether
                // user ids or keywords are compared.
                val tapIndex = queryList.indexOfFirst {
                    it.isSameQuery(query)
                }

                when {
                    // Shift to back.
                    tapIndex != -1 -> {
                        // A match that is already at the tail is returned unchanged. Otherwise it
                        // is removed and the new query is appended, which moves it to the newest
                        // position and keeps the list size the same.
                        if (tapIndex != queryList.lastIndex) {
                            preferences.toBuilder()
                                .removeRecentQueries(tapIndex)
                                .addRecentQueries(query)
                                .build()
                        } else {
                            preferences
                        }
                    }
                    // Remove the head item and insert the query to tail.
                    preferences.recentQueriesList.size == MAX_ENTRIES -> {
                        preferences.toBuilder()
                            .removeRecentQueries(0)
                            .addRecentQueries(query)
                            .build()
                    }
                    else -> {
                        preferences.toBuilder()
                            .addRecentQueries(query)
                            .build()
                    }
                }
            }
        } catch (exception: IOException) {
            Logger2.d(TAG, "Failed to read preference", exception)
        }
    }

    /**
     * Remove recent query for given [query].
     */
    override suspend fun removeRecentQuery(query: RecentQuery) {
        try {
            dataStore.updateData { preferences ->
                val queryList = preferences.recentQueriesList
                // Only the first matching entry is removed, and if there is no match the settings
                // are returned unchanged.
                val tapIndex = queryList.indexOfFirst {
                    it.isSameQuery(query)
                }

                when {
                    tapIndex != -1 -> {
                        preferences.toBuilder()
                            .removeRecentQueries(tapIndex)
                            .build()
                    }
                    else -> {
                        preferences
                    }
                }
            }
        } catch (exception: IOException) {
            Logger2.d(TAG, "Failed to read preference", exception)
        }
    }

    // Profile queries match by user, all others by their keyword.
    private fun RecentQuery.isSameQuery(query: RecentQuery): Boolean {
        return when (this.type) {
            // For a profile entry only the user ids are compared, so a profile matches even if its
            // keyword has changed.
            QueryType.PROFILE -> userId == query.userId
            else -> keyword == query.keyword
        }
    }

    companion object {
        const val TAG = "RecentlyQueryDataStore"
        const val MAX_ENTRIES = 10
    }
}
