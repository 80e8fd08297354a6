package com.naver.prismplayer.player.exocompat

import com.google.android.exoplayer2.audio.AudioProcessor
import com.google.android.exoplayer2.audio.BaseAudioProcessor
import com.naver.prismplayer.player.PlayerEvent
import java.nio.ByteBuffer

internal class AnalyticsAudioProcessor(val analyticsEventListener: (PlayerEvent) -> Unit) : BaseAudioProcessor() {

    /**
     * n() returning false and the empty l() mean audio is never altered. This processor only
     * reports formats.
     */
    override fun n() = false

    override fun l(inputBuffer: ByteBuffer) {
    }

    override fun p(inputAudioFormat: AudioProcessor.a_2): AudioProcessor.a_2 {
        analyticsEventListener(PlayerEvent.AudioFormatChanged(b, inputAudioFormat))
        // The input format is returned unchanged, so reporting never changes the output format.
        return inputAudioFormat
    }
}
