/*
 * Matches a ParserException whose message contains "sync byte"; a null message or any other
 * exception type gives false.
 */
package com.naver.prismplayer.player

import com.google.android.exoplayer2.ParserException

internal object SyncByteParserErrorFilter : (Throwable) -> Boolean {
    override fun invoke(t: Throwable): Boolean {
        return t is ParserException && t.message?.contains("sync byte") == true
    }
}
