/*
 * Builds the navigation directions that lead from the login-info screen to deregistration,
 * identification or password change. Each function wraps one action id with no arguments, so the
 * nav graph's action decides the destination.
 */
package com.dorrivan.kream.ui.setting.logininfo

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrivan.kream.R

@StabilityInferred(parameters = 1)
public class LoginInfoFragmentDirections {
  public companion object {
    public fun actionToDeregister(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_deregister)

    public fun actionToIdentification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_identification)

    public fun actionToChangePassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_change_password)
  }
}
