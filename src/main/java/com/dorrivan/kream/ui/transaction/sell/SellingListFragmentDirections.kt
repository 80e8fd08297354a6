/*
 * Builds the navigation directions used to leave the selling list screen. Each nested data class
 * pairs an action id with a Bundle of arguments, and the companion functions are what callers use
 * to create them. Every read of arguments builds a new Bundle, writing values under string keys
 * that the destination must read back by the same names.
 */
package com.dorrivan.kream.ui.transaction.sell

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.ShipmentTrackingDetail
import com.dorrivan.kream.ui.transaction.Tab
import java.io.Serializable

class SellingListFragmentDirections {
  /**
   * Only shipmentType and orderId are required; askId defaults to -1 and tracking to null.
   */
  data class ActionSellingListFragmentToNavGraphAddShipment(
    public val shipmentType: ShipmentType,
    public val orderId: String,
    public val askId: Int = -1,
    public val tracking: ShipmentTrackingDetail? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.addShipmentActionId

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage type is chosen at runtime from ShipmentType's class. An enum takes the
        // Serializable branch, since Java enums implement Serializable. A type that is neither
        // Parcelable nor Serializable throws here whenever arguments is read.
        if (Parcelable::class.java.isAssignableFrom(ShipmentType::class.java)) {
          result.putParcelable("shipmentType", this.shipmentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShipmentType::class.java)) {
          result.putSerializable("shipmentType", this.shipmentType as Serializable)
        } else {
          throw UnsupportedOperationException(ShipmentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putInt("askId", this.askId)
        // A null tracking passes through the nullable cast and is stored as null under "tracking".
        // If the class is neither Parcelable nor Serializable, the key is left out instead of
        // throwing.
        if (Parcelable::class.java.isAssignableFrom(ShipmentTrackingDetail::class.java)) {
          result.putParcelable("tracking", this.tracking as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShipmentTrackingDetail::class.java)) {
          result.putSerializable("tracking", this.tracking as Serializable?)
        }

        result.putString("orderId", this.orderId)
        return result
      }
  }

  data class ActionSellingListFragmentToNavGraphSettingPayment(
    public val selectMode: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.settingPaymentActionId

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Always written, so the destination sees false when the default is used.
        result.putBoolean("selectMode", this.selectMode)
        return result
      }
  }

  data class ActionSellingListFragmentToSellingDetailFragment(
    public val askId: Int = -1,
    public val tab: Tab = Tab.Request
  ) : NavDirections {
    public override val actionId: Int = R.id.sellingDetailActionId

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("askId", this.askId)
        // Follows the same rule as shipmentType, but with no else branch: an unsupported Tab
        // leaves the "tab" key out.
        if (Parcelable::class.java.isAssignableFrom(Tab::class.java)) {
          result.putParcelable("tab", this.tab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Tab::class.java)) {
          result.putSerializable("tab", this.tab as Serializable)
        }

        return result
      }
  }

  /**
   * Carries the same arguments as the previous class but a different action id, so the same askId
   * and tab can reach a second destination.
   */
  data class ActionSellingListFragmentToSellingDetailFragment2(
    public val askId: Int = -1,
    public val tab: Tab = Tab.Request
  ) : NavDirections {
    public override val actionId: Int = R.id.sellingDetail2ActionId

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("askId", this.askId)
        if (Parcelable::class.java.isAssignableFrom(Tab::class.java)) {
          result.putParcelable("tab", this.tab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Tab::class.java)) {
          result.putSerializable("tab", this.tab as Serializable)
        }

        return result
      }
  }

  public companion object {
    /**
     * The parameter named type fills the shipmentType property; the arguments are passed by
     * position in constructor order.
     */
    public fun toAddShipment(
      type: ShipmentType,
      orderId: String,
      askId: Int = -1,
      tracking: ShipmentTrackingDetail? = null
    ): NavDirections = ActionSellingListFragmentToNavGraphAddShipment(type, orderId, askId, tracking)

    public fun toSettingPayment(selectMode: Boolean = false): NavDirections =
        ActionSellingListFragmentToNavGraphSettingPayment(selectMode)

    /**
     * ActionOnlyNavDirections carries the action id with an empty argument Bundle.
     */
    public fun toSellingListAction(): NavDirections =
        ActionOnlyNavDirections(R.id.sellingListActionId)

    public fun toSellingDetail(askId: Int = -1, tab: Tab = Tab.Request): NavDirections =
        ActionSellingListFragmentToSellingDetailFragment(askId, tab)

    public fun toSellingDetail2(askId: Int = -1, tab: Tab = Tab.Request): NavDirections =
        ActionSellingListFragmentToSellingDetailFragment2(askId, tab)
  }
}
