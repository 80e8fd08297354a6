package items

import com.dorrivan.kream.models.product.Product

/** A row of a paged product list (written from ui/shop/search's SearchActivityViewModel). */
sealed class ProductListItem {
    data class ProductItem(val product: Product) : ProductListItem() {
        fun productId() = product.release.id
    }
}
