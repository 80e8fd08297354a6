/*
 * Initializes the Naver ID login SDK at startup with the client id, secret and name read from
 * string resources. Its dependencies list makes androidx Startup run
 * FirebaseCrashlyticsInitializer first, so crash reporting is already set up when the SDK starts.
 */
package com.dorrivan.kream.initializer

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.startup.Initializer
import com.dorrivan.kream.R
import com.dorrivan.kream.tracker.initializer.FirebaseCrashlyticsInitializer
import com.navercorp.nid.NaverIdLoginSDK

@StabilityInferred(parameters = 1)
class NIdLoginInitializer : Initializer<Unit> {
    fun initNaverLogin(context: Context) {
        NaverIdLoginSDK.initialize(
            context,
            context.getString(R.string.naver_client_id),
            context.getString(R.string.naver_client_secret),
            context.getString(R.string.naver_client_name)
        )
    }

    override fun create(context: Context) {
        initNaverLogin(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(FirebaseCrashlyticsInitializer::class.java)
    }
}
