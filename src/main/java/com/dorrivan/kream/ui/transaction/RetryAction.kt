/*
 * Callback that forwards each call to retry() on the wrapped Retryable.
 */
package com.dorrivan.kream.ui.transaction

import com.dorrivan.kream.util.Retryable

internal class RetryAction(
    private val fragment: Retryable,
) : () -> Unit {
    override fun invoke(): Unit = fragment.retry()
}
