package com.dorrivan.kream.util

import androidx.lifecycle.Observer

/**
 * Observes LiveData of [Event] and passes each content on to [onEventUnhandledContent] only once:
 * written from its callers (the screens observe with a lambda).
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {

    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
