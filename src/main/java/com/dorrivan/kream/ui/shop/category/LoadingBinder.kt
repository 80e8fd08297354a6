/*
 * Binds loading rows by doing nothing: the shimmer layout shows as inflated, with no item data.
 */
package com.dorrivan.kream.ui.shop.category

import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ShimmerBinding4

internal object LoadingBinder : (BindingViewHolder<CategoryUiModel.LoadingModel, ShimmerBinding4>) -> Unit {
    override operator fun invoke(p1: BindingViewHolder<CategoryUiModel.LoadingModel, ShimmerBinding4>) {
    }
}
