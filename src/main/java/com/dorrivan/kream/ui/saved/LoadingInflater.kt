/*
 * Supplies a ComposeViewBinding inflated against the given parent, packaged as a two-argument
 * function object.
 */
package com.dorrivan.kream.ui.saved

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding

object LoadingInflater : Function2<LayoutInflater, ViewGroup, ComposeViewBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ComposeViewBinding {
        // The false flag keeps the inflated view out of the parent, which only contributes layout
        // params, and the caller attaches it.
        return ComposeViewBinding.inflate(inflater, parent, false)
    }
}
