/*
 * Wraps a function as a LiveData observer whose equality and hash follow the wrapped function, so
 * two wrappers of the same function count as one observer.
 */
package com.dorrivan.kream.ui.social.post.tageditor

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class LiveDataObserver<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun onChanged(value: T?) = function(value)
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode() = getFunctionDelegate().hashCode()
}
