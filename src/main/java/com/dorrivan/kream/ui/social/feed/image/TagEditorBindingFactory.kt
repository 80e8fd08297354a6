/*
 * Inflates the TagEditorBinding2 layout with the parent supplied but not attached to it, for
 * FeedImageAdapter rows.
 */
package com.dorrivan.kream.ui.social.feed.image

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.TagEditorBinding2

object TagEditorBindingFactory : (LayoutInflater, ViewGroup) -> TagEditorBinding2 {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = TagEditorBinding2.inflateWithParent(inflater, parent, false)
}
