package com.dorrivan.kream.models.product

/**
 * What Product and Inventory95Product both answer, so that screens can show either. In Kotlin
 * (it stood in Java, whose getters Kotlin properties cannot implement); the members are the ones
 * both implementations hold, and the three that Inventory95Product takes from here (super).
 */
interface ProductDetails {
    val id: Int
    val name: String
    val imageUrls: List<String>
    val thumbnailUrl: String?
    val notice: ProductNotice?
    val warning: ProductReleaseWarning?
    val brand: ProductExtraBrand?
    var isCache: Boolean
    val isActive: Boolean
    val isLimited: Boolean
    val isExclusive: Boolean
    val discountRate: Int?
    val salesType: String
    val color: String?
    val subtitle: String?

    /**
     * The option's key (the Java form's default getter, `getOptionColor`: the option's key or
     * null). The 95 item answers it from here (`super.imageUrl`) and its purchase sends it as the
     * option (the bid preview, the release warning's option check); a product holds no option of
     * its own here, so it answers null as before.
     */
    val imageUrl: String? get() = (this as? Inventory95Product)?.option?.keyOrNull
    val videoUrl: String? get() = null
    val isOnSale: Boolean get() = false

    val salesCategory: SalesCategory
        get() = ProductDetailsUtils.resolveSalesCategory(this)

    object ProductDetailsUtils {
        /**
         * Matching is exact and case-sensitive, so any unlisted value, such as "Brand", falls to
         * DEFAULT. Both "event" and "sneakers_hana_bc" map to EVENT.
         */
        @JvmStatic
        fun resolveSalesCategory(productDetails: ProductDetails): SalesCategory =
            when (productDetails.salesType) {
                "brand" -> SalesCategory.BRAND
                "exclusive" -> SalesCategory.EXCLUSIVE
                "event", "sneakers_hana_bc" -> SalesCategory.EVENT
                else -> SalesCategory.DEFAULT
            }

        /**
         * Returns null when the product has no brand.
         */
        @JvmStatic
        fun getExtraBrandName(productDetails: ProductDetails): String? = productDetails.brand?.name
    }
}
