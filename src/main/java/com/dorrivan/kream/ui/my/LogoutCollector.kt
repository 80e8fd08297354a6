/*
 * Calls logout on the KreamApp instance for every Unit that the collected flow emits.
 */
package com.dorrivan.kream.ui.my

import com.dorrivan.kream.KreamApp
import kotlinx.coroutines.flow.FlowCollector

private object LogoutCollector : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        KreamApp.getInstance().logout()
    }

}
