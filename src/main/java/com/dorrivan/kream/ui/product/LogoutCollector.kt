/*
 * Flow collector that calls the application's logout once for every emitted Unit value.
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.KreamApp
import kotlinx.coroutines.flow.FlowCollector

private object LogoutCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        KreamApp.instance.logout()
    }
}
