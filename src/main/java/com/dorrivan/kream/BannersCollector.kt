/*
 * Pushes each banner fetch result into the app's banner flow: the list on success, or null on
 * failure so no earlier banners stay.
 */
package com.dorrivan.kream

import com.dorrivan.kream.models.app.Banner
import kotlinx.coroutines.flow.FlowCollector

class BannersCollector(private val app: KreamApp) : FlowCollector<Result<List<Banner>>> {
    override suspend fun emit(value: Result<List<Banner>>) {
        if (value.isSuccess) {
            KreamApp.getBannersMutableFlow(app).value = value.getOrThrow()
        }
        if (value.exceptionOrNull() != null) {
            KreamApp.getBannersMutableFlow(app).value = null
        }
    }
}
