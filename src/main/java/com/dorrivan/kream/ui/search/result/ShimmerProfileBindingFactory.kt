/*
 * Inflates the shimmer placeholder binding used for loading rows, without attaching it to the
 * parent group.
 */
package com.dorrivan.kream.ui.search.result

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ShimmerProfileLayoutBinding

object ShimmerProfileBindingFactory : (LayoutInflater, ViewGroup) -> ShimmerProfileLayoutBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup) = ShimmerProfileLayoutBinding.inflate(inflater, group, false)
}
