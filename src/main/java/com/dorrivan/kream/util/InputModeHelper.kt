/*
 * Forces a soft input mode on the activity's window while the activity is started, and puts back
 * the window's earlier mode on stop. Component callbacks are registered in onCreate and removed in
 * onDestroy, and in between each configuration change re-decides whether to apply or restore.
 */
package com.dorrivan.kream.util

import android.app.Activity
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class InputModeHelper(
    private val activity: Activity?,
    private val softInputMode: Int
) : ComponentCallbacks, DefaultLifecycleObserver {
    /**
     * -1 means no original mode is held, and restoreSoftInputMode does nothing until
     * applySoftInputMode has saved one.
     */
    private var savedSoftInputMode: Int = -1
    override fun onStart(owner: LifecycleOwner) {
        val config = activity?.resources?.configuration
        if (shouldApplySoftInputMode(config)) {
            applySoftInputMode()
        }
    }
    override fun onStop(owner: LifecycleOwner) {
        restoreSoftInputMode()
    }
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        activity?.registerComponentCallbacks(this)
    }
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        activity?.unregisterComponentCallbacks(this)
    }
    fun shouldApplySoftInputMode(newConfig: Configuration?): Boolean {
        // A null configuration counts as not large. ADJUST_RESIZE is skipped on large screens, and
        // any other mode is always applied.
        val isNonLargeScreen = newConfig?.let { !LargeScreenUtils.isLargeScreen(it) } ?: true
        return softInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE || isNonLargeScreen
    }
    fun applySoftInputMode() {
        activity?.window?.let {
            // Saving only once stops repeated applies, such as on each configuration change, from
            // overwriting the original with the forced mode.
            if (savedSoftInputMode == -1) {
                savedSoftInputMode = it.attributes?.softInputMode ?: -1
            }
            it.setSoftInputMode(softInputMode)
        }
    }
    fun restoreSoftInputMode() {
        if (savedSoftInputMode != -1) {
            // Resetting the sentinel lets the next apply capture the current mode afresh.
            activity?.window?.setSoftInputMode(savedSoftInputMode)
            savedSoftInputMode = -1
        }
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (shouldApplySoftInputMode(newConfig)) {
            applySoftInputMode()
        } else {
            restoreSoftInputMode()
        }
    }
    override fun onLowMemory() {}
}
