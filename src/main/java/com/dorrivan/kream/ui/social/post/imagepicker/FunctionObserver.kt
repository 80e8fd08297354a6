/*
 * Wraps a lambda as a lifecycle Observer whose equality and hash code come from the wrapped
 * function, so any Observer that is also a FunctionAdapter with the same delegate compares equal.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * FunctionObserver: Observer<T>, FunctionAdapter
 */
class FunctionObserver<T>(private val function: (T) -> Unit): Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
