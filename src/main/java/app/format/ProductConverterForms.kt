package app.format

import com.dorrivan.kream.models.product.LightweightProduct
import com.dorrivan.kream.models.product.Product

/**
 * Written from its caller (the product detail's add-wish step reaches toLightweight through the
 * name of its file, as Java reaches a file facade): hands on to Product.toLightweight.
 */
object ProductConverter {
    fun toLightweight(product: Product): LightweightProduct = product.toLightweight()
}
