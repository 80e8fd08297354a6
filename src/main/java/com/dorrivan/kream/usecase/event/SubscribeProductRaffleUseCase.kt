/*
 * Delegates to ProductRafflesSubscribeRepository and returns, unchanged, the flow from its
 * deleteProductRafflesSubscribe call for a raffle id.
 */
package com.dorrivan.kream.usecase.event

import com.dorrivan.kream.data.event.ProductRafflesSubscribeRepository
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class SubscribeProductRaffleUseCase @Inject constructor(private val productRafflesSubscribeRepository: ProductRafflesSubscribeRepository) :
    FlowUseCase<Int, Response<Unit>>(false) {
    override fun buildFlow(parameters: Int): Flow<Result<Response<Unit>>> = subscribe(parameters)

    /**
     * buildFlow routes here; a direct call returns the same repository flow, with the Response
     * left unmapped.
     */
    fun subscribe(raffleId: Int): Flow<Result<Response<Unit>>> =
        productRafflesSubscribeRepository.deleteProductRafflesSubscribe(raffleId)


}
