/*
 * Supplies a ComposeViewBinding inflated against the given parent, packaged as a two-argument
 * function object.
 */
package com.dorrivan.kream.ui.saved

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding

object GridFooterInflater : Function2<LayoutInflater, ViewGroup, ComposeViewBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ComposeViewBinding {
        // Passing false leaves the view detached, so the parent only supplies layout params and
        // attaching is left to the caller.
        return ComposeViewBinding.inflate(inflater, parent, false)
    }
}
