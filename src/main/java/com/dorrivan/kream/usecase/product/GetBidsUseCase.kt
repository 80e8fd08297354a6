package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.models.product.PaginatedBidAsk
import com.dorrivan.kream.usecase.UseCase
import productapi.BidAskRequest
import productapi.ProductApi

class GetBidsUseCase(private val productApi: ProductApi) :
    UseCase<BidAskRequest, PaginatedBidAsk>() {
    override suspend fun doExecute(request: BidAskRequest): PaginatedBidAsk {
        // A null or empty option picks the unfiltered endpoint; in both branches a null productId
        // makes !! throw.
        return if (request.option.isNullOrEmpty()) {
            productApi.getBids(request.productId!!, request.cursor, request.sort)
        } else {
         productApi.getBidsWithOption(request.productId!!,request.option!!,request.cursor,request.sort)
        }
    }
}
