/*
 * Writes each main tab info fetch result into the app's main tab flow, the list on success and
 * null on failure, replacing any earlier value.
 */
package com.dorrivan.kream

import com.dorrivan.kream.models.app.MainTabInfo
import kotlinx.coroutines.flow.FlowCollector

class MainTabInfoCollector(private val app: KreamApp) :
    FlowCollector<Result<List<MainTabInfo>>> {
    override suspend fun emit(value: Result<List<MainTabInfo>>) {
        if (value.isSuccess) {
            KreamApp.getMainTabMutableFlow(app).value = value.getOrThrow()
        }
        if (value.exceptionOrNull() != null) {
            KreamApp.getMainTabMutableFlow(app).value = null
        }
    }
}
