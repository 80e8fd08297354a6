package com.dorrivan.kream.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The view holder of a [BindingDelegate] row, and the receiver of the block that sets it up once
 * (adapterDelegateViewBinding): [item] is the row bound last, the callbacks run at bind, payload
 * bind, attach, detach and recycle.
 */
open class BindingViewHolder<I, V : ViewBinding> @JvmOverloads constructor(
    val binding: V,
    val context: Context = binding.root.context
) : RecyclerView.ViewHolder(binding.root) {

    private var boundItem: Any? = Unbound

    /** The item of the last bind; reading it before the first bind throws. */
    @Suppress("UNCHECKED_CAST")
    var item: I
        get() {
            check(boundItem !== Unbound) { "item is read before the first bind" }
            return boundItem as I
        }
        set(value) {
            boundItem = value
        }

    var onBind: (() -> Unit)? = null
        private set
    var onBindPayloads: ((List<Any>) -> Unit)? = null
        private set
    var onAttached: (() -> Unit)? = null
        private set
    var onDetached: (() -> Unit)? = null
        private set
    var onRecycled: (() -> Unit)? = null
        private set

    fun onBind(block: () -> Unit) {
        onBind = block
    }

    /** onBind under the name the generic display rows call it by. */
    fun bind(block: () -> Unit) = onBind(block)

    /** onBind under the name the customer issue sheet calls it by. */
    fun bindWith(block: () -> Unit) = onBind(block)

    /** The name some rows give [onBind] (`bindContent { }`). */
    fun bindContent(block: () -> Unit) = onBind(block)

    fun onViewBindingItem(block: () -> Unit) = onBind(block)

    fun onBindPayloads(block: (List<Any>) -> Unit) {
        onBindPayloads = block
    }

    fun onViewAttachedToWindow(block: () -> Unit) {
        onAttached = block
    }

    fun onViewDetachedFromWindow(block: () -> Unit) {
        onDetached = block
    }

    fun onViewRecycled(block: () -> Unit) {
        onRecycled = block
    }

    /** [onViewRecycled] under the name the post tag editor's rows call it by. */
    @JvmName("setOnRecycledBlock")
    fun setOnRecycled(block: () -> Unit) = onViewRecycled(block)

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)

    @ColorInt
    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

    fun getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    private object Unbound
}

/** The receiver of adapterDelegateViewBinding's set-up block: the same holder. */
typealias AdapterDelegateBuilder<I, V> = BindingViewHolder<I, V>

/** adapterDelegateViewBinding builds a [BindingDelegate]. */
typealias AdapterDelegateImpl<I, T, V> = BindingDelegate<I, T, V>
