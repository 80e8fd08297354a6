/*
 * Migrates legacy preferences into a PairMap and defines a sync trigger for that map.
 */
package com.naver.prismplayer

import android.content.Context
import android.content.SharedPreferences
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.utils.PairMap

// Moves the entries of the legacy SharedPreferences into the new map and clears the old store.
fun migratePreferences(
    context: Context, preferences: PairMap<String, String>,
    currentVersion: String, storedPreferenceVersion: String?
) {
    // Migration runs only when no version is stored yet and the current version is "2".
    if (storedPreferenceVersion == null && currentVersion == "2") {

        // Exceptions are swallowed, so a failure can leave the map partly filled.
        runCatching {
            val oldPreferences: SharedPreferences =
                context.getSharedPreferences("NeonPlayerPreference", Context.MODE_PRIVATE)

            oldPreferences.all.forEach {
                Logger.error(
                    "PlayerPreference", "migrate to $currentVersion | ${it.key} : ${it.value}"
                )
                preferences.put(it.key, it.value?.toString())
            }
            // The old store is cleared only after every entry has been copied.
            oldPreferences.edit().clear().apply()
        }
    }
}

fun PairMap<String, String>.syncPreferences() {
    // Triggers a sync by putting null under a reserved key.
    put("AsyncPreferenceMap.SYNC", null)
}
