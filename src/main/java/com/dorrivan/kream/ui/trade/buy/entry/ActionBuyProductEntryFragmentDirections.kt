/*
 * Builds the navigation actions that lead out of the buy-product entry screen, each as an
 * immutable value holding a destination action ID and its arguments. Each companion factory
 * constructs one nested data class that implements NavDirections and returns it under that
 * interface type. Each class packs its fields into a newly made Bundle under fixed string keys
 * every time arguments is read. Int parameters default to -1 and nullable ones to null, and these
 * defaults are still written into the Bundle. Object-typed arguments go in as Parcelable or
 * Serializable, chosen by a class check made when the Bundle is built.
 */
package com.dorrivan.kream.ui.trade.buy.entry

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.trade.DateLimit
import java.io.Serializable

@StabilityInferred(parameters = 1)
class ActionBuyProductEntryFragmentDirections {
  /**
   * Factories mirror the nested constructors parameter for parameter, so callers can stay unaware
   * of the concrete class names and default values apply the same way in both places.
   */
  public companion object {
    /**
     * Returns the action to the brand product review screen; previewBid must be storable in a
     * Bundle or reading arguments later throws, while construction itself never fails.
     */
    public fun newToBuyBrandProductReview(
      option: String,
      prevScreenName: String,
      previewBid: PreviewBid,
      productId: Int = -1,
      baseProductId: Int = -1,
    ): NavDirections = ActionBuyProductEntryFragmentToBuyBrandProductReviewFragment(option, prevScreenName,
        previewBid, productId, baseProductId)

    /**
     * Takes the same arguments as the brand review factory and differs from it only in which
     * action ID the returned object reports.
     */
    public fun newToBuyEventProductReview(
      option: String,
      prevScreenName: String,
      previewBid: PreviewBid,
      productId: Int = -1,
      baseProductId: Int = -1,
    ): NavDirections = ActionBuyProductEntryFragmentToBuyEventProductReviewFragment(option, prevScreenName,
        previewBid, productId, baseProductId)

    /**
     * Same argument set as the other two review factories; only the destination action differs.
     */
    public fun newToBuyExclusiveProductReview(
      option: String,
      prevScreenName: String,
      previewBid: PreviewBid,
      productId: Int = -1,
      baseProductId: Int = -1,
    ): NavDirections = ActionBuyProductEntryFragmentToBuyExclusiveProductReviewFragment(option, prevScreenName,
        previewBid, productId, baseProductId)

    /**
     * Unlike the review factories, this takes no previewBid, and option is nullable, so it may be
     * omitted.
     */
    public fun newToBuyProduct(
      transactionType: TransactionType,
      prevScreenName: String,
      bidId: Int = -1,
      productId: Int = -1,
      baseProductId: Int = -1,
      option: String? = null,
    ): NavDirections = ActionBuyProductEntryFragmentToBuyProductFragment(transactionType, prevScreenName, bidId, productId,
        baseProductId, option)

    /**
     * Identical in parameters and Bundle layout to newToBuyProduct; only the action ID differs, so
     * swapping the two changes the destination but nothing the receiver reads.
     */
    public fun newToBuyProduct2(
      transactionType: TransactionType,
      prevScreenName: String,
      bidId: Int = -1,
      productId: Int = -1,
      baseProductId: Int = -1,
      option: String? = null,
    ): NavDirections = ActionBuyProductEntryFragmentToBuyProductFragment2(transactionType, prevScreenName, bidId, productId,
        baseProductId, option)

    /**
     * Widest argument set: requestKey, previewBid, transactionType and dateLimit are required, and
     * every other parameter can be left at its -1 or null default.
     */
    public fun newToBuyProductReview(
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
      deliveryMethod: String? = null,
    ): NavDirections = ActionBuyProductEntryFragmentToBuyProductReviewFragment(requestKey, option, prevScreenName, previewBid,
        transactionType, dateLimit, productId, baseProductId, shippingAddress, shippingMemo, bidId,
        inventoryId, deliveryMethod)
  }

