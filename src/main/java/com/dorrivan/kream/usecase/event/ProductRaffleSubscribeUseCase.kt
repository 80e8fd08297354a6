/*
 * Posts a subscription for a raffle id through the subscribe repository and exposes that
 * repository's subscribeState to observers. buildFlow only delegates to getUserProductRaffle, so
 * running the use case and calling that method directly make the same repository call.
 */
package com.dorrivan.kream.usecase.event

import com.dorrivan.kream.data.event.ProductRafflesSubscribeRepository
import com.dorrivan.kream.models.event.UserProductRaffle
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject

class ProductRaffleSubscribeUseCase @Inject constructor(private val productRafflesSubscribeRepository: ProductRafflesSubscribeRepository) :
    FlowUseCase<Int, UserProductRaffle>(false) {

    override fun buildFlow(parameters: Int) = getUserProductRaffle(parameters)

    fun getUserProductRaffle(productRaffleId: Int) =
        productRafflesSubscribeRepository.postProductRafflesSubscribe(productRaffleId)

    fun observeSubscriptionCount() =
        productRafflesSubscribeRepository.subscribeState
}
