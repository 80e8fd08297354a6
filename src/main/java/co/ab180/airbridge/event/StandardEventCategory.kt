/*
 * Pairs each built-in event category with its string identifier, and maps a string back to its
 * constant by linear search.
 */
package co.ab180.airbridge.event

/**
 * Provides built-in event categories.
 */

enum class StandardEventCategory(val category: String) {
    SIGN_UP("airbridge.user.signup"),
    SIGN_IN("airbridge.user.signin"),
    SIGN_OUT("airbridge.user.signout"),
    HOME_VIEW("airbridge.ecommerce.home.viewed"),
    SEARCH_RESULT_VIEW("airbridge.ecommerce.searchResults.viewed"),
    PRODUCT_LIST_VIEW("airbridge.ecommerce.productList.viewed"),
    PRODUCT_DETAILS_VIEW("airbridge.ecommerce.product.viewed"),
    ADD_TO_CART("airbridge.ecommerce.product.addedToCart"),
    ORDER_COMPLETED("airbridge.ecommerce.order.completed");

    companion object {
        /**
         * Cached once, because each values() call allocates a new array.
         */
        private val allValues = values()

        @JvmStatic
        fun from(category: String): StandardEventCategory? {
            for (value in allValues) {
                if (value.category == category) {
                    return value
                }
            }

            return null
        }
    }
}
