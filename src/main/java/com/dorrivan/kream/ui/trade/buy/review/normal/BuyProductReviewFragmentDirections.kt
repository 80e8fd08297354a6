/*
 * Builds the navigation requests that leave the buy-product review screen. Each nested data class
 * pairs one fixed action id with a Bundle of that action's arguments. Callers use the companion
 * factory functions, which pass their parameters and defaults into the matching class and return
 * it typed as NavDirections. The navigation controller then reads actionId and arguments. Object
 * arguments go in as Parcelable when the declared class implements it, otherwise as Serializable,
 * and the Bundle keys must match the argument names the destination reads.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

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
 * The private constructor means the outer class is never instantiated; only its companion
 * functions and nested classes are used.
 */
class BuyProductReviewFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with the same selectMode and currentAddress are
   * equal.
   */
  data class ActionBuyProductReviewFragmentToNavGraphSettingAddress(
    public val selectMode: Boolean = true,
    public val currentAddress: UserAddress? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_buyProductReviewFragment_to_navGraphSettingAddress

    /**
     * Every read of arguments builds a new Bundle, so changing a returned Bundle has no effect on
     * later reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("selectMode", this.selectMode)
        // The test runs on the declared class, not on the value, so a null currentAddress is still
        // stored under its key as a null Parcelable. If UserAddress matched neither branch, the
        // key would simply be left out, because this nullable argument has no throwing else
        // branch.
        if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
          result.putParcelable("currentAddress", this.currentAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
          result.putSerializable("currentAddress", this.currentAddress as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * The two actionToBuyProductComplete functions take the same bid and differ only in the action
     * id their directions carry.
     */
    public fun actionToBuyProductComplete(bid: BidDetail): NavDirections =
        ActionBuyProductReviewFragmentToBuyProductCompleteFragment(bid)

    public fun actionToBuyProductComplete2(bid: BidDetail): NavDirections
        = ActionBuyProductReviewFragmentToBuyProductCompleteFragment2(bid)

    /**
     * Calling this with no arguments gives selectMode true and no current address.
     */
    public
        fun actionToNavGraphSettingAddress(selectMode: Boolean = true, currentAddress: UserAddress? =
        null): NavDirections = ActionBuyProductReviewFragmentToNavGraphSettingAddress(selectMode, currentAddress)

    public fun actionToNavGraphSettingPayment(selectMode: Boolean = true): NavDirections =
        ActionBuyProductReviewFragmentToNavGraphSettingPayment(selectMode)

    public
        /**
         * With the default null, the shippingMemo key is still written, holding null.
         */
        fun actionToNavGraphSettingShippingMemo(shippingMemo: UserShippingMemo? = null): NavDirections = ActionBuyProductReviewFragmentToNavGraphSettingShippingMemo(shippingMemo)

    public fun actionToNewPayment(paymentType: String): NavDirections =
        ActionBuyProductReviewFragmentToNewPaymentFragment(paymentType)

    public fun actionToPurchasePayment(paymentArgs: PurchasePaymentArgs): NavDirections =
        ActionBuyProductReviewFragmentToPurchasePaymentFragment(paymentArgs)

    public
        /**
         * Arguments are passed to the constructor by position, so the call must keep the order
         * productId, couponId, deliveryMethod, price, baseProductId, inventoryItemId. Calling it
         * as (10, 3, null, 5000L) leaves both trailing ids at -1.
         */
        fun actionToTradeSelectCoupon(
            productId: Int,
            couponId: Int,
            deliveryMethod: String?,
            price: Long,
            baseProductId: Int = -1,
            inventoryItemId: Int = -1
        ): NavDirections = ActionBuyProductReviewFragmentToTradeSelectCouponFragment(
            productId, couponId, deliveryMethod, price, baseProductId,
        inventoryItemId)
  }

  data class ActionBuyProductReviewFragmentToBuyProductCompleteFragment(
    public val bid: BidDetail
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_buyProductReviewFragment_to_buyProductCompleteFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // bid is non-null, and when BidDetail is neither Parcelable nor Serializable, reading
        // arguments throws UnsupportedOperationException rather than leaving the key out.
        if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java)) {
          result.putParcelable("bid", this.bid as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
          result.putSerializable("bid", this.bid as Serializable)
        } else {
          throw UnsupportedOperationException(BidDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This repeats the bid packing above under a different action id. A change to how bid is stored
   * has to be made in both classes.
   */
  data class ActionBuyProductReviewFragmentToBuyProductCompleteFragment2(
    public val bid: BidDetail
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_buyProductReviewFragment_to_buyProductCompleteFragment2

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java)) {
          result.putParcelable("bid", this.bid as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
          result.putSerializable("bid", this.bid as Serializable)
        } else {
          throw UnsupportedOperationException(BidDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionBuyProductReviewFragmentToNavGraphSettingPayment(
    public val selectMode: Boolean = true
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_buyProductReviewFragment_to_navGraphSettingPayment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // When the caller passes nothing, this Bundle holds selectMode = true.
        result.putBoolean("selectMode", this.selectMode)
        return result
      }
  }

  data class ActionBuyProductReviewFragmentToNavGraphSettingShippingMemo(
    public val shippingMemo: UserShippingMemo? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_buyProductReviewFragment_to_navGraphSettingShippingMemo

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // This follows the same declared-class check as currentAddress, so a missing memo still
        // reaches the destination as a null entry.
        if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
          result.putParcelable("shippingMemo", this.shippingMemo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
          result.putSerializable("shippingMemo", this.shippingMemo as Serializable?)
        }
        return result
      }
  }

  data class ActionBuyProductReviewFragmentToNewPaymentFragment(
    public val paymentType: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_buyProductReviewFragment_to_newPaymentFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // paymentType is a non-null String, so the key always holds a value.
        result.putString("paymentType", this.paymentType)
        return result
      }
  }

  data class ActionBuyProductReviewFragmentToPurchasePaymentFragment(
    public val paymentArgs: PurchasePaymentArgs
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_buyProductReviewFragment_to_purchasePaymentFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // paymentArgs is non-null and, like bid, throws when its class supports neither Parcelable
        // nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(PurchasePaymentArgs::class.java)) {
          result.putParcelable("paymentArgs", this.paymentArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PurchasePaymentArgs::class.java)) {
          result.putSerializable("paymentArgs", this.paymentArgs as Serializable)
        } else {
          throw UnsupportedOperationException(PurchasePaymentArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * baseProductId and inventoryItemId are last so that their -1 defaults can be left out, while
   * the other four fields have no defaults and must be given.
   */
  data class ActionBuyProductReviewFragmentToTradeSelectCouponFragment(
    public val productId: Int,
    public val couponId: Int,
    public val deliveryMethod: String?,
    public val price: Long,
    public val baseProductId: Int = -1,
    public val inventoryItemId: Int = -1
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_buyProductReviewFragment_to_tradeSelectCouponFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The put order differs from the constructor order, which does no harm because Bundle
        // entries are looked up by key. price goes in as a Long through putLong, and the
        // destination must read it as a Long.
        result.putInt("productId", this.productId)
        result.putInt("baseProductId", this.baseProductId)
        result.putInt("inventoryItemId", this.inventoryItemId)
        result.putInt("couponId", this.couponId)
        // deliveryMethod may be null, and putString then stores null under the key instead of
        // leaving it out.
        result.putString("deliveryMethod", this.deliveryMethod)
        result.putLong("price", this.price)
        return result
      }
  }
}
