/*
 * Binds the empty edit tag item by doing nothing, so the row shows only what its inflated layout
 * already contains.
 */
package com.dorrivan.kream.ui.social.post.tageditor

import app.ui.binding.ConstraintRootBinding
import com.dorrivan.kream.util.BindingViewHolder

private object EmptyItemBinder : (BindingViewHolder<EditTagItem.EmptyItem, ConstraintRootBinding>) -> Unit {
    override fun invoke(holder: BindingViewHolder<EditTagItem.EmptyItem, ConstraintRootBinding>) {
        // The empty item has nothing to bind
    }
}
