/*
 * Loads one page of asks for a product, picking the all-options or the per-option endpoint, with
 * the request's sort and cursor passed to either.
 */
package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.models.product.PaginatedBidAsk
import com.dorrivan.kream.usecase.UseCase
import app.product.BidAskRequest
import app.product.ProductApi

class GetAsksUseCase(private val productApi: ProductApi) :
    UseCase<BidAskRequest, PaginatedBidAsk>() {
    override suspend fun doExecute(request: BidAskRequest): PaginatedBidAsk {
        // A null or empty option, such as "", takes the all-options call; a null productId throws
        // at !! on either branch.
        return if (request.option.isNullOrEmpty()) {
            productApi.productAsks(request.productId!!, sort = request.sort, cursor = request.cursor)
        } else {
         productApi.productOptionAsks(request.productId!!,request.option!!,sort = request.sort,cursor = request.cursor)
        }
    }
}
