/*
 * Supplies a ShimmerRootBinding inflated against the given parent, packaged as a two-argument
 * function object.
 */
package com.dorrivan.kream.ui.saved

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ShimmerRootBinding

object ShimmerInflater : Function2<LayoutInflater, ViewGroup, ShimmerRootBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ShimmerRootBinding {
        // Passing false leaves the view detached, so the parent only supplies layout params and
        // attaching is left to the caller.
        return ShimmerRootBinding.inflate(inflater, parent, false)
    }
}
