package analytics

import crashlytics.CrashlyticsClient

object AnalyticsLogger {

    fun logMessage(message: String) {
        CrashlyticsClient.getInstance().log(message)
    }

    fun logException(e: Throwable) {
        CrashlyticsClient.getInstance().recordException(e)
        // Each recorded exception also asks for pending reports to be sent right away.
        CrashlyticsClient.getInstance().sendUnsentReports()
    }

    fun setUserId(cuid: String) {
        CrashlyticsClient.getInstance().setUserId(cuid)
    }

    fun setUserProperty(key: String, value: String) {
        CrashlyticsClient.getInstance().setCustomKey(key, value)
    }
}
