/*
 * Throwable carrying a cause and message, with suppression disabled and stack trace kept.
 */
package com.dorrivan.kream.util

class NonCrashLogException(cause: Throwable? = null, message: String? = null) : Throwable(message, cause, false, true)
