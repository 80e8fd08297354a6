package com.naver.prismplayer.player.exocompat

import com.google.android.exoplayer2.audio.AudioProcessor
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.PlaybackParameters
import com.naver.prismplayer.player.audio.AudioEffect2

/**
 * Everything is delegated to the base chain, except that effects are also notified of playback
 * parameter changes.
 */
internal class ProcessorChainWrapper(
    private val baseAudioProcessorChain: DefaultAudioSink.c_2,
    private val processors: Array<AudioEffect2>?
) : DefaultAudioSink.c_2 {

    override fun a(): Array<AudioProcessor> {
        return baseAudioProcessorChain.a()
    }

    override fun b(duration: Long): Long {
        return baseAudioProcessorChain.b(duration)
    }

    override fun c(playbackParameters: PlaybackParameters): PlaybackParameters {
        // The base chain's result is ignored. Effects get the requested parameters, and the same
        // parameters are returned.
        baseAudioProcessorChain.c(playbackParameters)
        processors?.forEach {
            it.onPlaybackParametersChanged(playbackParameters.b, playbackParameters.c)
        }
        return playbackParameters
    }

    override fun d(): Long {
        return baseAudioProcessorChain.d()
    }

    override fun e(enabled: Boolean): Boolean {
        return baseAudioProcessorChain.e(enabled)
    }

}
