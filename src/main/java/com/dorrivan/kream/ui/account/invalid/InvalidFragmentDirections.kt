/*
 * Provides a NavDirections for the invalidAction action, carrying no arguments, through a
 * companion factory so callers need no instance.
 */
package com.dorrivan.kream.ui.account.invalid

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrivan.kream.R

@StabilityInferred(parameters = 1)
class InvalidFragmentDirections {
    companion object {
        fun toInvalidAction(): NavDirections = ActionOnlyNavDirections(R.id.invalidAction)
    }
}
