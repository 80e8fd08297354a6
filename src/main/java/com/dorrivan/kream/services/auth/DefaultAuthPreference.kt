/*
 * Stores auth tokens in a private SharedPreferences file and publishes login state as a flow.
 * Token properties read and write through PreferenceDelegate on the lazily opened file. Opening
 * that file registers two change listeners, one of which recomputes isLoggedIn and emits it. The
 * timestamp lives only in memory.
 */
package com.dorrivan.kream.services.auth

import android.content.Context
import android.content.SharedPreferences
import com.dorrivan.kream.prefs.AuthPreference
import auth.PreferenceListener
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import preference.PreferenceDelegate

class DefaultAuthPreference(context: Context) : AuthPreference {
    /**
     * This is lazy so that the listeners, declared below, are initialized by the time they
     * are registered.
     */
    private val prefLazy = lazy {
        context.applicationContext.getSharedPreferences(
            "authInfo",
            Context.MODE_PRIVATE
        ).also {
            it.registerOnSharedPreferenceChangeListener(preferenceListener)
            it.registerOnSharedPreferenceChangeListener(loggedInListener)
        }
    }

    /**
     * One extra buffer slot with DROP_OLDEST means tryEmit never suspends or fails, and a slow
     * collector sees only the latest login state.
     */
    private val loggedInObservableLazy: Lazy<MutableSharedFlow<Boolean>> = lazy {
        MutableSharedFlow(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }
    private val loggedInObservable: MutableSharedFlow<Boolean> by loggedInObservableLazy

    private val preferenceListener = PreferenceListener(this)

    /**
     * This listener fires on a change to any key in the file, so equal values can be emitted more
     * than once.
     */
    private val loggedInListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            loggedInObservable.tryEmit(isLoggedIn())
        }

    override var accessToken by PreferenceDelegate(prefLazy, "accessToken")

    override var refreshToken by PreferenceDelegate(prefLazy, "refresh")

    override var fcmDeviceToken by PreferenceDelegate(prefLazy, "fcmDeviceToken")

    override var timestamp: Long = 0

    override fun observeLoggedIn(): Flow<Boolean> = loggedInObservable.asSharedFlow()

    override fun isLoggedIn(): Boolean {
        // Counts as logged in only when both tokens are non-empty. For example, a set accessToken
        // with a cleared refreshToken gives false.
        return accessToken != "" && refreshToken != ""
    }

    override fun clear() {
        accessToken = ""
        refreshToken = ""
        fcmDeviceToken = ""
        timestamp=0
    }
}
