/*
 * Builds navigation requests that leave the purchase payment screen for one of four completion
 * destinations, each carrying a BidDetail. A caller picks a factory in the companion object and
 * passes the returned NavDirections to a navigation controller, which reads actionId to choose the
 * route and arguments to get the bid. The four direction classes differ only in their action id.
 * All four build their bundles the same way, under the key "bid".
 */
package com.dorrivan.kream.ui.trade.buy.purchase

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.BidDetail
import java.io.Serializable

class PurchasePaymentFragmentDirections {
  /**
   * Each factory wraps the given bid without checking it; no bundle is built until arguments is
   * read.
   */
  companion object {
    public fun toBuyProductComplete(bidDetail: BidDetail): NavDirections =
        ActionPurchasePaymentFragmentToBuyProductCompleteFragment(bidDetail)

    public fun toBuyProductComplete2(bidDetail: BidDetail): NavDirections =
        ActionPurchasePaymentFragmentToBuyProductCompleteFragment2(bidDetail)

    public fun toBuyProductComplete3(bidDetail: BidDetail): NavDirections =
        ActionPurchasePaymentFragmentToBuyProductCompleteFragment3(bidDetail)

    public fun toBuyProductComplete4(bidDetail: BidDetail): NavDirections =
        ActionPurchasePaymentFragmentToBuyProductCompleteFragment4(bidDetail)
  }

  /**
   * As a data class, two of these directions with equal bids compare equal.
   */
  data class ActionPurchasePaymentFragmentToBuyProductCompleteFragment(
    public val bid: BidDetail,
  ) : NavDirections {
    override public val actionId: Int
      get() = R.id.action_purchasePaymentFragment_to_buyProductCompleteFragment

    override public val arguments: Bundle
      /**
       * This silences the cast warning; the isAssignableFrom test before each cast is what keeps
       * the cast from failing at runtime.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The test runs on BidDetail's class, not on the instance, so every call takes the same
        // branch. Parcelable is tried first, so a type that implements both interfaces is stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java)) {
          result.putParcelable("bid", this.bid as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
          result.putSerializable("bid", this.bid as Serializable)
        } else {
          // Reached only if BidDetail implements neither interface; reading arguments then throws
          // instead of passing no bid.
          throw UnsupportedOperationException(BidDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A new Bundle is built on every read, so changes to one returned bundle never reach the
        // next.
        return result
      }
  }

  /**
   * Same bundle layout as the first direction; only the action id differs.
   */
  data class ActionPurchasePaymentFragmentToBuyProductCompleteFragment2(
    public val bid: BidDetail,
  ) : NavDirections {
    override public val actionId: Int
      get() = R.id.action_purchasePaymentFragment_to_buyProductCompleteFragment2

    override public val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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

  /**
   * Same bundle layout again, under the third action id.
   */
  data class ActionPurchasePaymentFragmentToBuyProductCompleteFragment3(
    public val bid: BidDetail,
  ) : NavDirections {
    override public val actionId: Int
      get() = R.id.action_purchasePaymentFragment_to_buyProductCompleteFragment3

    override public val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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

  /**
   * Same bundle layout again, under the fourth action id.
   */
  data class ActionPurchasePaymentFragmentToBuyProductCompleteFragment4(
    public val bid: BidDetail,
  ) : NavDirections {
    override public val actionId: Int
      get() = R.id.action_purchasePaymentFragment_to_buyProductCompleteFragment4

    override public val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
}
