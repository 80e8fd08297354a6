/*
 * Moves stored settings into encrypted SharedPreferences. createEncryptedPreferences opens a file
 * with AES-SIV keys and AES-GCM values, and falls back to a plain private file of the same name
 * when creation throws. migratePreferences copies each entry of one store into another and reports
 * through a callback whether the copy finished.
 */
package com.dorrivan.kream.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import analytics.AnalyticsLogger
import timber.log.Timber

fun Context.createEncryptedPreferences(
    fileName: String,
    masterKey: MasterKey
): SharedPreferences {
    return try {
        EncryptedSharedPreferences.create(
            this,
            fileName,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    } catch (e: Exception) {
        // The caller gets a SharedPreferences either way; only this log shows that the plain
        // fallback was used.
        AnalyticsLogger.logException(e)
        // Fallback to normal sharedpreferences in case of emergency
        applicationContext.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }
}

fun SharedPreferences.migratePreferences(
    migrateTo: SharedPreferences,
    onPreferenceMigrated: ((Boolean) -> Unit)? = null
) {
    var migrationSuccess = false
    try {
        // An empty source skips the copy and reports false, as does an exception; entries already
        // written before the exception stay in the target.
        if (all.isNotEmpty()) {
            all.forEach { (key, value) ->
                when (value) {
                    is String? -> {
                        // Each entry is written in its own edit block rather than in one batch.
                        migrateTo.edit {
                            putString(key, value)
                        }
                    }
                    is Int -> {
                        migrateTo.edit {
                            putInt(key, value)
                        }
                    }
                    is Boolean -> {
                        migrateTo.edit {
                            putBoolean(key, value)
                        }
                    }
                    is Float -> {
                        migrateTo.edit {
                            putFloat(key, value)
                        }
                    }
                    is Long -> {
                        migrateTo.edit {
                            putLong(key, value)
                        }
                    }
                    else -> {
                        // Other value types, such as string sets, are only logged and do not stop
                        // the copy.
                        Timber.d("Unsupported Type: $value")
                    }
                }
            }
            migrationSuccess = true
        }
    } catch (e: Exception) {
        AnalyticsLogger.logException(e)
    }

    onPreferenceMigrated?.invoke(migrationSuccess)
}
