/*
 * Loads one page of sales for a product, picking the all-options or the per-option endpoint, with
 * sort and cursor passed through.
 */
package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.models.product.PaginatedSales
import com.dorrivan.kream.usecase.UseCase
import app.product.ProductApi

class GetSalesUseCase (private val productApi: ProductApi) :
    UseCase<SalesRequest, PaginatedSales>() {
    override suspend fun doExecute(request: SalesRequest): PaginatedSales {
        // A null or empty option, such as "", takes the all-options call; a null productId throws
        // at !! on either branch.
        return if (request.option.isNullOrEmpty()) {
            productApi.productSales(request.productId!!, sort = request.sort, cursor = request.cursor)
        } else {
         productApi.productSalesByOption(request.productId!!,request.option!!,sort = request.sort,cursor = request.cursor)
        }
    }
}
