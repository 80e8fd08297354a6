package com.naver.prismplayer.logger

import android.util.Log

/**
 * A logger printer class that making the log messages
 * to be delivered to the native Android log system.
 */
class AndroidLogPrinter : Logger.Printer {

    override fun print(level: Int, tag: String, message: String, t: Throwable?) {
        // Without a throwable, Log.println accepts the priority as is.
        if (t == null) {
            Log.println(level, tag, message)
        } else {
            // With a throwable, only these six priorities are printed. Any other value is silently
            // dropped.
            when (level) {
                Log.DEBUG -> Log.d(tag, message, t)
                Log.INFO -> Log.i(tag, message, t)
                Log.WARN -> Log.w(tag, message, t)
                Log.ERROR -> Log.e(tag, message, t)
                Log.ASSERT -> Log.wtf(tag, message, t)
                Log.VERBOSE -> Log.v(tag, message, t)
            }
        }
    }
}
