package com.dorrivan.kream.ui.widget

open class AppBarStateChangedListener {
    /**
     * IDLE is the state that is neither fully collapsed nor fully expanded.
     */
    enum class State {
        COLLAPSED,
        EXPANDED,
        IDLE
    }
}
