package com.dorrivan.kream.usecase.product

/**
 * As a data class, equality and hashing cover all three fields.
 */
data class ProductQuery(val id: Int, val option: String? = null, val baseProductId: Int? = null)
