package com.naver.prismplayer.player

/**
 * Handles errors of the media content itself: a resource answered with a bad HTTP status, or a
 * transport stream that lost its sync byte (the two content error filters beside it). Written from
 * its caller (PrismPlayerImpl.createErrorInterceptors): such an error is retried once; a repeat, or
 * any other error, is left to the other handlers.
 */
internal class ContentErrorInterceptor : ErrorHandler {

    override fun handleError(error: Throwable, retryCount: Int, elapsedMs: Long, player: Player): ErrorHandler.Result? {
        return if (retryCount == 0 &&
            error.hasMatchingCause { PlaybackErrorCodeFilter(it) || SyncByteParserErrorFilter(it) }
        ) {
            ErrorHandler.resultWithFeatures()
        } else {
            null
        }
    }
}
