/*
 * Forwards a pair, a nullable string and a string-to-string map, unchanged to the raffle
 * repository's getRaffles and returns its paginated result.
 */
package com.dorrivan.kream.usecase.event

import com.dorrivan.kream.data.event.ProductRaffleRepository
import com.dorrivan.kream.models.event.PaginatedUserProductRaffle
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class GetPaginatedUserProductRafflesUseCase @Inject constructor(
    private val productRaffleRepository: ProductRaffleRepository
) : UseCase<Pair<String?, Map<String, String>>, PaginatedUserProductRaffle>() {
    /**
     * The pair's order is fixed: first becomes getRaffles' first argument and second its second.
     */
    override suspend fun doExecute(parameters: Pair<String?, Map<String, String>>) = productRaffleRepository.getRaffles(
        parameters.first, parameters.second)

}
