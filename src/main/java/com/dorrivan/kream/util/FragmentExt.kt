package com.dorrivan.kream.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

inline fun Fragment.createBackPressCallback(): OnBackPressedCallback {
    return object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            try {
                // Try the nav controller first, then the parent's child back stack,
                // and finish the activity when neither handled the press.
                val navController = runCatching { findNavController() }.getOrNull()
                // Anything other than true from popBackStack(), including a missing controller, moves on to
                // the parent's child manager.
                if (navController?.popBackStack() != true) {
                    val lastFragmentChildManager = parentFragment?.childFragmentManager

                    // The activity finishes when there is no parent fragment or when its back stack
                    // is empty; otherwise the child back stack is popped.
                    if (
                        lastFragmentChildManager?.run {
                            takeIf { backStackEntryCount > 0 }
                        }?.popBackStack() == null
                    ) {
                        activity?.finish()
                    }
                }
            } catch (e: IllegalStateException) {
                Timber.e(e)
            }
        }
    }
}

inline fun Fragment.showSoftInput(view: View?) {
    // requireActivity throws once the fragment is detached, so this call then does nothing.
    val activity = runCatching {
        requireActivity()
    }.getOrNull()
    if (activity != null && view != null) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

/** The name the portfolio's add screen calls hideSoftInput by. */
fun Fragment.hideKeyboard() = hideSoftInput()

inline fun Fragment.hideSoftInput(view: View? = null) {
    val activity = runCatching {
        requireActivity()
    }.getOrNull()
    if (activity != null) {
        (view ?: this.view)?.let {
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}

/**
 * Run a block in a coroutine that is attached to the
 * Fragment's view lifecycle owner's lifecycleScope.
 *
 * The coroutine will be launched once the view is created, and is
 * useful for observing flows, or any other work that should only be
 * done while the view lifecyle is active.
 *
 * The supplied block is restarted when the view's lifecycle is restarted,
 * and cancelled when the viewLifecycleOwner's lifecyle is destroyed.
 */
inline fun Fragment.launchAndRepeatWithViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    noinline block: suspend CoroutineScope.() -> Unit
) {
    // viewLifecycleOwner throws outside the view's lifetime, so call this only while the view
    // exists.
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
            block()
        }
    }
}
