package com.naver.prismplayer.player

import android.media.AudioManager

/**
 Option to hande AudioFocus
 @param duckedVolumeMultiplier DUCKED 된 경우 음량에 적용할 배율
 @param focusGain audiofocus gain 요청
 */
data class DefaultAudioFocusHandler(
    @Deprecated(
        "abandonAtLossTransient 로 대체",
        replaceWith = ReplaceWith(expression = "!abandonAtLossTransient")
    )
    val resumeAtGain: Boolean = true,
    val abandonAtLossTransient: Boolean = !resumeAtGain,
    val requestAtLossTransient: Boolean = false,
    val pauseAtLossTransient: Boolean = true,
    @Deprecated(
        "willPauseWhenDucked 를 false 로 지정하여 볼륨 조절을 시스템에 위임하는 것을 권장"
    )
    val duckedVolumeMultiplier: Float = 0.2f,
    val delayedFocus: Boolean = false,
    val reactToVolumeChanges: Boolean = false,
    val allowPlaybackWithoutFocus: Boolean = false,
    val willPauseWhenDucked: Boolean = false,
    val focusGain: Int = AudioManager.AUDIOFOCUS_GAIN
) : PlayerObserver2 {

    // PlayerObserver2 declares these options under its getter names, in the same order.
    override fun isPrepared() = abandonAtLossTransient
    override fun isLive() = requestAtLossTransient
    override fun isBuffering() = delayedFocus
    override fun isSeeking() = reactToVolumeChanges
    override fun isStopped() = allowPlaybackWithoutFocus
    override fun isMuted() = willPauseWhenDucked
    override fun getAudioFocusGain() = focusGain

    /**
     * Only focusChange values 1, 2 and 3 touch mute, and any other value leaves it as it was.
     * Volume resets to 1.0 for every value except 4, so the ducked multiplier lasts only until the
     * next change.
     */
    override fun onVideoSizeChanged(audioFocusOwner: PlayerAudioListener, focusChange: Int, audioSessionId: Int) {
        when (focusChange) {
            1 -> {
                // With abandonAtLossTransient false, value 1 mutes, and it defaults to
                // !resumeAtGain.
                if (!abandonAtLossTransient) {
                    audioFocusOwner.onMuteChanged(true)
                }
            }
            2 -> {
                audioFocusOwner.onMuteChanged(false)
            }
            3 -> {
                // Value 3 unmutes only while pauseAtLossTransient is true.
                if (pauseAtLossTransient) {
                    audioFocusOwner.onMuteChanged(false)
                }
            }
        }
        // 별도 처리: DUCKED 된 경우, VolumeMul 하고 아니면 볼륨 리셋
        when (focusChange) {
            4 -> {
                audioFocusOwner.onVolumeChanged(duckedVolumeMultiplier)
            }
            else -> {
                audioFocusOwner.onVolumeChanged(1.0f)
            }
        }

        // 변경된 focus 상태를 owner 에 전달
        audioFocusOwner.onAudioSessionChanged(focusChange)
    }
}
