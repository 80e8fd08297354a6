/*
 * Posts an inventory application when collected and emits the API response as one success.
 */
package com.dorrivan.kream.usecase.seller

import kotlinx.coroutines.flow.flow
import resource.Resource

fun PostInventoryApplicationUseCase.execute() = flow {
    emit(Resource.Success(sellerApi.postInventoryApplication()))
}
