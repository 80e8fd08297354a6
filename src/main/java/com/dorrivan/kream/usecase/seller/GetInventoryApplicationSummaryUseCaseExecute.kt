/*
 * Calls the seller API for the inventory application summary and emits it as one success when
 * collected.
 */
package com.dorrivan.kream.usecase.seller

import kotlinx.coroutines.flow.flow
import resource.Resource

fun GetInventoryApplicationSummaryUseCase.execute()= flow {
    emit(Resource.Success(data = sellerApi.getInventoryApplicationSummary()))
}
