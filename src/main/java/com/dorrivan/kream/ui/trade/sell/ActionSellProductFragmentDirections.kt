/*
 * Builds the navigation action from the sell-product screen to the sell-product review screen.
 * Callers use the companion factory, which returns a data class holding every argument. The
 * navigation library then reads actionId to find the destination and arguments to get a Bundle,
 * where each field is stored under its own property name.
 */
package com.dorrivan.kream.ui.trade.sell

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.PreviewAsk
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.trade.DateLimit
import java.io.Serializable

class ActionSellProductFragmentDirections private constructor() {
  /**
   * Optional arguments default to -1 or null, so a caller passing only the six required values
   * still gets a complete Bundle.
   */
  data class ActionSellProductFragmentToSellProductReviewFragment(
    val requestKey: String,
    val option: String,
    val prevScreenName: String,
    val previewAsk: PreviewAsk,
    val transactionType: TransactionType,
    val dateLimit: DateLimit,
    val productId: Int = -1,
    val baseProductId: Int = -1,
    val shippingAddress: UserAddress? = null,
    val shippingMemo: UserShippingMemo? = null,
    val askId: Int = -1
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_sellProductFragment_to_sellProductReviewFragment

    /**
     * Kotlin flags the casts below as impossible when the static type doesn't declare Parcelable
     * or Serializable. The runtime class check before each cast decides which branch actually
     * runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      // A new Bundle is built on every read of arguments.
      val result = Bundle()
      result.putString("requestKey", this.requestKey)
      result.putInt("productId", this.productId)
      result.putInt("baseProductId", this.baseProductId)
      result.putString("option", this.option)
      result.putString("prevScreenName", this.prevScreenName)
      // The check looks at the declared class, not the instance, so the branch is fixed per type.
      // Parcelable is tried first, so a type implementing both is stored as Parcelable. A Kotlin
      // enum is Serializable and lands in the second branch.
      if (Parcelable::class.java.isAssignableFrom(PreviewAsk::class.java)) {
        result.putParcelable("previewAsk", this.previewAsk as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PreviewAsk::class.java)) {
        result.putSerializable("previewAsk", this.previewAsk as Serializable)
      } else {
        // A required value whose type has neither interface makes the whole Bundle build fail
        // here.
        throw UnsupportedOperationException(PreviewAsk::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
        result.putParcelable("transactionType", this.transactionType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
        result.putSerializable("transactionType", this.transactionType as Serializable)
      } else {
        throw UnsupportedOperationException(TransactionType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(DateLimit::class.java)) {
        result.putParcelable("dateLimit", this.dateLimit as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DateLimit::class.java)) {
        result.putSerializable("dateLimit", this.dateLimit as Serializable)
      } else {
        throw UnsupportedOperationException(DateLimit::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The nullable address and memo have no else branch, so a type with neither interface is
      // left out of the Bundle without an error. A null value is stored as a null entry under its
      // key.
      if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
        result.putParcelable("shippingAddress", this.shippingAddress as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
        result.putSerializable("shippingAddress", this.shippingAddress as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
        result.putParcelable("shippingMemo", this.shippingMemo as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
        result.putSerializable("shippingMemo", this.shippingMemo as Serializable?)
      }
      result.putInt("askId", this.askId)
      return result
    }
  }

  companion object {
    /**
     * Declares a NavDirections return type so callers don't depend on the concrete class.
     * Arguments are passed positionally, in constructor order.
     */
    public fun actionToSellProductReviewFragment(
      requestKey: String,
      option: String,
      prevScreenName: String,
      previewAsk: PreviewAsk,
      transactionType: TransactionType,
      dateLimit: DateLimit,
      productId: Int = -1,
      baseProductId: Int = -1,
      shippingAddress: UserAddress? = null,
      shippingMemo: UserShippingMemo? = null,
      askId: Int = -1
    ): NavDirections =
        ActionSellProductFragmentToSellProductReviewFragment(
      requestKey,
      option,
      prevScreenName,
      previewAsk,
      transactionType,
      dateLimit,
      productId,
      baseProductId,
      shippingAddress,
      shippingMemo,
      askId)
  }
}
