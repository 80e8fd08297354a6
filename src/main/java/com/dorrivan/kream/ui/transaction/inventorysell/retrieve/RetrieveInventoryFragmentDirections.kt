/*
 * Typed navigation actions away from the retrieve-inventory screen. Each nested data class
 * implements NavDirections by pairing a fixed action id from R with a Bundle built from its
 * fields. The companion factories build them with the same defaults and return them as plain
 * NavDirections. The receiving destination must read the same string keys used here.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.retrieve

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class is created; only the nested actions
 * and the companion factories are used.
 */
@Suppress("DEPRECATION")
class RetrieveInventoryFragmentDirections private constructor() {
  /**
   * The defaults are selectMode true and no current address, so toSettingAddress() with no
   * arguments still yields a valid action.
   */
  data class ActionRetrieveInventoryFragmentToNavGraphSettingAddress(
    val selectMode: Boolean = true,
    val currentAddress: UserAddress? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_retrieveInventoryFragment_to_nav_graph_setting_address

    /**
     * A new Bundle is built on every read, so it always reflects the current field values.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("selectMode", this.selectMode)
      // The storage method is chosen at runtime from UserAddress's type. If the type is neither
      // Parcelable nor Serializable, the currentAddress key is left out of the bundle. A null
      // address is still stored under the key as null, because the nullable casts accept null.
      if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
        result.putParcelable("currentAddress", this.currentAddress as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
        result.putSerializable("currentAddress", this.currentAddress as Serializable?)
      }
      return result
    }
  }

  data class ActionRetrieveInventoryFragmentToNavGraphSettingPayment(
    val selectMode: Boolean = true
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_retrieveInventoryFragment_to_nav_graph_setting_payment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("selectMode", this.selectMode)
      return result
    }
  }

  data class ActionRetrieveInventoryFragmentToNavGraphSettingShippingMemo(
    val shippingMemo: UserShippingMemo? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_retrieveInventoryFragment_to_nav_graph_setting_shipping_memo

    /**
     * This uses the same runtime type check as the address action. Unlike that action, it has no
     * selectMode flag, so only the memo key can appear.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
        result.putParcelable("shippingMemo", this.shippingMemo as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
        result.putSerializable("shippingMemo", this.shippingMemo as Serializable?)
      }
      return result
    }
  }

  data class ActionRetrieveInventoryFragmentToRetrieveInventoryCompleteDialog(
    val imageUrl: String?,
    val bgColor: String,
    val name: String,
    val id: Int
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_retrieveInventoryFragment_to_retrieveInventoryCompleteDialog

    override val arguments: Bundle get() {
      val result = Bundle()
      // A null imageUrl is stored as a null string under its key rather than being skipped. The
      // other three values are always present.
      result.putString("imageUrl", this.imageUrl)
      result.putString("bgColor", this.bgColor)
      result.putString("name", this.name)
      result.putInt("id", this.id)
      return result
    }
  }

  /**
   * Each factory just forwards its arguments to the matching data class.
   */
  companion object {
    fun toSettingAddress(selectMode: Boolean = true, currentAddress: UserAddress? = null):
        NavDirections = ActionRetrieveInventoryFragmentToNavGraphSettingAddress(selectMode, currentAddress)

    fun toSettingPayment(selectMode: Boolean = true): NavDirections =
        ActionRetrieveInventoryFragmentToNavGraphSettingPayment(selectMode)

    fun toSettingShippingMemo(shippingMemo: UserShippingMemo? = null): NavDirections =
        ActionRetrieveInventoryFragmentToNavGraphSettingShippingMemo(shippingMemo)

    fun toRetrieveCompleteDialog(
      imageUrl: String?,
      bgColor: String,
      name: String,
      id: Int
    ): NavDirections = ActionRetrieveInventoryFragmentToRetrieveInventoryCompleteDialog(imageUrl, bgColor, name, id)
  }
}
