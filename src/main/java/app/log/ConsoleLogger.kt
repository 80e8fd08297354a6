/*
 * Prints log messages to standard output through one shared instance, and each level method
 * forwards to log, which filters by logMode.
 */
package app.log

import com.amplitude.common.Logger

class ConsoleLogger : Logger {
    companion object {
        @JvmStatic
        @get:JvmName("getInstance")
        val shared = ConsoleLogger()
    }

    override var logMode: LogMode = LogMode.INFO

    override fun debug(message: kotlin.String) {
        log(LogMode.DEBUG, message)
    }

    override fun error(message: kotlin.String) {
        log(LogMode.ERROR, message)
    }

    override fun info(message: kotlin.String) {
        log(LogMode.INFO, message)
    }

    override fun warn(message: kotlin.String) {
        log(LogMode.WARN, message)
    }

    fun log(logLevel: LogMode, message: kotlin.String) {
        // Prints only when the message's level does not come before logMode in LogMode's declared
        // order.
        if (logMode <= logLevel) {
            println(message)
        }
    }
}
