// Stand-in for the Nelo log SDK's Logger and its Builder (no public coordinates): the calls the
// caller makes. Nothing goes to the report server: each entry is written to the local Android log
// under the project version, with the logger's attributes, user id and the entry's fields.
package com.naver.nelo.sdk.android.logger

import android.util.Log
import com.naver.nelo.sdk.android.LogLevel

class Logger private constructor(private val tag: String) {
    private val attributes = LinkedHashMap<String, String>()
    var userId: String? = null

    class Builder(reportServer: String, txtToken: String, private val projectVersion: String) {
        private var userId: String? = null
        private val attributes = LinkedHashMap<String, String>()

        fun setLogLevel(level: LogLevel) = this
        fun setUserId(userId: String?) = apply { this.userId = userId }
        fun addAttribute(key: String, value: String) = apply { attributes[key] = value }
        fun build(): Logger = Logger(projectVersion).also {
            it.userId = userId
            it.attributes.putAll(attributes)
        }
    }

    @Synchronized
    fun addAttribute(key: String, value: String) {
        attributes[key] = value
    }

    @Synchronized
    fun removeAttribute(key: String) {
        attributes.remove(key)
    }

    fun d(message: String, throwable: Throwable?, fields: Map<String, Any>) = write(Log.DEBUG, message, throwable, fields)
    fun i(message: String, throwable: Throwable?, fields: Map<String, Any>) = write(Log.INFO, message, throwable, fields)
    fun w(message: String, throwable: Throwable?, fields: Map<String, Any>) = write(Log.WARN, message, throwable, fields)
    fun e(message: String, throwable: Throwable?, fields: Map<String, Any>) = write(Log.ERROR, message, throwable, fields)
    fun wtf(message: String, throwable: Throwable?, fields: Map<String, Any>) = write(Log.ASSERT, message, throwable, fields)

    @Synchronized
    private fun write(priority: Int, message: String, throwable: Throwable?, fields: Map<String, Any>) {
        val text = "$message $fields $attributes user=$userId" +
            (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: "")
        Log.println(priority, tag, text)
    }
}
