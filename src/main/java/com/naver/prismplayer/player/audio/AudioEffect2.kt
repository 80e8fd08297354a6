package com.naver.prismplayer.player.audio

/**
 * An audio processor of the player, made by its [Factory]; the player is given the factories as
 * its audio effect options (PrismPlayer.setAudioEffectOptions). Written from its callers.
 */
interface AudioEffect2 {

    /** Makes one processor, given the audio effects set on the player. */
    interface Factory {
        fun create(effects: Set<AudioEffect>?): AudioEffect2
    }
}
