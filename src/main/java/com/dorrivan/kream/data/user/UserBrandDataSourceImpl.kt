/*
 * Wraps the saved-brand calls on UserApi. The feed call passes sort and cursor straight through,
 * so its exceptions reach the caller. The add and delete calls instead return a Result that holds
 * either the response or any thrown Exception.
 */
package com.dorrivan.kream.data.user

import app.params.UserApi
import com.dorrivan.kream.models.product.BrandWishResponse
import com.dorrivan.kream.models.user.PaginatedSavedBrandFeed
import com.dorrivan.kream.services.user.BrandWishParam
import javax.inject.Inject

class UserBrandDataSourceImpl @Inject constructor(private val userApi: UserApi) : UserBrandDataSource {

    override suspend fun getSavedBrandFeed(sort: String?, cursor: String?): PaginatedSavedBrandFeed =
        userApi.getSavedBrandFeed(sort, cursor)

    override suspend fun postUserBrand(brand: String): Result<BrandWishResponse> = try {
        val item = userApi.addBrandWish(BrandWishParam(brandName = brand))
        Result.success(item)
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Unlike the add call, the brand name goes to deleteBrandWish directly rather than inside a
     * BrandWishParam.
     */
    override suspend fun deleteUserBrand(brand: String): Result<BrandWishResponse> = try {
        val item = userApi.deleteBrandWish(brandName = brand)
        Result.success(item)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
