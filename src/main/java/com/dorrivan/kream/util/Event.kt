package com.dorrivan.kream.util

/**
 * Wraps a value sent through LiveData so that it is handled once: written from its callers
 * (the view models wrap values in it, EventObserver and ProductCategoryViewModel take them out).
 */
class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    /** Returns the content the first time, null after that. */
    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
