/*
 * Builds the navigation action from the product search screen to the sell options screen and packs
 * prevScreenName, productId and fromSearch into its argument Bundle. The private constructor
 * leaves the companion factory and the nested data class as the ways to create it. Omitted
 * arguments default to productId -1 and fromSearch false.
 */
package com.dorrivan.kream.ui.trade.inventory

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorrivan.kream.R

class SearchInventorySellProductsFragmentDirections private constructor() {
    data class ActionSearchInventoryProductsFragmentToRequestInventorySellOptionsFragment(
    val prevScreenName: String, val productId: Int = -1, val fromSearch: Boolean = false
  ) : NavDirections {
        override val actionId: Int = R.id.action_searchInventoryProductsFragment_to_requestInventorySellOptionsFragment

        override val arguments: Bundle
                get() {
            val result = Bundle()
            // All three arguments are always put, defaults included, so a call without a productId
            // delivers -1 to the destination.
            result.putInt("productId", this.productId)
            result.putBoolean("fromSearch", this.fromSearch)
            result.putString("prevScreenName", this.prevScreenName)
            return result
          }
  }

    companion object {
        fun actionToRequestInventorySellOptions(
    prevScreenName: String,
    productId: Int = -1,
    fromSearch: Boolean = false
  ): NavDirections =
                ActionSearchInventoryProductsFragmentToRequestInventorySellOptionsFragment(prevScreenName, productId, fromSearch)
    }
}
