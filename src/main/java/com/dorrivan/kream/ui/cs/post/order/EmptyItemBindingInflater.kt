/*
 * Inflates the empty-state row binding through inflateWithParent, passing false so the view is not
 * yet added to container.
 */
package com.dorrivan.kream.ui.cs.post.order

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ButtonTextsBinding

internal object EmptyItemBindingInflater : Function2<LayoutInflater, ViewGroup, ButtonTextsBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup): ButtonTextsBinding =
        ButtonTextsBinding.inflateWithParent(inflater, container, false)
}
