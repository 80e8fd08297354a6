/*
 * Carries a category tab result together with an error naming the invalid tab key.
 */
package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.models.product.ProductCategoryTab

class InvalidProductCategoryTabException(val newResult: ProductCategoryTab, key: String) :
    Exception("Invalid tab key : $key")
