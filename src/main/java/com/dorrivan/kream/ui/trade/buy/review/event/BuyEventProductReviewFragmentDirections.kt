/*
 * Describes the four navigation actions that leave the buy event product review screen: to payment
 * settings, address settings, shipping memo settings and the purchase complete screen. Each nested
 * data class pairs a fixed action id from R.id with an arguments Bundle built from its fields. The
 * companion functions construct these classes with the same defaults. Only the completion action
 * has a required argument; the other three can be created with no arguments at all.
 */
package com.dorrivan.kream.ui.trade.buy.review.event

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import java.io.Serializable

class BuyEventProductReviewFragmentDirections {
    data class ActionBuyEventProductReviewFragmentToNavGraphSettingPayment(
        val selectMode: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_buyEventProductReviewFragment_to_navGraphSettingPayment

        /**
         * Rebuilds the Bundle on every read, so a receiver that changes it does not alter this
         * object. selectMode is always written, and it is true unless the caller passes false.
         */
        override val arguments: Bundle
            get() {
                var result = Bundle()
                result.putBoolean("selectMode", this.selectMode)
                return result
            }
    }

    data class ActionBuyEventProductReviewFragmentToNavGraphSettingAddress(
        val selectMode: Boolean = true,
        val currentAddress: UserAddress? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_buyEventProductReviewFragment_to_navGraphSettingAddress

        override val arguments: Bundle
            get() {
                var result = Bundle()
                result.putBoolean("selectMode", this.selectMode)
                // A runtime type check picks how the address is stored, and a null currentAddress
                // is still written under the key as null. With no else branch, a class that is
                // neither Parcelable nor Serializable leaves the key out instead of throwing.
                if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
                    result.putParcelable("currentAddress", this.currentAddress)
                } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
                    result.putSerializable("currentAddress", this.currentAddress as Serializable?)
                }
                return result
            }
    }

    data class ActionBuyEventProductReviewFragmentToBuyProductCompleteFragment(val bid: BidDetail) : NavDirections {
        override val actionId: Int = R.id.action_buyEventProductReviewFragment_to_buyProductCompleteFragment

        override val arguments: Bundle
            get() {
                var result = Bundle()
                // bid is required, so unlike the optional arguments, an unsupported BidDetail type
                // throws UnsupportedOperationException. This happens when arguments is read, not
                // when the action is created.
                if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java)) {
                    result.putParcelable("bid", this.bid as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
                    result.putSerializable("bid", this.bid as Serializable)
                } else {
                    throw UnsupportedOperationException(BidDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ActionBuyEventProductReviewFragmentToNavGraphSettingShippingMemo(
        val shippingMemo: UserShippingMemo? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_buyEventProductReviewFragment_to_navGraphSettingShippingMemo

        override val arguments: Bundle
            get() {
                var result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
                    // Uses the same scheme as currentAddress: the default null memo is stored as a
                    // null value under shippingMemo.
                    result.putParcelable("shippingMemo", this.shippingMemo)
                } else if (Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
                    result.putSerializable("shippingMemo", this.shippingMemo as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * Each factory returns the NavDirections interface, so callers can hand the result to
         * navigation without naming the concrete class. The defaults match the constructors.
         */
        fun actionToNavGraphSettingPayment(selectMode: Boolean = true): NavDirections = ActionBuyEventProductReviewFragmentToNavGraphSettingPayment(selectMode)
        fun actionToNavGraphSettingAddress(selectMode: Boolean = true, currentAddress: UserAddress? = null): NavDirections = ActionBuyEventProductReviewFragmentToNavGraphSettingAddress(selectMode, currentAddress)
        fun actionToBuyProductCompleteFragment(bid: BidDetail): NavDirections = ActionBuyEventProductReviewFragmentToBuyProductCompleteFragment(bid)
        fun actionToNavGraphSettingShippingMemo(shippingMemo: UserShippingMemo? = null): NavDirections = ActionBuyEventProductReviewFragmentToNavGraphSettingShippingMemo(shippingMemo)
    }
}
