/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each value to it.
 */
package com.dorrivan.kream.ui.social.post.write

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(val function: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }
    override fun getFunctionDelegate(): kotlin.Function<*> =
        function
    /**
     * Observers count as equal when both are FunctionAdapters holding an equal function, so a
     * second wrapper around the same function can remove the first; hashCode follows the function
     * to match.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter)
            return false
        return functionDelegate == other.functionDelegate
    }
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
