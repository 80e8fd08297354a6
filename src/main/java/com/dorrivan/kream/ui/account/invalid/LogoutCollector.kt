/*
 * Calls the app singleton's logout each time the collected flow emits; the Unit value carries
 * nothing.
 */
package com.dorrivan.kream.ui.account.invalid

import com.dorrivan.kream.KreamApp
import kotlinx.coroutines.flow.FlowCollector

object LogoutCollector : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        KreamApp.instance.logout()
    }
}
