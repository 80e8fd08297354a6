package com.dorrivan.kream.util;

import androidx.annotation.Nullable;

/**
 * Wraps a value sent through LiveData so that it is handled once: written from its callers
 * (the view models wrap values in it, some read {@code content} back, EventObserver and
 * ProductCategoryViewModel take it out once). In Java, as ProductCategoryViewModel wraps a
 * String? into an Event<String>, which only a platform-typed constructor takes.
 */
public class Event<T> {

    private final T content;

    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /** Returns the content the first time, null after that. */
    @Nullable
    public T getContentIfNotHandled() {
        if (hasBeenHandled) return null;
        hasBeenHandled = true;
        return content;
    }

    public T getContent() {
        return content;
    }
}
