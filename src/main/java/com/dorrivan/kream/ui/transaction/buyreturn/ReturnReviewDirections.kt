/*
 * Builds the navigation actions that leave the return review screen, for the address, payment and
 * shipping-memo settings and for the request-complete screen. Each nested data class pairs a fixed
 * action id with a Bundle built from its properties whenever arguments is read. The companion
 * functions construct these classes and return them typed only as NavDirections.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import java.io.Serializable

@StabilityInferred(parameters = 1)
class ReturnReviewDirections private constructor() {
  data class SettingAddressAction(
    val selectMode: Boolean = false,
    val currentAddress: UserAddress? = null
  ) : NavDirections {
    /**
     * The id is declared in the class body rather than the constructor, so it takes no part in
     * data class equality or copy.
     */
    public override val actionId: Int = R.id.N1

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments.
        val result = Bundle()
        result.putBoolean("selectMode", this.selectMode)
        // The storage form is chosen by testing the UserAddress class, not the value, so a null
        // address is still written under the key. If the class is neither Parcelable nor
        // Serializable, the key is simply left out.
        if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
          result.putParcelable("currentAddress", this.currentAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
          result.putSerializable("currentAddress", this.currentAddress as Serializable?)
        }
        return result
      }

    // Reports the action name used in the navigation graph.
    override fun toString(): String =
        "ActionReturnReviewFragmentToNavGraphSettingAddress(selectMode=$selectMode, currentAddress=$currentAddress)"
  }

  data class SettingPaymentAction(
    val selectMode: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.O1

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("selectMode", this.selectMode)
        return result
      }

    override fun toString(): String =
        "ActionReturnReviewFragmentToNavGraphSettingPayment(selectMode=$selectMode)"
  }

  data class SettingShippingMemoAction(
    val shippingMemo: UserShippingMemo? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.P1

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This follows the same class-based choice as the address action: a null memo is stored as
        // null, and an unsupported class leaves the key out.
        if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
          result.putParcelable("shippingMemo", this.shippingMemo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
          result.putSerializable("shippingMemo", this.shippingMemo as Serializable?)
        }
        return result
      }

    override fun toString(): String =
        "ActionReturnReviewFragmentToNavGraphSettingShippingMemo(shippingMemo=$shippingMemo)"
  }

  data class ReturnRequestCompleteAction(
    val type: ReturnInfoType,
    val bid: BidDetail
  ) : NavDirections {
    public override val actionId: Int = R.id.Q1

    /**
     * Silences the compiler warning for a cast below that could never succeed for the declared
     * types.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both arguments are required, so unlike the optional ones above, a type that is neither
        // Parcelable nor Serializable throws when arguments is read instead of being skipped.
        if (Parcelable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(ReturnInfoType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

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

    override fun toString(): String =
        "ActionReturnReviewFragmentToReturnRequestCompleteFragment(type=$type, bid=$bid)"
  }

  /**
   * The factory parameter names differ from the property names, but values pass through in order;
   * for example, toReturnRequestCompleteAction(t, d) yields type=t, bid=d.
   */
  public companion object {
    public fun toSettingAddressAction(selectMode: Boolean = false, address: UserAddress? = null):
        NavDirections = SettingAddressAction(selectMode, address)

    public fun toSettingPaymentAction(selectMode: Boolean = false): NavDirections =
        SettingPaymentAction(selectMode)

    public fun toSettingShippingMemoAction(memo: UserShippingMemo? = null): NavDirections =
        SettingShippingMemoAction(memo)

    public fun toReturnRequestCompleteAction(type: ReturnInfoType, detail: BidDetail):
        NavDirections = ReturnRequestCompleteAction(type, detail)
  }
}
