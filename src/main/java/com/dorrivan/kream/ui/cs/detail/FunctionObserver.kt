/*
 * Wraps a plain function as a LiveData observer that passes every new value straight to that
 * function.
 */
package com.dorrivan.kream.ui.cs.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        (function).invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equality and the hash code follow the wrapped function, so two wrappers around the same
     * function count as equal wherever observers are compared.
     */
    override fun equals(other: Any?): Boolean {

        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

}
