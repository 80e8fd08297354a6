// Stand-in for the Nelo log SDK's Logger (no public coordinates): the builder and the calls the player's
// NeloLogPrinter makes. Nothing goes to the report server: each entry at or above the logger's level is
// written to the local Android log with the logger's attributes, user id and the entry's fields.
package com.naver.nelo.sdk.android.logger

import android.util.Log
import com.naver.nelo.sdk.android.LogLevel

class Logger private constructor(private val projectVersion: String, private val level: LogLevel) {
    private val attributes = LinkedHashMap<String, String>()
    var userId: String? = null

    fun addAttribute(key: String, value: String) {
        attributes[key] = value
    }

    fun removeAttribute(key: String) {
        attributes.remove(key)
    }

    fun d(message: String, throwable: Throwable?, fields: Map<String, Any>) = write(LogLevel.DEBUG, message, throwable, fields)
    fun i(message: String, throwable: Throwable?, fields: Map<String, Any>) = write(LogLevel.INFO, message, throwable, fields)
    fun w(message: String, throwable: Throwable?, fields: Map<String, Any>) = write(LogLevel.WARN, message, throwable, fields)
    fun e(message: String, throwable: Throwable?, fields: Map<String, Any>) = write(LogLevel.ERROR, message, throwable, fields)
    fun wtf(message: String, throwable: Throwable?, fields: Map<String, Any>) = write(LogLevel.FATAL, message, throwable, fields)

    private fun write(entryLevel: LogLevel, message: String, throwable: Throwable?, fields: Map<String, Any>) {
        if (entryLevel < level) return
        val priority = when (entryLevel) {
            LogLevel.DEBUG -> Log.DEBUG
            LogLevel.INFO -> Log.INFO
            LogLevel.WARN -> Log.WARN
            LogLevel.ERROR -> Log.ERROR
            LogLevel.FATAL -> Log.ASSERT
        }
        val text = "$message $fields $attributes user=$userId version=$projectVersion" +
            (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: "")
        Log.println(priority, "Nelo", text)
    }

    class Builder(reportServer: String, txtToken: String, private val projectVersion: String) {
        private var level = LogLevel.DEBUG
        private var userId: String? = null
        private val attributes = LinkedHashMap<String, String>()

        fun setLogLevel(level: LogLevel) = apply { this.level = level }

        fun setUserId(userId: String?) = apply { this.userId = userId }

        fun addAttribute(key: String, value: String) = apply { attributes[key] = value }

        fun build(): Logger = Logger(projectVersion, level).also {
            it.userId = userId
            attributes.forEach { (key, value) -> it.addAttribute(key, value) }
        }
    }
}
