/*
 * Pairs a log interceptor with report(), which returns a Job, and Closeable's close().
 */
package co.ab180.airbridge.internal

import kotlinx.coroutines.Job
import java.io.Closeable

internal interface Reporter : Closeable {
    val interceptor: Logger.LogInterceptor
    fun report(): Job
}
