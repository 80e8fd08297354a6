/*
 * Immutable holder of two flags, each defaulting to false; use copy() to change them.
 */
package com.dorrivan.kream.ui.my.shop

data class MyShopState(val pullRefreshing: Boolean = false, val canScrollBackward: Boolean = false)
