package com.naver.prismplayer.player.exocompat

import com.google.android.exoplayer2.audio.AudioProcessor
import com.google.android.exoplayer2.audio.BaseAudioProcessor
import com.naver.prismplayer.player.PlayerEvent
import java.nio.ByteBuffer

internal class AnalyticsAudioProcessor(val analyticsEventListener: (PlayerEvent) -> Unit) : BaseAudioProcessor() {

    /**
     * isActive() returning false and the empty queueInput() mean audio is never altered. This processor only
     * reports formats.
     */
    override fun isActive() = false

    override fun queueInput(inputBuffer: ByteBuffer) {
    }

    override fun onConfigure(inputAudioFormat: AudioProcessor.AudioFormat): AudioProcessor.AudioFormat {
        analyticsEventListener(PlayerEvent.AudioFormatChanged(this.inputAudioFormat, inputAudioFormat))
        // The input format is returned unchanged, so reporting never changes the output format.
        return inputAudioFormat
    }
}
