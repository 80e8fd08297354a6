/*
 * Adds or removes a brand through the brand repository, depending on a flag, and exposes the
 * repository's shared brand state for observers.
 */
package com.dorrivan.kream.usecase.user

import app.action.Action
import com.dorrivan.kream.data.user.UserBrandRepository
import com.dorrivan.kream.models.product.BrandWishResponse
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

class BrandWishUseCase @Inject constructor(
    private val brandRepository: UserBrandRepository
) : FlowUseCase<Pair<String, Boolean>, BrandWishResponse>(false) {
    override fun buildFlow(parameters: Pair<String, Boolean>): Flow<Result<BrandWishResponse>> {
        // The pair's second value picks the call: true posts the string in first, false deletes
        // it; e.g. ("12", false) runs deleteUserBrand("12").
        return if (parameters.second)
            brandRepository.postUserBrand(parameters.first)
        else brandRepository.deleteUserBrand(parameters.first)
    }

    fun observeBrandWishes(): SharedFlow<Action<String>?> =
        brandRepository.brandState
}
