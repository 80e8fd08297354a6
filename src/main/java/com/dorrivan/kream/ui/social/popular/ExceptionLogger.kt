/*
 * Passes each exception it receives to ErrorLogger.log and returns nothing.
 */
package com.dorrivan.kream.ui.social.popular

import b5.ErrorLogger

private object ExceptionLogger : Function1<Exception, Unit> {
    override fun invoke(it: Exception) {
        ErrorLogger.log(it)
    }
}
