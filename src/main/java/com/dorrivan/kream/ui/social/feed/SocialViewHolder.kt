/*
 * A view holder that stores one optional action callback and one optional boolean toggle callback,
 * registered through the setters and fired through performAction and notifyToggle.
 */
package com.dorrivan.kream.ui.social.feed

import android.view.View
import androidx.viewbinding.ViewBinding
import com.dorrivan.kream.util.BindingViewHolder

class SocialViewHolder<T, V : ViewBinding>(
    binding: V,
    view: View = binding.root
) : BindingViewHolder<T, V>(binding, view.context) {

    private var onToggle: ((Boolean) -> Unit)? = null
    private var onAction: (() -> Unit)? = null

    var loading = false
        set(value) {
            field = value
        }

    fun performAction() {
        onAction?.invoke()
    }

    fun setOnAction(action: () -> Unit) {
        onAction = action
    }

    /**
     * Returns null instead of Unit when no toggle callback has been set.
     */
    fun notifyToggle(toggle: Boolean): Unit? = onToggle?.invoke(toggle)

    fun setOnToggle(toggle: (Boolean) -> Unit) {
        onToggle = toggle
    }
}
