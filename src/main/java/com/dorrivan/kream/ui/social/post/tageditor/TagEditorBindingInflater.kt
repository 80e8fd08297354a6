/*
 * Inflates a TagEditorBinding without attaching it, so the parent only supplies layout parameters
 * for the new view.
 */
package com.dorrivan.kream.ui.social.post.tageditor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.TagEditorBinding

private object TagEditorBindingInflater : (LayoutInflater, ViewGroup) -> TagEditorBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup) = TagEditorBinding.inflate(inflater, parent, false)
}
