/*
 * Lists the one-off events the shipping memo screen emits: going back with an optional memo, or
 * reporting which memo became checked.
 */
package com.dorrivan.kream.ui.setting.address

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.models.user.UserShippingMemo

sealed interface ShippingMemoEffect {
  @StabilityInferred(parameters = 0)
  data class NavigateBack(val current: UserShippingMemo? = null) : ShippingMemoEffect

  /**
   * prevItem may be null, but currentItem always holds a memo.
   */
  @StabilityInferred(parameters = 0)
  data class CheckItemChanged(
    val prevItem: UserShippingMemo?,
    val currentItem: UserShippingMemo,
  ) : ShippingMemoEffect
}
