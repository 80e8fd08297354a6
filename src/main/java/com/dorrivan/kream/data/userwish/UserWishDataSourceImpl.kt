/*
 * Passes user-wish requests to UserApi, keyed by product id and size; listing pages returns the
 * API value directly, while add and remove catch exceptions into Resource.Error.
 */
package com.dorrivan.kream.data.userwish

import com.dorrivan.kream.models.my.UserWish
import com.dorrivan.kream.models.user.PaginatedWish
import com.dorrivan.kream.services.user.WishParam
import retrofit2.Response
import resource.Resource
import userapi.PaginationParam
import app.params.UserApi
import com.dorrivan.kream.data.user.UserWishDataSource

class UserWishDataSourceImpl(private val api: UserApi) : UserWishDataSource {

    override suspend fun getPaginatedWishes(param: PaginationParam): PaginatedWish {
        return api.getPaginatedWishes(param.page, param.size)
    }

    /**
     * Builds a WishParam from the product id and size and wraps the API reply in Resource.Success.
     */
    override suspend fun postUserWish(productId: Int, size: String): Resource<UserWish> {
        return try {
            Resource.Success(
                api.postUserWish(
                    WishParam(productId, size)
                )
            )
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }

    /**
     * The delete reply goes through convert.toResource, and exceptions from either the call or
     * that conversion become Resource.Error.
     */
    override suspend fun deleteUserWish(productId: Int, size: String): Resource<Response<Unit>> {
        return try {
            convert.toResource(
                api.deleteUserWish(
                    productId, size
                )
            )
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}
