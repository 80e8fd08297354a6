package com.dorrivan.kream.ui.widget

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Reports the app bar's state once per change: EXPANDED at offset 0, COLLAPSED once the whole
 * scroll range is used, IDLE in between.
 */
abstract class AppBarStateChangedListener : AppBarLayout.OnOffsetChangedListener {
    /**
     * IDLE is the state that is neither fully collapsed nor fully expanded.
     */
    enum class State {
        COLLAPSED,
        EXPANDED,
        IDLE
    }

    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
}
