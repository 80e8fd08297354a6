/*
 * Updates a product's wish options by unpacking UpdateWishesParam into the repository call and
 * returning its result flow as is.
 */
package com.dorrivan.kream.usecase.user

import com.dorrivan.kream.data.user.UserWishRepository
import com.dorrivan.kream.models.user.UpdateWishesResult
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateWishesUseCase @Inject constructor(
    private val wishRepository: UserWishRepository
) : FlowUseCase<UpdateWishesParam, UpdateWishesResult>() {

    /**
     * deletedOption stays null unless the caller set one, since it defaults to null.
     */
    override fun buildFlow(parameters: UpdateWishesParam): Flow<Result<UpdateWishesResult>> {
        return wishRepository.updateWishes(
            parameters.productId,
            parameters.options,
            parameters.deletedOption,
        )
    }
}
