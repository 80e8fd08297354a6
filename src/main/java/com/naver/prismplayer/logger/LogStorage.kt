/*
 * Keeps a bounded in-memory buffer of recent formatted log lines and returns them as plain or
 * gzip-Base64 text. print queues each append on a dedicated HandlerThread, while getLog reads on
 * the caller's thread, so both share lines under lock.
 */
package com.naver.prismplayer.logger

import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import com.naver.prismplayer.utils.gzipBase64
import java.util.Calendar
import java.util.LinkedList

object LogStorage : Logger.Printer {
    const val MIN_PRINT_LEVEL = Log.VERBOSE
    const val MAX_LINES = 1500

    private val thread by lazy {
        HandlerThread("LogStorage.Thread").apply {
            start()
        }
    }

    private val handler by lazy {
        Handler(thread.looper)
    }

    private val lock = Object()
    private val lines = LinkedList<String>()

    private fun appendLine(line: String) {
        lines += line
        // Drops the oldest lines until fewer than MAX_LINES remain, so the buffer holds at most
        // 1499.
        while (lines.size >= MAX_LINES) {
            lines.removeFirst()
        }
    }

    private inline fun safely(block: () -> Unit) {
        runCatching {
            block()
        }
    }

    private fun post(function: () -> Unit) {
        handler.post {
            safely {
                function()
            }
        }
    }

    private fun getTimestamp(): String =
        Calendar.getInstance().let { c ->
            val h = c[Calendar.HOUR_OF_DAY]
            val m = c[Calendar.MINUTE]
            val s = c[Calendar.SECOND]
            val ss = c[Calendar.MILLISECOND]
            // For example, 9:05:03 and 7 ms gives 09:05:03.007.
            String.format("%02d:%02d:%02d.%03d", h, m, s, ss)
        }

    fun getLog(maxLines: Int = MAX_LINES, gzip: Boolean = false): String =
        (synchronized(lock) {
            (if (maxLines < MAX_LINES) {
                // A negative maxLines makes takeLast throw. Lines still queued on the thread are
                // not yet visible here.
                lines.takeLast(maxLines)
            } else {
                lines
            }).joinToString("\n")
        }).let { text ->
            if (gzip) {
                text.gzipBase64()
            } else {
                text
            }
        }

    override fun print(priority: Int, tag: String, message: String, throwable: Throwable?) {
        if (priority >= MIN_PRINT_LEVEL && message.isNotBlank()) {
            // Taken before posting, so it records when print was called, not when the append runs.
            val timestamp = getTimestamp()
            post {
                synchronized(lock) {
                    // Each line of a multi-line message becomes its own prefixed entry. A
                    // throwable adds only its toString, not a stack trace.
                    message.lines().forEach {
                        appendLine("$timestamp | ${priority.toPriorityLetter()} | $tag | $it")
                    }
                    throwable?.let {
                        appendLine(it.toString())
                    }
                }
            }
        }
    }
}
