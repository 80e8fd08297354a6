/*
 * Flattens a Product into a LightweightProduct, taking style code and shop category from its
 * release and reading brand fields null-safely.
 */
package app.format

import com.dorrivan.kream.models.product.LightweightProduct
import com.dorrivan.kream.models.product.Product

fun Product.toLightweight(): LightweightProduct {
    return LightweightProduct(
        id = id,
        name = name,
        imageUrl = imageUrls.firstOrNull(),
        styleCode = release.styleCode,
        bgColor = backgroundColor,
        sizeOptions = ArrayList(productOptions ?: emptyList()),
        wishOptions = ArrayList(wishProductOptions ?: emptyList()),
        brandId = brand?.id,
        brandName = brand?.name,
        shopCategoryId = release.shopCategoryId,
        shopCategoryName = release.shopCategoryName
    )
}
