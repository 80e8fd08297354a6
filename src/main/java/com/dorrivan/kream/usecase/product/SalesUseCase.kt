/*
 * Loads one page of product sales, using the by-option API call when a keyword is given.
 */
package com.dorrivan.kream.usecase.product

import app.product.ProductApi
import com.dorrivan.kream.models.product.PaginatedSales
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class SalesUseCase @Inject constructor(val productApi: ProductApi) : UseCase<SalesParam, PaginatedSales>() {
    override suspend fun doExecute(param: SalesParam): PaginatedSales {
        // A null or empty keyword falls back to the plain sales call. pageSize must be non-null,
        // or this throws NullPointerException.
        return if (param.keyword.isNullOrEmpty().not()) {
            productApi.productSalesByOption(param.pageSize!!, param.keyword!!, param.sort, param.cursor)
        } else {
            productApi.productSales(param.pageSize!!, param.sort, param.cursor)
        }
    }
}
