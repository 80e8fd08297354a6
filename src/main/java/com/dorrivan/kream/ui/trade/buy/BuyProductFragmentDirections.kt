/*
 * Describes the navigation action from the buy-product screen to its review screen. The nested
 * data class holds the action id and thirteen values, and its arguments getter packs those values
 * into a fresh Bundle on each access. Callers get an instance only through the companion factory
 * and hand the returned NavDirections to navigation. Six values have no default; the four ints
 * default to -1 and the three nullable values to null.
 */
package com.dorrivan.kream.ui.trade.buy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.trade.DateLimit
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class can be made, which leaves the
 * companion factory as the only entry point.
 */
@Suppress("CanBeParameter", "ClassName")
class BuyProductFragmentDirections private constructor() {
    data class ActionBuyProductFragmentToBuyProductReviewFragment(
        val requestKey: String,
        val option: String,
        val prevScreenName: String,
        val previewBid: PreviewBid,
        val transactionType: TransactionType,
        val dateLimit: DateLimit,
        val productId: Int = -1,
        val baseProductId: Int = -1,
        val shippingAddress: UserAddress? = null,
        val shippingMemo: UserShippingMemo? = null,
        val bidId: Int = -1,
        val inventoryId: Int = -1,
        val deliveryMethod: String? = null
    ): NavDirections {
        /**
         * Identifies the action by its resource id; navigation pairs it with arguments to reach
         * the review destination.
         */
        override val actionId = R.id.actionBuyProductFragmentToBuyProductReviewFragment

        /**
         * Builds a new Bundle each time it is read. The keys equal the property names, and the
         * receiving side must read the same strings.
         */
        override val arguments: Bundle
            get() = Bundle().also { bundle ->
                bundle.putString("requestKey", requestKey)
                bundle.putInt("productId", productId)
                bundle.putInt("baseProductId", baseProductId)
                bundle.putString("option", option)
                bundle.putString("prevScreenName", prevScreenName)
                // previewBid, transactionType and dateLimit are required, so each is stored as
                // Parcelable if its type implements that, else as Serializable; a type
                // implementing neither makes reading arguments throw.
                if (Parcelable::class.java.isAssignableFrom(PreviewBid::class.java)) {
                    bundle.putParcelable("previewBid", previewBid as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PreviewBid::class.java)) {
                    bundle.putSerializable("previewBid", previewBid as Serializable)
                } else throw UnsupportedOperationException(PreviewBid::class.java.name + " must " +
                    "implement Parcelable or Serializable or must be an Enum.")
                if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
                    bundle.putParcelable("transactionType", transactionType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
                    bundle.putSerializable("transactionType", transactionType as Serializable)
                } else throw UnsupportedOperationException(TransactionType::class.java.name +  " must " +
                    "implement Parcelable or Serializable or must be an Enum.")
                if (Parcelable::class.java.isAssignableFrom(DateLimit::class.java)) {
                    bundle.putParcelable("dateLimit", dateLimit as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DateLimit::class.java)) {
                    bundle.putSerializable("dateLimit", dateLimit as Serializable)
                } else throw UnsupportedOperationException(DateLimit::class.java.name +  " must " +
                    "implement Parcelable or Serializable or must be an Enum.")
                // The two nullable objects have no throwing branch: a null value is stored under
                // its key as null, and a type implementing neither interface leaves the key out.
                if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
                    bundle.putParcelable("shippingAddress", shippingAddress as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
                    bundle.putSerializable("shippingAddress", shippingAddress as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
                    bundle.putParcelable("shippingMemo", shippingMemo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
                    bundle.putSerializable("shippingMemo", shippingMemo as Serializable?)
                }
                // The -1 int defaults are always written, so a reader finds the key present with
                // -1 rather than absent.
                bundle.putInt("bidId", bidId)
                bundle.putInt("inventoryId", inventoryId)
                bundle.putString("deliveryMethod", deliveryMethod)
            }
    }

    companion object {
        /**
         * Returns the data class typed as NavDirections, forwarding the arguments in constructor
         * order. For example, calling it with only the six required values gives -1 for productId,
         * baseProductId, bidId and inventoryId, and null for the address, memo and delivery
         * method.
         */
        fun actionBuyProductFragmentToBuyProductReviewFragment(
            requestKey: String,
            option: String,
            prevScreenName: String,
            previewBid: PreviewBid,
            transactionType: TransactionType,
            dateLimit: DateLimit,
            productId: Int = -1,
            baseProductId: Int = -1,
            shippingAddress: UserAddress? = null,
            shippingMemo: UserShippingMemo? = null,
            bidId: Int = -1,
            inventoryId: Int = -1,
            deliveryMethod: String? = null
        ): NavDirections =
            ActionBuyProductFragmentToBuyProductReviewFragment(requestKey, option, prevScreenName,
                previewBid, transactionType, dateLimit, productId, baseProductId, shippingAddress,
                shippingMemo, bidId, inventoryId, deliveryMethod)
    }
}
