package com.naver.prismplayer.logger

/**
 * A logger printer that will allow or deny the logger to print.
 *
 * @param printer the client which to print lines.
 * @param predicate the predicate should return `true` if the line should
 * be printed for a given log level and tag.
 */
class FilteringLogPrinter(
    private val printer: Logger.Printer,
    private val predicate: (Int, String?) -> Boolean
) : Logger.Printer {

    /**
     * The predicate sees only level and tag, so the message is never evaluated for denied lines.
     */
    override fun print(level: Int, tag: String, message: String, t: Throwable?) {
        if (predicate(level, tag)) {
            printer.print(level, tag, message, t)
        }
    }
}
