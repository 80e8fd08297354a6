/*
 * Returns the given results one per handleError call, in order, and ignores the error arguments.
 * Once all results have been used, it returns null.
 */
package com.naver.prismplayer.player

class SequentialErrorHandler(
    vararg results: ErrorHandler.Result
) : ErrorHandler {
    private val results = results.toMutableList()

    override fun handleError(
        error: Throwable,
        what: Int,
        extra: Long,
        player: Player
    ): ErrorHandler.Result? {
        return if (results.isEmpty()) {
            null
        } else {
            results.removeAt(0)
        }
    }
}
