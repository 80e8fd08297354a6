package com.dorrivan.kream.util

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/*
 * The util forms the older sell entry (ui/trade/sell's SellProductEntryFragment) imports, written from
 * that caller beside the app's own helpers.
 */

/** A colour resource's value. */
fun Fragment.color(@ColorRes colorRes: Int): Int = colorRes.getColorInt()

/** A colour text's value (the default colour when it has none or cannot be read). */
fun parseColor(color: String?): Int = parseColorOrDefault(color)

/** Navigates by [directions] with the given options (the screens' own transitions). */
fun NavController.navigateWithAnimations(directions: NavDirections, navOptions: NavOptions?) = navigate(directions, navOptions)
