/*
 * Logs each Glide cache removal result: an info line on success, or the exception's message as an
 * error on failure.
 */
package com.dorrivan.kream

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2

object GlideCacheResultCollector : FlowCollector<Result<Unit>> {
    override suspend fun emit(value: Result<Unit>) {
        if (value.isSuccess) Logger2.instance.info("remove glide cache success")
        value.exceptionOrNull()?.let {
            Logger2.instance.error(it.message)
        }
    }
}
