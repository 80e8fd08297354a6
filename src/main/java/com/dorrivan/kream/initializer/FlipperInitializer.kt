/*
 * Startup initializer that calls NetworkConfigurer.initialize with the given context. Its empty
 * dependencies list means Startup runs it without ordering it after any other initializer.
 */
package com.dorrivan.kream.initializer

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.startup.Initializer
import app.net.NetworkConfigurer

@StabilityInferred(parameters = 1)
class FlipperInitializer : Initializer<Unit> {
    fun initFlipper(context: Context) {
        NetworkConfigurer.initialize(context)
    }

    override fun create(context: Context) {
        initFlipper(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
