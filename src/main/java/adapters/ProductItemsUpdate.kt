package adapters

import com.dorrivan.kream.ui.shop.feed.ShopAdapter
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem

/**
 * Visits the product rows of a shop grid that show the product [productId] (written from its caller, the shop
 * search's fragment, which updates a changed product in place): [block] gets each row's position and item.
 */
fun updateProductItems(adapter: ShopAdapter, productId: Int, block: (position: Int, item: ShopAdapterItem.DefaultItem) -> Unit) {
    adapter.snapshot().forEachIndexed { position, item ->
        if (item is ShopAdapterItem.DefaultItem && item.product.release.id == productId) block(position, item)
    }
}
