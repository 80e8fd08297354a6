/*
 * Adapts BrandFeedViewModel.showAddWishSnackBar to a (SnackBarItem) -> Unit function and forwards
 * each item unchanged.
 */
package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.models.app.SnackBarItem

internal class BrandFeedViewModelOnClickWish1(private val receiver: BrandFeedViewModel) :
    (SnackBarItem) -> Unit {
    override fun invoke(item: SnackBarItem) = receiver.showAddWishSnackBar(item)
}
