/*
 * Turns callback swaps into a throttled notice. Each setCallback tells the previous callback it
 * was replaced and pushes a new version, and a collector in the lifecycle scope then calls
 * onRankChanged on whichever callback is current.
 */
package com.dorrivan.kream.ui.kicks

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

class KicksRankPlayManager(
    val lifecycleOwner: LifecycleOwner
) {
    interface PlayCallback {
        fun onRankChanged()

        fun onReplaced()
    }

    private val rankUpdates= MutableSharedFlow<Int>(extraBufferCapacity = 1)

    private var callback: PlayCallback? = null

    private var version = 1

    init {
        lifecycleOwner.lifecycleScope.launch {
            // sample(100) passes at most the latest version every 100 ms, so rapid swaps yield one
            // onRankChanged.
            rankUpdates.sample(100).distinctUntilChanged().collectLatest {
                callback?.onRankChanged()
            }
        }
    }

    fun setCallback(callback: PlayCallback) {
        this.callback?.onReplaced()
        this.callback = callback
        // tryEmit never suspends because of the one-slot extra buffer; version starts at 1, so the
        // first emit is 2.
        rankUpdates.tryEmit(++version)
    }

}
