package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.data.product.ProductRepository
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.trading.ProductChartItem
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

    /** save in the forms the trading chart's and the Saved tab's separate steps call. */
    fun put(product: Product) = save(product)

    fun execute(product: Product) = save(product)

    /**
     * The saved products as the repository publishes them, for screens that reload on each save.
     */
    val updates get() = repository.getProductFlow()

    /** The products of the trading chart's rows; rows without one are skipped. */
    fun saveProducts(items: List<ProductChartItem>?) {
        items?.mapNotNull { it.product }?.forEach { save(it) }
    }
}
