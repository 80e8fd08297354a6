package com.dorrivan.kream.ui.social.popular.list

import logging.Logger

class ExceptionLogger3 : (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        // Only logs the exception; the user sees no message.
        Logger.log(p1)
    }
}
