/*
 * Logs the string form of each ExoDebugInfo dump as an error under the AUDIO_DUMP tag.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.exocompat.ExoDebugInfo

private object AudioDumpLogger : (ExoDebugInfo) -> Unit {
    override fun invoke(dump: ExoDebugInfo) {
        Logger.error("AUDIO_DUMP", dump.toString())
    }
}
