/*
 * Two-argument factory that inflates a ShimmerProfileBinding for a parent; passing false as
 * attachToRoot leaves adding the view to the caller.
 */
package com.dorrivan.kream.ui.social.stylegroup

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ShimmerProfileBinding
import kotlin.jvm.internal.Lambda

object ShimmerProfileBindingInflater: Lambda<ShimmerProfileBinding>(2), (LayoutInflater, ViewGroup) -> ShimmerProfileBinding {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup): ShimmerProfileBinding = ShimmerProfileBinding.inflate(p1, p2, false)

}
