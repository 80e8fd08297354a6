/*
 * A process-wide coroutine scope whose coroutines run on the Default dispatcher.
 */
package com.dorrivan.kream.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

object AppScope : CoroutineScope {
    /**
     * Each read builds a fresh SupervisorJob, so coroutines launched here share no parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.Default
}
