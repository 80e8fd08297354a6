/*
 * Failure callback that passes each exception straight to the shared Logger.
 */
package com.dorrivan.kream.ui.social.popular.list

import logging.Logger

class ExceptionLogger : (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        Logger.log(p1)
    }
}
