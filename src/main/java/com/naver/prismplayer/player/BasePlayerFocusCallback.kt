/*
 * Holds the onDone callback of each focus change until whenNotFocused runs it, then calls
 * onReleased.
 */
package com.naver.prismplayer.player

abstract class BasePlayerFocusCallback : PlayerFocus.FocusCondition {
    private var pendingOnDone: (() -> Unit)? = null

    override fun onConditionChanged(focus: Int, onDone: () -> Unit) {
        pendingOnDone = onDone
        onRequested(focus)
    }

    fun whenNotFocused() {
        pendingOnDone?.let {
            // Cleared first, so a repeated call does nothing until the next focus change.
            pendingOnDone = null
            it()
            onReleased()
        }
    }

    open fun onRequested(focus: Int) {

    }

    open fun onReleased() {

    }
}
