/*
 * Treats two wish list items as the same exactly when they are equal by equals.
 */
package com.dorrivan.kream.ui.interest

import interest.WishListItem

internal object WishItemEquality : (WishListItem, WishListItem) -> Boolean {
    override fun invoke(oldItem: WishListItem, newItem: WishListItem) = oldItem == newItem
}
