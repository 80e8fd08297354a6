/*
 * initTimber has no statements, so create does no work of its own. Its only effect is that Startup
 * runs FirebaseCrashlyticsInitializer before it, through its dependencies list.
 */
package com.dorrivan.kream.initializer

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.startup.Initializer
import com.dorrivan.kream.tracker.initializer.FirebaseCrashlyticsInitializer

@StabilityInferred(parameters = 1)
class TimberInitializer : Initializer<Unit> {
    fun initTimber(context: Context) {
    }

    override fun create(context: Context) {
        initTimber(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(FirebaseCrashlyticsInitializer::class.java)
    }
}
