package com.dorrivan.kream.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/*
 * The plain-function forms that the trade screens (ui/trade) import from util, handing on to the
 * declared extension and ViewUtils forms.
 */

fun navigateSafely(controller: NavController, directions: NavDirections, navOptions: NavOptions? = null) =
    controller.navigateIfPossible(directions, navOptions)
