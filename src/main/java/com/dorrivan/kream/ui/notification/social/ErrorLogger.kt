package com.dorrivan.kream.ui.notification.social

import devlog.describe
import devlog.showDebug

/** The development build's debug output of a failed load (the social notification page), as devlog's. */
object ErrorLogger {
    fun format(throwable: Throwable): String = describe(throwable)

    fun report(message: String, title: String?) = showDebug(message, title)
}
