/*
 * Wraps an Inventory95Product as a product detail item with the UNKNOWN key, forwarding every
 * ProductDetails member to the wrapped product.
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.models.product.KeyType
import com.dorrivan.kream.models.product.ProductDetails

sealed class ProductKeyItem(override val key: KeyType?) :
    ProductDetailCommonItemType(key) {

    data class Inventory95BrandName(
        val product: Inventory95Product,
    ) : ProductKeyItem(KeyType.UNKNOWN), ProductDetails by product{//implements ProductDetails
    }
}
