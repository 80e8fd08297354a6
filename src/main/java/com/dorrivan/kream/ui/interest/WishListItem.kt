package com.dorrivan.kream.ui.interest

import com.dorrivan.kream.models.my.UserWish
import com.dorrivan.kream.ui.widget.SortOption

/**
 * A row of the wish list: the sort header, a wished product, or a loading placeholder.
 */
sealed interface WishListItem {
    data class Sort(val sortOption: SortOption) : WishListItem

    data class Wish(val userWish: UserWish) : WishListItem

    data object Loading : WishListItem
}
