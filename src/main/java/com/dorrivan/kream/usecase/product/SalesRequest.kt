package com.dorrivan.kream.usecase.product

/**
 * Written from its caller, GetSalesUseCase: the product, an optional size option, and the page's
 * cursor and sort.
 */
class SalesRequest(
    val productId: Int?,
    val option: String?,
    val cursor: String?,
    val sort: String?,
)
