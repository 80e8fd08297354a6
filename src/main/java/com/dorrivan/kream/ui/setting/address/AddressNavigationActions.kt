/*
 * Supplies a navigation action to the addressAction destination that carries no arguments.
 */
package com.dorrivan.kream.ui.setting.address

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrivan.kream.R

@StabilityInferred(parameters = 1)
class AddressNavigationActions {
  companion object {
    /**
     * Each call returns a new action holding only the destination id.
     */
    fun createAction(): NavDirections =
        ActionOnlyNavDirections(R.id.addressAction)
  }
}
