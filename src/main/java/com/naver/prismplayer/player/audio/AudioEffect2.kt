package com.naver.prismplayer.player.audio

import java.nio.ByteBuffer

/**
 * An audio processor of the player, made by its [Factory]; the player is given the factories as
 * its audio effect options (PrismPlayer.setAudioEffectOptions). Written from its callers
 * (BaseAudioProcessor, DefaultAudioProcessorChain); the event listener setters the chain also
 * calls join with PlayerEvent and PlayerEvent2.
 */
interface AudioEffect2 {

    /** Turns the processing on or off. */
    fun setEnabled(enabled: Boolean)

    /** The processed output queued since the last call; empty when there is none. */
    fun drainOutput(): ByteBuffer

    /** Applies the audio effects set on the player. */
    fun update(effects: Set<AudioEffect>?)

    /** Told when the audio sink's playback speed and pitch change; nothing by default. */
    fun onPlaybackParametersChanged(speed: Float, pitch: Float) {}

    // The player's event listeners, handed on by DefaultAudioProcessorChain; nothing by default.
    fun setOnPlayerEvent(listener: ((com.naver.prismplayer.player.PlayerEvent2) -> Unit)?) {}

    fun setPlayerInfoListener(listener: ((com.naver.prismplayer.player.PlayerEvent) -> Unit)?) {}

    /** Makes one processor, given the audio effects set on the player. */
    interface Factory {
        fun create(effects: Set<AudioEffect>?): AudioEffect2
    }
}
