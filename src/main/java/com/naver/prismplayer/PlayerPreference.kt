/*
 * Stores player-wide settings as strings in one private shared-preferences file, reached through a
 * stack of wrapped maps that is opened and migrated on first use. Every getter and setter goes
 * through getString or putString, so whichever is called first triggers the open and migration.
 * The player id and cache secret key are generated once, saved, and read back afterwards.
 */
package com.naver.prismplayer

import android.content.Context
import android.util.Base64
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.utils.PairMap
import java.security.SecureRandom
import java.util.UUID

class PlayerPreference(context: Context) {
    companion object {
        const val VERSION = "2"
    }

    /**
     * applicationContext can be null, in which case the installed PrismPlayer's context is used
     * instead.
     */
    private val appContext: Context = context.applicationContext
            ?: PrismPlayer.requireInstance().context

    private val preferenceMap = lazy {
        openMigratedPreferences()
    }

    private val playerId = lazy {
        getString("uuid") ?: UUID.randomUUID().toString().also {
            putString("uuid", it)
        }
    }

    /**
     * A missing or empty stored key yields 32 fresh random bytes, saved as unwrapped Base64 so
     * that later runs decode the same key.
     */
    private val cacheSecretKey = lazy {
        getString("cacheSecretKey")?.takeUnless {
            it.isEmpty()
        }?.let {
            Base64.decode(it, Base64.DEFAULT)
        } ?: ByteArray(32).also {
            SecureRandom().nextBytes(it)
            putString("cacheSecretKey", Base64.encodeToString(it, Base64.NO_WRAP))
        }
    }

    fun clearPreferences() {
        preferenceMap.value.syncPreferences()
    }

    fun getCacheSecretKey() = cacheSecretKey.value

    /**
     * A missing or non-numeric stored value reads as 0.
     */
    fun getCacheVersion() = getString("cacheVersion")?.toIntOrNull() ?: 0

    fun setCacheVersion(value: Int) = putString("cacheVersion", value.toString())

    fun getPlayerId() = playerId.value

    /**
     * The key carries VERSION, so it reads playerGroup.2 now and ignores a group saved under an
     * earlier version.
     */
    fun getPlayerGroup() = getString("playerGroup.${VERSION}")?.toIntOrNull()

    /**
     * Null or negative values are written as null.
     */
    fun setPlayerGroup(value: Int?) =
            putString("playerGroup.${VERSION}",
                    value?.takeIf { it >= 0 }?.toString())

    private fun openPreferences() =
            LruCachedStringMap(
                    EncryptedStringMap(
                            AsyncPreferenceMap(
                                    SharedPrefsStringMap(
                                            appContext.getSharedPreferences(
                                                    "com.naver.prismplayer.pref",
                                                    Context.MODE_PRIVATE)
                                    ))))

    // Migrates the stored values when the stored version differs from VERSION.
    private fun openMigratedPreferences(): PairMap<String, String> =
            openPreferences().also {
                // On the first run nothing is stored, so oldVersion is null and migration still
                // runs before the version is written.
                val oldVersion = it["version"]
                if (oldVersion != VERSION) {
                    migratePreferences(appContext, it, VERSION, oldVersion)
                    it.put("version", VERSION)
                }
                PrismPlayer.requireInstance().ensureInitialized()
            }

    fun getString(key: String): String? = getPreferenceMap().get(key)

    fun putString(key: String, value: String?) {
        getPreferenceMap().put(key, value)
    }

    private fun getPreferenceMap() = preferenceMap.value
}
