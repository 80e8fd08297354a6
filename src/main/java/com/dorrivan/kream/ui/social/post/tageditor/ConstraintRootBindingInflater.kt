/*
 * Inflates a ConstraintRootBinding with attachment off, so the parent only supplies layout
 * parameters and the view is added elsewhere.
 */
package com.dorrivan.kream.ui.social.post.tageditor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ConstraintRootBinding

private object ConstraintRootBindingInflater : (LayoutInflater, ViewGroup) -> ConstraintRootBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup) =
        ConstraintRootBinding.inflate(inflater, parent, false)
}
