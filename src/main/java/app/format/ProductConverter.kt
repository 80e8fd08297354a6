package app.format

import com.dorrivan.kream.models.product.LightweightProduct
import com.dorrivan.kream.models.product.Product

/**
 * Null option lists become empty mutable copies, and thumbUrl is null when the product has no
 * images.
 */
fun Product.toLightweight(): LightweightProduct {
    return LightweightProduct(
        id = id,
        name = name,
        thumbUrl = imageUrls.firstOrNull(),
        styleCode = styleCode,
        bgColor = bgColor,
        productOptions = ArrayList(productOptions ?: emptyList()),
        meOptions = ArrayList(meOptions ?: emptyList()),
        brandId = extraBrand?.id2,
        properties = detailItems,
        categoryId = release.shopCategoryId,
        categoryName = release.shopCategoryName
    )
}
