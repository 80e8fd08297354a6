/*
 * Deletes a product from the user's haves through the repository and returns the repository's flow
 * of Result-wrapped responses unchanged.
 */
package com.dorrivan.kream.usecase.user

import com.dorrivan.kream.data.user.UserHaveRepository
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class ProductHaveUseCase @Inject constructor(private val haveRepository: UserHaveRepository) :
    FlowUseCase<Int, Response<Unit>>() {
    /**
     * Running the use case and calling deleteHave directly both reach deleteUserHave with the same
     * id.
     */
    override fun buildFlow(parameters: Int): Flow<Result<Response<Unit>>> {
        return deleteHave(parameters)
    }

    fun deleteHave(productId: Int): Flow<Result<Response<Unit>>> {
        return haveRepository.deleteUserHave(productId)
    }
}
