/*
 * Inflates the shimmer layout for loading rows, using the parent for layout params and leaving
 * attachment to RecyclerView.
 */
package com.dorrivan.kream.ui.shop.category

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ShimmerBinding4

internal object ShimmerInflater : (LayoutInflater, ViewGroup) -> ShimmerBinding4 {
    override operator fun invoke(p1: LayoutInflater, p2: ViewGroup) : ShimmerBinding4 = ShimmerBinding4.inflate(p1, p2, false)
}