  /**
   * Being a data class gives equals and hashCode over all five fields, so two actions built with
   * the same values compare equal.
   */
  data class ActionBuyProductEntryFragmentToBuyBrandProductReviewFragment(
    public val option: String,
    public val prevScreenName: String,
    public val previewBid: PreviewBid,
    public val productId: Int = -1,
    public val baseProductId: Int = -1,
  ) : NavDirections {
    /**
     * A getter rather than a stored field, but it always returns the same resource ID tied to this
     * action.
     */
    public override val actionId: Int get() =
        R.id.actionBuyProductEntryFragment_to_buyBrandProductReviewFragment

    /**
     * Each read allocates a new Bundle, so changes a caller makes to a returned Bundle are not
     * seen by later reads.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      // Ints are written even when left at -1, so the destination finds the key with value -1
      // rather than finding it absent.
      result.putInt("productId", this.productId)
      result.putInt("baseProductId", this.baseProductId)
      result.putString("option", this.option)
      result.putString("prevScreenName", this.prevScreenName)
      // The test is on the declared class PreviewBid, not the runtime instance, so the branch is
      // the same on every call. Parcelable is checked first, so a type implementing both
      // interfaces is stored as Parcelable; an enum that is not Parcelable lands in the
      // Serializable branch because every Java enum is Serializable.
      if (Parcelable::class.java.isAssignableFrom(PreviewBid::class.java)) {
        result.putParcelable("previewBid", this.previewBid as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PreviewBid::class.java)) {
        result.putSerializable("previewBid", this.previewBid as Serializable)
      } else {
        // Reached only when PreviewBid implements neither interface, in which case every read of
        // arguments throws, not just the first.
        throw UnsupportedOperationException(PreviewBid::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Same fields, defaults and Bundle keys as the brand review action; only actionId differs.
   */
  data class ActionBuyProductEntryFragmentToBuyEventProductReviewFragment(
    public val option: String,
    public val prevScreenName: String,
    public val previewBid: PreviewBid,
    public val productId: Int = -1,
    public val baseProductId: Int = -1,
  ) : NavDirections {
    public override val actionId: Int get() =
        R.id.actionBuyProductEntryFragment_to_buyEventProductReviewFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("productId", this.productId)
      result.putInt("baseProductId", this.baseProductId)
      result.putString("option", this.option)
      result.putString("prevScreenName", this.prevScreenName)
      if (Parcelable::class.java.isAssignableFrom(PreviewBid::class.java)) {
        result.putParcelable("previewBid", this.previewBid as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PreviewBid::class.java)) {
        result.putSerializable("previewBid", this.previewBid as Serializable)
      } else {
        throw UnsupportedOperationException(PreviewBid::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Third copy of the review action shape, again distinguished only by actionId.
   */
  data class ActionBuyProductEntryFragmentToBuyExclusiveProductReviewFragment(
    public val option: String,
    public val prevScreenName: String,
    public val previewBid: PreviewBid,
    public val productId: Int = -1,
    public val baseProductId: Int = -1,
  ) : NavDirections {
    public override val actionId: Int get() =
        R.id.actionBuyProductEntryFragment_to_buyExclusiveProductReviewFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("productId", this.productId)
      result.putInt("baseProductId", this.baseProductId)
      result.putString("option", this.option)
      result.putString("prevScreenName", this.prevScreenName)
      if (Parcelable::class.java.isAssignableFrom(PreviewBid::class.java)) {
        result.putParcelable("previewBid", this.previewBid as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PreviewBid::class.java)) {
        result.putSerializable("previewBid", this.previewBid as Serializable)
      } else {
        throw UnsupportedOperationException(PreviewBid::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * previewBid is not carried here; the object argument is transactionType instead.
   */
  data class ActionBuyProductEntryFragmentToBuyProductFragment(
    public val transactionType: TransactionType,
    public val prevScreenName: String,
    public val bidId: Int = -1,
    public val productId: Int = -1,
    public val baseProductId: Int = -1,
    public val option: String? = null,
  ) : NavDirections {
    public override val actionId: Int get() = R.id.actionBuyProductEntryFragment_to_buyProductFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      // The order of puts does not matter to a reader of the Bundle, which looks values up by key.
      result.putInt("bidId", this.bidId)
      if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
        result.putParcelable("transactionType", this.transactionType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
        result.putSerializable("transactionType", this.transactionType as Serializable)
      } else {
        throw UnsupportedOperationException(TransactionType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("productId", this.productId)
      result.putInt("baseProductId", this.baseProductId)
      // option may be null; putString then stores the key with a null value instead of leaving it
      // out.
      result.putString("option", this.option)
      result.putString("prevScreenName", this.prevScreenName)
      return result
    }
  }

  /**
   * Field for field the same as the class above, so the two Bundles are interchangeable and only
   * the navigation target differs.
   */
  data class ActionBuyProductEntryFragmentToBuyProductFragment2(
    public val transactionType: TransactionType,
    public val prevScreenName: String,
    public val bidId: Int = -1,
    public val productId: Int = -1,
    public val baseProductId: Int = -1,
    public val option: String? = null,
  ) : NavDirections {
    public override val actionId: Int get() =
        R.id.actionBuyProductEntryFragment_to_buyProductFragment2

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("bidId", this.bidId)
      if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
        result.putParcelable("transactionType", this.transactionType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
        result.putSerializable("transactionType", this.transactionType as Serializable)
      } else {
        throw UnsupportedOperationException(TransactionType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("productId", this.productId)
      result.putInt("baseProductId", this.baseProductId)
      result.putString("option", this.option)
      result.putString("prevScreenName", this.prevScreenName)
      return result
    }
  }

  /**
   * Carries three required object arguments, each needing the Parcelable-or-Serializable check,
   * plus two optional ones.
   */
  data class ActionBuyProductEntryFragmentToBuyProductReviewFragment(
    public val requestKey: String,
    public val option: String,
    public val prevScreenName: String,
    public val previewBid: PreviewBid,
    public val transactionType: TransactionType,
    public val dateLimit: DateLimit,
    public val productId: Int = -1,
    public val baseProductId: Int = -1,
    public val shippingAddress: UserAddress? = null,
    public val shippingMemo: UserShippingMemo? = null,
    public val bidId: Int = -1,
    public val inventoryId: Int = -1,
    public val deliveryMethod: String? = null,
  ) : NavDirections {
    public override val actionId: Int get() =
        R.id.actionBuyProductEntryFragment_to_buyProductReviewFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      // requestKey is the only String here that is written first, ahead of the ids.
      result.putString("requestKey", this.requestKey)
      result.putInt("productId", this.productId)
      result.putInt("baseProductId", this.baseProductId)
      result.putString("option", this.option)
      result.putString("prevScreenName", this.prevScreenName)
      // Each required object argument throws if its class supports neither interface, so a single
      // unsupported type makes the whole Bundle unreadable.
      if (Parcelable::class.java.isAssignableFrom(PreviewBid::class.java)) {
        result.putParcelable("previewBid", this.previewBid as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PreviewBid::class.java)) {
        result.putSerializable("previewBid", this.previewBid as Serializable)
      } else {
        throw UnsupportedOperationException(PreviewBid::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Same rule as previewBid: Parcelable is tried first, then Serializable, then the read
      // fails.
      if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
        result.putParcelable("transactionType", this.transactionType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
        result.putSerializable("transactionType", this.transactionType as Serializable)
      } else {
        throw UnsupportedOperationException(TransactionType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // dateLimit follows the same three-way check; for example an enum DateLimit without
      // Parcelable is stored through putSerializable.
      if (Parcelable::class.java.isAssignableFrom(DateLimit::class.java)) {
        result.putParcelable("dateLimit", this.dateLimit as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DateLimit::class.java)) {
        result.putSerializable("dateLimit", this.dateLimit as Serializable)
      } else {
        throw UnsupportedOperationException(DateLimit::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // For the optional arguments there is no throwing branch: if UserAddress implements neither
      // interface the key is simply left out. The nullable cast lets a null address through, so
      // when shippingAddress is null the key is stored with a null value.
      if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
        result.putParcelable("shippingAddress", this.shippingAddress as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
        result.putSerializable("shippingAddress", this.shippingAddress as Serializable?)
      }
      // Same optional handling as shippingAddress: a null memo is stored as null, and an
      // unsupported type leaves the key missing.
      if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
        result.putParcelable("shippingMemo", this.shippingMemo as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
        result.putSerializable("shippingMemo", this.shippingMemo as Serializable?)
      }
      // bidId and inventoryId default to -1 and are always written.
      result.putInt("bidId", this.bidId)
      result.putInt("inventoryId", this.inventoryId)
      // deliveryMethod is nullable and, like option in the buy-product actions, is stored even
      // when null.
      result.putString("deliveryMethod", this.deliveryMethod)
      return result
    }
  }
}
