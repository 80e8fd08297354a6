package com.dorrivan.kream.data.config

import com.dorrivan.kream.models.app.Config
import com.dorrivan.kream.prefs.AppPreference
import com.dorrivan.kream.usecase.app.GetConfigUseCase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigRepository @Inject constructor(
    val getConfigUseCase: GetConfigUseCase,
    val appPreference: AppPreference,
    val moshi: Moshi,
) {
    // Whether each part of the latest config is newer than in the config held before it
    var filtersUpdated = true
    /**
     * All flags start true, so before any config arrives every part counts as updated.
     */
    var bannersUpdated = true
    var logisticsUpdated = true
    var mainTabInfoUpdated = true
    var config: Config? = null
    var configHash: String? = null

    // Suspends until the collector resumes it with the outcome of the config request
    suspend fun updateConfig(scope: CoroutineScope) {
        // Returns only once ConfigCollector resumes the continuation; the request itself runs
        // inside the given scope.
        suspendCoroutine<Unit> { continuation ->
            scope.launch {
                getConfigUseCase.execute(Unit).collect(
                    ConfigCollector(this@ConfigRepository, continuation),
                )
            }
        }
    }
}
