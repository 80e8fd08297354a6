package com.dorrivan.kream.tracker.initializer

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sets up crash reporting first; the Timber and Naver login initializers run after it.
 */
class FirebaseCrashlyticsInitializer : Initializer<FirebaseCrashlytics> {
    override fun create(context: Context): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
