/*
 * Function reference bound to a PagingDataAdapterDelegate; invoking it with no arguments calls
 * retry() on that delegate.
 */
package com.dorrivan.kream.ui.portfolio

import com.dorrivan.kream.util.PagingDataAdapterDelegate
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RetryReference(receiver: PagingDataAdapterDelegate) :
    FunctionReferenceImpl(0, receiver, PagingDataAdapterDelegate::class.java, "retry", "retry()V", 0),
    Function0<Unit> {
    override fun invoke(): Unit {
        callRetry()
    }

    /**
     * Recovers the delegate from boundReceiver, where the constructor stored it.
     */
    fun callRetry() {
        (boundReceiver as PagingDataAdapterDelegate).retry()
    }
}
