/*
 * Fetches a paginated coupon list from MyApi through the shared UseCase base.
 */
package com.dorrivan.kream.usecase.my

import app.my.api.MyApi
import com.dorrivan.kream.models.my.PaginatedMyCoupons
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class GetMyCouponsUseCase @Inject constructor(private val myApi: MyApi) : UseCase<String?, PaginatedMyCoupons>() {
    /**
     * A null parameter is forwarded unchanged, and getCoupons decides what it means.
     */
    override suspend fun doExecute(parameters: String?) = myApi.getCoupons(parameters)
}
