/*
 * Fetches one page of recently viewed products from the user API, passing the parameter as the
 * cursor; a null cursor is passed as is.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.models.product.PaginatedProducts
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class GetProductsUseCase @Inject constructor(
    private val userApi: UserApi
): UseCase<String?, PaginatedProducts>() {

    override suspend fun doExecute(parameters: String?): PaginatedProducts {
        return userApi.getRecentlyViewedProducts(cursor = parameters)
    }
}
