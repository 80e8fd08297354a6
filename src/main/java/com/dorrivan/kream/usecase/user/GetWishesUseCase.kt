/*
 * Loads a page of wishes through the wish repository and hands out the repository's two shared
 * flows, so callers fetch pages and observe changes from one source.
 */
package com.dorrivan.kream.usecase.user

import app.action.Action
import app.params.HaveWishParam
import com.dorrivan.kream.data.user.UserWishRepository
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.user.PaginatedWish
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

class GetWishesUseCase @Inject constructor(
    private val wishRepository: UserWishRepository
) : UseCase<HaveWishParam, PaginatedWish>() {

    override suspend fun doExecute(parameters: HaveWishParam): PaginatedWish {
        // Passes a new HaveWishParam built from sort and cursor alone rather than the caller's
        // object.
        return wishRepository.fetchWishes(
            HaveWishParam(parameters.sort, parameters.cursor)
        )
    }

    fun observeWishes(): SharedFlow<Action<Pair<Int, List<ProductOption>>>?> =
        wishRepository.wishesFlow

    fun observeWishUpdates(): SharedFlow<Action<Pair<Int, List<ProductOption>>>?> =
        wishRepository.optionFlow
}
