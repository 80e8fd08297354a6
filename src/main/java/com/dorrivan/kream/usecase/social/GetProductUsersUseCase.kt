/*
 * Loads a page of users for a brand from ProductApi.brandWishUsers.
 */
package com.dorrivan.kream.usecase.social

import com.dorrivan.kream.models.social.PaginatedSocialUser
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject
import app.product.ProductApi

class GetProductUsersUseCase
@Inject
constructor(
    private val productApi: ProductApi,
) : UseCase<Pair<String, String?>, PaginatedSocialUser>() {


    override suspend fun doExecute(pair: Pair<String, String?>): PaginatedSocialUser {
        // The pair's two values go to brandWishUsers in order; the second may be null.
        return productApi.brandWishUsers(pair.first, pair.second)
    }
}
