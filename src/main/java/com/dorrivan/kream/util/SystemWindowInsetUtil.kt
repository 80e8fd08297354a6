/*
 * Adds system-bar insets to a view's padding and watches keyboard visibility. applySystemWindows
 * registers, through addWindowInsetsListener, a callback that receives the view's padding and
 * margins as captured at registration and adds the chosen bar insets on top.
 * requestApplyInsetsWhenAttached then makes sure an inset pass actually reaches the view.
 * observeKeyboardVisibility listens separately on the root view and reports only changes in IME
 * visibility.
 */
package com.dorrivan.kream.util

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.applySystemWindows(
    applyLeft: Boolean = false,
    applyTop: Boolean = false,
    applyRight: Boolean = false,
    applyBottom: Boolean = false
) {
    // Each side is the captured original padding plus that side's inset, so repeated dispatches
    // replace rather than stack: with 8px top padding and a 24px status bar, top stays 32px.
    addWindowInsetsListener(this) { v, insets, initialPadding, _ ->
        val left = if (applyLeft) {
            // From Android R the systemBars inset type is read; older versions use the
            // systemWindowInset getters.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                insets.getInsets(WindowInsets.Type.systemBars()).left
            } else {
                insets.systemWindowInsetLeft
            }
        } else {
            0
        }
        val top = if (applyTop) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                insets.getInsets(WindowInsets.Type.systemBars()).top
            } else {
                insets.systemWindowInsetTop
            }
        } else {
            0
        }
        val right = if (applyRight) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                insets.getInsets(WindowInsets.Type.systemBars()).right
            } else {
                insets.systemWindowInsetRight
            }
        } else {
            0
        }
        val bottom = if (applyBottom) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                insets.getInsets(WindowInsets.Type.systemBars()).bottom
            } else {
                insets.systemWindowInsetBottom
            }
        } else {
            0
        }
        v.setPadding(
            initialPadding.left + left,
            initialPadding.top + top,
            initialPadding.right + right,
            initialPadding.bottom + bottom
        )
    }
}

/**
 * The padding and margin snapshots are taken once, here, so registering after padding was already
 * inset would capture the padded values as the base.
 */
fun addWindowInsetsListener(view: View, listener: ((v: View, insets: WindowInsets, padding: InitialPadding, margin: InitialMargin) -> Unit)) {

    val initialPadding = getPaddingValues(view)
    val initialMargin = getMarginPadding(view)
    view.setOnApplyWindowInsetsListener { v, insets ->
        listener.invoke(v, insets, initialPadding, initialMargin)
        // The insets are returned unchanged, not consumed.
        insets
    }
    requestApplyInsetsWhenAttached(view)
}

private fun getMarginPadding(view: View): InitialMargin {
    return if (view.layoutParams is ViewGroup.MarginLayoutParams) {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        InitialMargin(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )
    } else {
        InitialMargin(0, 0, 0, 0)
    }
}

private fun getPaddingValues(view: View) = InitialPadding(
    view.paddingLeft,
    view.paddingTop,
    view.paddingRight,
    view.paddingBottom
)

/**
 * Insets are only dispatched to attached views, so a detached view waits for its first attach. The
 * listener removes itself, so later reattachments do not request again.
 */
fun requestApplyInsetsWhenAttached(view: View) {
    if (view.isAttachedToWindow) {
        // We're already attached, just request as normal
        view.requestApplyInsets()
    } else {
        // We're not attached to the hierarchy, add a listener to
        // request when we are
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

fun View.observeKeyboardVisibility(function: (Boolean) -> Unit) {
    // Starts from the current IME state, or false when the root has no insets yet, so the callback
    // fires only on a real change.
    var isKeyboardVisible = ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) == true

    // Registering on rootView replaces any inset listener already set there. Passing the insets to
    // onApplyWindowInsets keeps the root's default handling.
    ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
        val visible = insets.isVisible(WindowInsetsCompat.Type.ime())
        if (visible != isKeyboardVisible) {
            isKeyboardVisible = visible
            function(isKeyboardVisible)
        }
        ViewCompat.onApplyWindowInsets(v, insets)
    }
}
