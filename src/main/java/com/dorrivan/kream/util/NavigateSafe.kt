package com.dorrivan.kream.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/** [navigateIfPossible] under the name the style screens call it (written from its callers). */
fun NavController.navigateSafe(directions: NavDirections, navOptions: NavOptions? = null) =
    navigateIfPossible(directions, navOptions)
