/*
 * Builds the navigation requests that leave the sell entry screen: each nested data class pairs a
 * fixed action id with a Bundle of arguments, and the companion functions return them typed as
 * NavDirections, so callers only hand the result to a navigation controller. The Bundle is built
 * anew on each read of arguments, so it always reflects the current property values. Keys written
 * here must match the names the destination reads, such as productId, fromSearch and
 * prevScreenName.
 */
package com.dorrivan.kream.ui.trade.inventory.options

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.seller.InventoryStockReview
import java.io.Serializable

@StabilityInferred(parameters = 1)
class RequestInventorySellEntryFragmentDirections {
    /**
     * Carries only the previous screen's name, so equality from the data class and the hash below
     * both depend on that one field: two requests with the same name are equal and hash alike.
     */
    data class ActionToSearchInventoryProducts(
            val prevScreenName:String
    ):NavDirections {
        override val actionId:Int = R.id.action_requestInventorySellEntryFragment_to_searchInventoryProductsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("prevScreenName",prevScreenName)
                return result
            }

        override fun hashCode(): Int {
            return prevScreenName.hashCode()
        }

        override fun toString(): String {
            return "ActionRequestInventorySellEntryFragmentToSearchInventoryProductsFragment(prevScreenName=$prevScreenName)"
        }
    }

    /**
     * productId defaults to -1 and fromSearch to false, the same fallbacks
     * RequestInventorySellOptionsFragmentArgs uses when those keys are absent from its Bundle.
     */
    data class ActionToRequestInventorySellReview(
            val stockReview: InventoryStockReview,
            val prevScreenName:String,
            val productId:Int = -1,
            val fromSearch:Boolean = false
    ):NavDirections {
        override val actionId: Int = R.id.action_requestInventorySellOptionsFragment_to_requestInventorySellReviewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("productId",productId)
                // The review goes in under the key inventoryStockReview, not stockReview. The
                // check tries Parcelable first, then Serializable. If the type is neither, reading
                // arguments throws UnsupportedOperationException instead of returning a Bundle.
                if (Parcelable::class.java.isAssignableFrom(InventoryStockReview::class.java)) {
                    result.putParcelable("inventoryStockReview", stockReview as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(InventoryStockReview::class.java)) {
                    result.putSerializable("inventoryStockReview", stockReview as Serializable)
                } else {
                    throw UnsupportedOperationException(InventoryStockReview::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("fromSearch",fromSearch)
                result.putString("prevScreenName",prevScreenName)
                return result
            }

        override fun toString(): String {
            return "ActionRequestInventorySellOptionsFragmentToRequestInventorySellReviewFragment(inventoryStockReview=$stockReview, prevScreenName=$prevScreenName, productId=$productId, fromSearch=$fromSearch)"
        }
    }

    companion object{
        fun actionToSearchInventoryProducts(
                prevScreenName: String
        ):NavDirections = ActionToSearchInventoryProducts(prevScreenName)

        fun actionToRequestInventorySellReview(
                stockReview: InventoryStockReview,
                prevScreenName:String,
                productId:Int = -1,
                fromSearch:Boolean = false
        ):NavDirections = ActionToRequestInventorySellReview(stockReview,prevScreenName,productId,fromSearch)
    }
}
