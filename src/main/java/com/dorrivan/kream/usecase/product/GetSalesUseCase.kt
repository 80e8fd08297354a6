package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.models.product.PaginatedSales
import com.dorrivan.kream.usecase.UseCase
import productusecase.SalesRequest
import productapi.ProductApi

class GetSalesUseCase (private val productApi: ProductApi) :
    UseCase<SalesRequest, PaginatedSales>() {
    override suspend fun doExecute(request: SalesRequest): PaginatedSales {
        // A null or empty option picks the unfiltered endpoint; in both branches a null productId
        // makes !! throw.
        return if (request.option.isNullOrEmpty()) {
            productApi.getSales(request.productId!!, request.cursor, request.sort)
        } else {
         productApi.getSalesWithOption(request.productId!!,request.option!!,request.cursor,request.sort)
        }
    }
}
