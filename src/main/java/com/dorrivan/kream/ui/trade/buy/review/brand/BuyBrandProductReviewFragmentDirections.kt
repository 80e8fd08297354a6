/*
 * Builds the seven navigation actions that leave the brand product review screen. Each nested data
 * class pairs a fixed action id with its arguments. It rebuilds a fresh Bundle under string keys
 * each time `arguments` is read. The companion functions create these classes and return them
 * typed only as NavDirections, so callers hand the result to the navigation library without naming
 * the concrete class.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import android.`annotation`.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentArgs
import java.io.Serializable

@StabilityInferred(parameters = 1)
public class BuyBrandProductReviewFragmentDirections private constructor() {
  /**
   * Being a data class, two actions built with equal arguments compare equal and share a hash
   * code.
   */
  public data class ActionBuyBrandProductReviewFragmentToBuyProductCompleteFragment(
    public val bid: BidDetail,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_buyBrandProductReviewFragment_to_buyProductCompleteFragment

    /**
     * Nothing is cached, so every read of this property allocates and fills a new Bundle.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The check tests the declared class BidDetail, not the runtime object, so the branch
        // taken is the same for every instance. Parcelable is tested first, so a type implementing
        // both interfaces is stored as Parcelable. If BidDetail implements neither, the exception
        // is thrown when the arguments are read, not when the action is constructed.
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

  public data class ActionBuyBrandProductReviewFragmentToNavGraphSettingAddress(
    public val selectMode: Boolean = true,
    public val currentAddress: UserAddress? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_buyBrandProductReviewFragment_to_nav_graph_setting_address

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // selectMode is always written, so the destination sees true when the caller relied on the
        // default.
        result.putBoolean("selectMode", this.selectMode)
        // A null currentAddress is still stored under its key, as a null value. If UserAddress
        // implements neither interface, there is no else branch, so the key is left out of the
        // Bundle entirely and nothing is thrown.
        if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
          result.putParcelable("currentAddress", this.currentAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
          result.putSerializable("currentAddress", this.currentAddress as Serializable?)
        }
        return result
      }
  }

  public data class ActionBuyBrandProductReviewFragmentToNavGraphSettingPayment(
    public val selectMode: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_buyBrandProductReviewFragment_to_nav_graph_setting_payment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putBoolean("selectMode", this.selectMode)
        return result
      }
  }

  public data class ActionBuyBrandProductReviewFragmentToNavGraphSettingShippingMemo(
    public val shippingMemo: UserShippingMemo? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_buyBrandProductReviewFragment_to_nav_graph_setting_shipping_memo

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // This follows the same rule as currentAddress: a null memo is stored as a null entry. If
        // the type implements neither interface, the key is simply absent.
        if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
          result.putParcelable("shippingMemo", this.shippingMemo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
          result.putSerializable("shippingMemo", this.shippingMemo as Serializable?)
        }
        return result
      }
  }

  public data class ActionBuyBrandProductReviewFragmentToNewPaymentFragment(
    public val paymentType: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_buyBrandProductReviewFragment_to_newPaymentFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // paymentType is non-null here, so the destination always receives a string under this
        // key.
        result.putString("paymentType", this.paymentType)
        return result
      }
  }

  public data class ActionBuyBrandProductReviewFragmentToPurchasePaymentFragment(
    public val paymentArgs: PurchasePaymentArgs,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_buyBrandProductReviewFragment_to_purchasePaymentFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // This is non-nullable like bid, so it uses a plain cast and throws only if
        // PurchasePaymentArgs implements neither interface.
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
   * The -1 defaults are written into the Bundle like any other value, so the destination reads -1
   * rather than finding the keys missing. deliveryMethod may be null and is then stored as a null
   * string.
   */
  public data class ActionBuyBrandProductReviewFragmentToTradeSelectCouponFragment(
    public val productId: Int,
    public val couponId: Int,
    public val deliveryMethod: String?,
    public val price: Long,
    public val baseProductId: Int = -1,
    public val inventoryItemId: Int = -1,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_buyBrandProductReviewFragment_to_tradeSelectCouponFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The put order has no effect, because each value is looked up by its key.
        result.putInt("productId", this.productId)
        result.putInt("baseProductId", this.baseProductId)
        result.putInt("inventoryItemId", this.inventoryItemId)
        result.putInt("couponId", this.couponId)
        result.putString("deliveryMethod", this.deliveryMethod)
        // price is stored with putLong, so the receiver must read it as a Long, not an Int.
        result.putLong("price", this.price)
        return result
      }
  }

  /**
   * Each factory's defaults mirror the defaults of the class it builds, so calling one with no
   * optional arguments yields the same action as calling the constructor that way.
   */
  public companion object {
    public fun toBuyProductCompleteAction(bidDetail: BidDetail): NavDirections =
        ActionBuyBrandProductReviewFragmentToBuyProductCompleteFragment(bidDetail)

    public fun toSettingAddressAction(selectMode: Boolean = true, currentAddress: UserAddress? =
        null): NavDirections =
        ActionBuyBrandProductReviewFragmentToNavGraphSettingAddress(selectMode, currentAddress)

    public fun toSettingPaymentAction(selectMode: Boolean = true): NavDirections =
        ActionBuyBrandProductReviewFragmentToNavGraphSettingPayment(selectMode)

    public fun toSettingShippingMemoAction(shippingMemo: UserShippingMemo? = null): NavDirections =
        ActionBuyBrandProductReviewFragmentToNavGraphSettingShippingMemo(shippingMemo)

    public fun toNewPaymentAction(paymentType: String): NavDirections =
        ActionBuyBrandProductReviewFragmentToNewPaymentFragment(paymentType)

    public fun toPurchasePaymentAction(paymentArgs: PurchasePaymentArgs): NavDirections =
        ActionBuyBrandProductReviewFragmentToPurchasePaymentFragment(paymentArgs)

    /**
     * Arguments are passed on positionally in the same order as the constructor declares them. For
     * example, toTradeSelectCouponAction(12, 3, null, 150000L) yields productId 12, couponId 3, a
     * null deliveryMethod, price 150000, and -1 for both baseProductId and inventoryItemId.
     */
    public fun toTradeSelectCouponAction(
      productId: Int,
      couponId: Int,
      deliveryMethod: String?,
      price: Long,
      baseProductId: Int = -1,
      inventoryItemId: Int = -1,
    ): NavDirections = ActionBuyBrandProductReviewFragmentToTradeSelectCouponFragment(productId,
        couponId, deliveryMethod, price, baseProductId, inventoryItemId)
  }
}
