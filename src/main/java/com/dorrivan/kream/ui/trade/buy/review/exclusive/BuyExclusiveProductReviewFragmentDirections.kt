/*
 * Describes each navigation move out of the exclusive-product buy review screen as a NavDirections
 * value that pairs a destination action id with a Bundle of arguments. Callers get a value from
 * the companion factories and hand it to the navigation controller, which reads actionId and
 * arguments. Each read of arguments builds a fresh Bundle from the data-class fields, so equal
 * field values give equal directions. Object arguments are stored as Parcelable if their class
 * implements it, otherwise as Serializable.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentArgs
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; the class only groups the nested
 * directions and their factories.
 */
class BuyExclusiveProductReviewFragmentDirections private constructor() {
  data class ActionBuyExclusiveProductReviewFragmentToBuyProductCompleteFragment(
    val bid: BidDetail,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_buyExclusiveProductReviewFragment_to_buyProductCompleteFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not on the runtime object, so every call takes the
        // same branch; Parcelable is preferred when a class implements both.
        if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java)) {
          result.putParcelable("bid", this.bid as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
          result.putSerializable("bid", this.bid as Serializable)
        } else {
          // The bid argument is required, so a class that is neither Parcelable nor Serializable
          // fails here on every read of arguments rather than dropping the key.
          throw UnsupportedOperationException("${BidDetail::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionBuyExclusiveProductReviewFragmentToNavGraphSettingAddress(
    val selectMode: Boolean = true,
    val currentAddress: UserAddress? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_buyExclusiveProductReviewFragment_to_navGraphSettingAddress

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // selectMode is always written, so the destination receives true unless the caller passed
        // false.
        result.putBoolean("selectMode", this.selectMode)
        // A null address is still written under "currentAddress" as a null entry; if UserAddress
        // matched neither interface, the key would be left out without an error, unlike the
        // required bid.
        if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
          result.putParcelable("currentAddress", this.currentAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
          result.putSerializable("currentAddress", this.currentAddress as Serializable?)
        }
        return result
      }
  }

  data class ActionBuyExclusiveProductReviewFragmentToNavGraphSettingPayment(
    val selectMode: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_buyExclusiveProductReviewFragment_to_navGraphSettingPayment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("selectMode", this.selectMode)
        return result
      }
  }

  data class ActionBuyExclusiveProductReviewFragmentToNavGraphSettingShippingMemo(
    val shippingMemo: UserShippingMemo? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_buyExclusiveProductReviewFragment_to_navGraphSettingShippingMemo

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Follows the same rules as currentAddress: a null memo is stored as null, and no branch
        // throws.
        if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
          result.putParcelable("shippingMemo", this.shippingMemo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
          result.putSerializable("shippingMemo", this.shippingMemo as Serializable?)
        }
        return result
      }
  }

  data class ActionBuyExclusiveProductReviewFragmentToNewPaymentFragment(
    val paymentType: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_buyExclusiveProductReviewFragment_to_newPaymentFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // paymentType is non-null, so the key always holds a string.
        result.putString("paymentType", this.paymentType)
        return result
      }
  }

  data class ActionBuyExclusiveProductReviewFragmentToPurchasePaymentFragment(
    val paymentArgs: PurchasePaymentArgs,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_buyExclusiveProductReviewFragment_to_purchasePaymentFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Like bid, paymentArgs is required, which is why the fallback branch throws instead of
        // skipping the key.
        if (Parcelable::class.java.isAssignableFrom(PurchasePaymentArgs::class.java)) {
          result.putParcelable("paymentArgs", this.paymentArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PurchasePaymentArgs::class.java)) {
          result.putSerializable("paymentArgs", this.paymentArgs as Serializable)
        } else {
          throw UnsupportedOperationException("${PurchasePaymentArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, so callers depend only on actionId and
   * arguments, and their defaults match the constructors.
   */
  public companion object {
    public fun actionToBuyProductComplete(bid: BidDetail): NavDirections =
        ActionBuyExclusiveProductReviewFragmentToBuyProductCompleteFragment(bid)

    /**
     * For example, actionToSettingAddress() yields selectMode = true and currentAddress = null, so
     * the bundle holds selectMode=true and currentAddress=null.
     */
    public fun actionToSettingAddress(selectMode: Boolean = true, currentAddress: UserAddress? =
        null): NavDirections =
        ActionBuyExclusiveProductReviewFragmentToNavGraphSettingAddress(selectMode, currentAddress)

    public fun actionToSettingPayment(selectMode: Boolean = true): NavDirections =
        ActionBuyExclusiveProductReviewFragmentToNavGraphSettingPayment(selectMode)

    public fun actionToSettingShippingMemo(shippingMemo: UserShippingMemo? = null): NavDirections =
        ActionBuyExclusiveProductReviewFragmentToNavGraphSettingShippingMemo(shippingMemo)

    public fun actionToNewPayment(paymentType: String): NavDirections =
        ActionBuyExclusiveProductReviewFragmentToNewPaymentFragment(paymentType)

    /**
     * The parameter is named args here but becomes the paymentArgs field and the "paymentArgs"
     * bundle key.
     */
    public fun actionToPurchasePayment(args: PurchasePaymentArgs): NavDirections =
        ActionBuyExclusiveProductReviewFragmentToPurchasePaymentFragment(args)
  }
}
