package logging

import analytics.AnalyticsLogger

/**
 * The crash log a screen records a handled failure in (the stored inventory's detail logs a failed cancellation
 * before it shows the message): the exception goes to the crash reporter through AnalyticsLogger.
 */
object CrashLogger {
    fun logException(e: Throwable) = AnalyticsLogger.logException(e)
}
