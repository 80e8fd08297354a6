/*
 * Adapts UserApi to UserWishDataSource. getWishes passes the param's sort and cursor through and
 * returns the page unchanged. updateWishes wraps the product id and option strings in a
 * WishesParam and reports the outcome as a Result.
 */
package com.dorrivan.kream.data.user

import app.params.HaveWishParam
import app.params.UserApi
import com.dorrivan.kream.models.user.PaginatedWish
import com.dorrivan.kream.models.user.UpdateWishesResult
import com.dorrivan.kream.services.user.WishesParam
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class UserWishDataSourceImpl @Inject constructor(
    private val userApi: UserApi
) : UserWishDataSource {
    /**
     * Exceptions from getWishes are not caught here, so they reach the caller directly, unlike in
     * updateWishes.
     */
    override suspend fun getWishes(param: HaveWishParam): PaginatedWish {
        return userApi.getWishes(
            sort = param.sort,
            cursor = param.cursor
        )
    }

    /**
     * An exception from userApi arrives as a failure Result; cancellation still leaves this call
     * directly.
     */
    override suspend fun updateWishes(
        productId: Int,
        options: List<String>
    ): Result<UpdateWishesResult> {
        return try {
            Result.success(
                userApi.updateWishes(
                    param = WishesParam(
                        productId = productId,
                        options = options
                    )
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
