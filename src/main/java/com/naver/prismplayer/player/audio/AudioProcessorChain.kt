package com.naver.prismplayer.player.audio

import android.os.Looper
import com.naver.prismplayer.player.PlayerEvent
import com.naver.prismplayer.player.PlayerEvent2

/**
 * The audio effect processors a player runs (the player is given one through its factories), as
 * [DefaultAudioProcessorChain] implements it. Written from its callers: that implementation and the
 * renderers factory, which reads [processors].
 */
interface AudioProcessorChain {
    val processors: Array<AudioEffect2>
    var looper: Looper?
    fun setEnabled(enabled: Boolean)
    var onPlayerEvent: ((PlayerEvent2) -> Unit)?
    var playerInfoListener: ((PlayerEvent) -> Unit)?
    fun updateProcessors(effects: Set<AudioEffect>?)
}
