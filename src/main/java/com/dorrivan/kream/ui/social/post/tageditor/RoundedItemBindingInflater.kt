/*
 * Inflates a RoundedItemBinding detached from the parent, which then only supplies layout
 * parameters; adding the view is left to the caller.
 */
package com.dorrivan.kream.ui.social.post.tageditor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RoundedItemBinding

private object RoundedItemBindingInflater : (LayoutInflater, ViewGroup) -> RoundedItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup) =
        RoundedItemBinding.inflate(inflater, parent, false)
}
