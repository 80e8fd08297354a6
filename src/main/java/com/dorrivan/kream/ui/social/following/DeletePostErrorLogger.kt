/*
 * Function object forwarding each deletion exception to ErrorLogger.logException.
 */
package com.dorrivan.kream.ui.social.following

object DeletePostErrorLogger : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        ErrorLogger.logException(exception)
    }
}
