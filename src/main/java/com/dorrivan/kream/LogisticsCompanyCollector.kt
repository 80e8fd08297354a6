/*
 * Stores each logistics company fetch result on the app through setLogisticsCompanies: the label
 * list on success, or null when the fetch failed.
 */
package com.dorrivan.kream

import kotlinx.coroutines.flow.FlowCollector

class LogisticsCompanyCollector(private val app: KreamApp) : FlowCollector<Result<List<GenericLabel>>> {

    override suspend fun emit(value: Result<List<GenericLabel>>) {
        if (value.isSuccess) {
            app.setLogisticsCompanies(value.getOrThrow())
        }
        if (value.exceptionOrNull() != null) {
            app.setLogisticsCompanies(null)
        }
    }

}
