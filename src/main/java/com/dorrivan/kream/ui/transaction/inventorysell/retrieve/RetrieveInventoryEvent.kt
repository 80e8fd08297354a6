/*
 * Sealed set of events for the retrieve-inventory screen. Two carry the current address or
 * shipping memo (either may be null) to a settings screen, payment carries nothing, and DoComplete
 * carries the ask id and its product.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.retrieve

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo

sealed interface RetrieveInventoryEvent {
  data class NavigateSettingAddress(val current: UserAddress?) : RetrieveInventoryEvent

  data object NavigateSettingPayment : RetrieveInventoryEvent

  data class NavigateSettingShippingMemo(val current: UserShippingMemo?) : RetrieveInventoryEvent

  data class DoComplete(val askId: Int, val product: Product, val popUpToList: Boolean) :
      RetrieveInventoryEvent
}
