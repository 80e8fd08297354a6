/*
 * Gets a product raffle by id from ProductRaffleRepository and returns its flow of Results
 * unchanged.
 */
package com.dorrivan.kream.usecase.event

import com.dorrivan.kream.data.event.ProductRaffleRepository
import com.dorrivan.kream.models.event.UserProductRaffle
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserProductRaffleUseCase @Inject constructor(private val productRaffleRepository: ProductRaffleRepository) :
    FlowUseCase<Int, UserProductRaffle>(false) {

    /**
     * fetch is public, so it can be called directly; both paths return the same repository flow.
     */
    override fun buildFlow(parameters: Int): Flow<Result<UserProductRaffle>> =
        fetch(parameters)

    fun fetch(id: Int):
            Flow<Result<UserProductRaffle>> = productRaffleRepository.getRaffleById(id)


}
