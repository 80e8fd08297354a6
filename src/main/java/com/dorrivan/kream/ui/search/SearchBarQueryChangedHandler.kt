package com.dorrivan.kream.ui.search

/**
 * Callable as a plain (String) -> Unit listener; every call forwards to onQueryChanged.
 */
object SearchBarQueryChangedHandler : (String) -> Unit {
    override fun invoke(query: String) {
        onQueryChanged(query)
    }

    fun onQueryChanged(query: String) {
        // Query changes are ignored here.
    }
}
