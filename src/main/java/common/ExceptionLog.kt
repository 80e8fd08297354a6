package common

import logging.Logger

/** Logs an exception that nothing is shown for (the size dialog's failed wish requests). */
fun Throwable.e() = Logger.d(this)
