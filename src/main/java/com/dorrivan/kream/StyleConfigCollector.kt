/*
 * Stores a successfully fetched style config on the app; a failed result leaves the earlier
 * styleConfig unchanged.
 */
package com.dorrivan.kream

import com.dorrivan.kream.models.social.StyleConfig
import kotlinx.coroutines.flow.FlowCollector

class StyleConfigCollector(private val app: KreamApp) : FlowCollector<Result<StyleConfig>> {
    override suspend fun emit(value: Result<StyleConfig>) {
        if (value.isSuccess) {
            app.styleConfig = value.getOrThrow()
        }
    }
}
