package com.dorrivan.kream.ui.product.inventory95

import com.dorrivan.kream.KreamApp
import kotlinx.coroutines.flow.FlowCollector

val LogoutCollector = object : FlowCollector<Any?> {
    // The emitted value is ignored; every emission signs the user out.
    override suspend fun emit(value: Any?) {
        KreamApp.getInstance().logout()
    }
}
