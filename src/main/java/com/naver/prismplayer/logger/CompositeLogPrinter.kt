package com.naver.prismplayer.logger

/**
 * A logger printer class that includes multiple delegates to deliver the messages.
 *
 * @param printers the clients which to output the logging messages.
 */
class CompositeLogPrinter(
    private val printers: List<Logger.Printer>
) : Logger.Printer {

    constructor(
        vararg printers: Logger.Printer
    ) : this(printers.toList())

    override fun print(level: Int, tag: String, message: String, t: Throwable?) {
        // Delivered in list order. If one printer throws, the printers after it get nothing.
        printers.forEach { printer ->
            printer.print(level, tag, message, t)
        }
    }
}
