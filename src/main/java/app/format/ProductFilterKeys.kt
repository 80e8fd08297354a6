package app.format

object ProductFilterKeys {

    // Maps a filter key to the key the shop filter expects, or null for keys it does not support.
    fun toFilterKey(key: String): String? {
        // Both category spellings collapse to "shop_category_id"; the listed supported keys pass
        // through unchanged.
        return when (key) {
            "shop_category_id",
            "category_id" -> "shop_category_id"

            "brand_name",
            "gender",
            "benefit",
            "clothing_size",
            "sneakers_size",
            "collection",
            "price",
            "color" -> key

            else -> null
        }
    }
}
