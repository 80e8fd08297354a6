package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.data.product.ProductRepository
import com.dorrivan.kream.models.product.Product
import javax.inject.Inject

class ProductSaver @Inject constructor(private val repository: ProductRepository) {

    /**
     * Delegates directly to the repository; nothing is validated or returned.
     */
    /** save in the call form the order details use. */
    operator fun invoke(product: Product) = save(product)

    fun save(product: Product) {
        repository.updateProduct(product)
    }

    /**
     * The saved products as the repository publishes them, for screens that reload on each save.
     */
    val updates get() = repository.getProductFlow()
}
