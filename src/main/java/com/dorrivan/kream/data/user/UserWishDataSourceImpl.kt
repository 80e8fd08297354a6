package com.dorrivan.kream.data.user

import app.params.HaveWishParam
import app.params.UserApi
import com.dorrivan.kream.models.user.PaginatedWish
import com.dorrivan.kream.models.user.UpdateWishesResult
import com.dorrivan.kream.services.user.WishesParam
import javax.inject.Inject

class UserWishDataSourceImpl @Inject constructor(
    private val userApi: UserApi
) : UserWishDataSource {
    /**
     * Only sort and cursor from the param reach the API.
     */
    override suspend fun getWishes(param: HaveWishParam): PaginatedWish {
        return userApi.getWishes(
            sort = param.sort,
            cursor = param.cursor
        )
    }

    /**
     * Returns only Result.success; an exception from userApi leaves this call directly and never
     * arrives as a failure Result.
     */
    override suspend fun updateWishes(
        productId: Int,
        options: List<String>
    ): Result<UpdateWishesResult> {
        return Result.success(
            userApi.updateWishes(
                param = WishesParam(
                    productId = productId,
                    options = options
                )
            )
        )
    }
}
