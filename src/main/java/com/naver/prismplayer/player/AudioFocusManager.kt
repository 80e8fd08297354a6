/*
 * Tracks this player's audio focus as an integer state, requesting and releasing it through
 * AudioManager with one cached AudioFocusRequest. setProperties is the entry point: it either
 * abandons focus or calls requestAudioFocus, depending on playWhenReady and mute. System focus
 * changes reach onAudioFocusChange through focusChangeListener, which maps them to states,
 * notifies the policy and releases focus after a full loss. The pendingAbandon flag connects a
 * mute-driven abandon to the next focus callback so that callback skips the policy. Without a
 * policy the stream type becomes DEFAULT_STREAM and requests report granted without contacting the
 * system.
 */
package com.naver.prismplayer.player

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import com.naver.prismplayer.logger.Logger

class AudioFocusManager(
    context: Context,
    audioFocusOwner: AudioFocusOwner,
    private val policy: AudioFocusHandler? = DefaultAudioFocusHandler(),
    legacyStreamType: Int = AudioManager.STREAM_MUSIC,
    streamType: Int = policy?.audioFocusGain ?: AudioManager.AUDIOFOCUS_GAIN
) {

    companion object {
        const val TAG = "AudioFocusManager"

        const val STATE_NONE = 0
        const val STATE_GRANTED = 1
        const val STATE_DELAYED = 2

        const val REASON_NONE = 0
        const val REASON_FOCUS_GAIN = 1
        const val REASON_TRANSIENT = 2
        const val REASON_DUCK = 3
        const val REASON_LOSS = 4

        @JvmField
        val DEFAULT_STREAM = AudioManager.AUDIOFOCUS_NONE

        private fun log(prefix: String, message: () -> String) {
            if (Logger.isEnabled()) {
                Logger.debug(TAG, prefix + message())
            }
        }
    }

    /**
     * With no policy, requestAudioFocus sees DEFAULT_STREAM, drops any focus still marked as held
     * and returns granted.
     */
    private val streamType = if (policy == null) DEFAULT_STREAM else streamType

    /**
     * 0: none, 1: gained, 2: lost, 3: lost transiently, 4: lost transiently (may duck)
     */
    var state = 0
        set(value) {
            if (field == value) {
                return
            }
            field = value
            log(logTag) { "state: ${value.audioStateName}" }
        }

    var logTag: String = ""

    /**
     * Set by a mute-driven abandon; the next focus callback skips the policy notification and
     * clears it, and requestAudioFocus clears it too.
     */
    private var pendingAbandon = false

    private val audioManager: AudioManager by lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    private val focusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        onAudioFocusChange(audioFocusOwner, focusChange)
    }

    /**
     * Built on the first request and never cleared, so flags read from the policy at that moment
     * (stopped, seeking, live) stay fixed for later requests and abandons.
     */
    private var focusRequest: AudioFocusRequest? = null
    private val legacyStreamType: Int = legacyStreamType

    private fun onAudioFocusChange(
        audioFocusOwner: AudioFocusOwner,
        focusChange: Int
    ) {
        log(logTag) { "onAudioFocusChange: $focusChange, state=${state.audioStateName}" }

        val previousIntentState = state

        // Every gain maps to 1. For example, LOSS_TRANSIENT while the policy reports buffering
        // maps to 2 and releases focus like a full loss, otherwise to 3. Unknown codes return
        // before touching state.
        val intentState = when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK -> 1
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> 4
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> if (policy?.isBuffering == true) 2 else 3
            AudioManager.AUDIOFOCUS_LOSS -> 2
            else -> return
        }
        state = intentState
        if (previousIntentState != state) {
            log(logTag) {
                "state changed: ${state.audioStateName} <- ${previousIntentState.audioStateName}"
            }
        }
        if (!pendingAbandon) {
            policy?.onAudioFocusStateChanged(audioFocusOwner, state, previousIntentState)
        }
        // Cleared after each callback whether or not it was set, so only one notification is
        // suppressed.
        pendingAbandon = false
        // After a full loss the request is released and state drops to 0, so the next request
        // starts fresh.
        if (this.state == 2) {
            abandonAudioFocus(forceAbandon = true)
        }
    }

    private fun abandonAudioFocus(
        forceAbandon: Boolean = false,
        pendingAbandon: Boolean = false
    ) {
        log(logTag) {
            "abandonAudioFocus: current-state=${state.audioStateName} forceAbandon=$forceAbandon"
        }
        // Nothing held means nothing to release, and pendingAbandon keeps its previous value.
        if (state == 0) {
            return
        }
        // Recorded even when the state check below keeps focus.
        this.pendingAbandon = pendingAbandon
        // Only a plain GAIN request keeps its focus unless it was lost or the release is forced
        if (streamType != AudioManager.AUDIOFOCUS_GAIN || state == 2 || forceAbandon) {
            focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
            state = 0
        }
    }

    @SuppressLint("NewApi")
    fun requestAudioFocus(): Int {
        log(logTag) { "requestAudioFocus: state=${state.audioStateName}" }
        // A new request cancels any suppression left from a muted abandon.
        pendingAbandon = false
        if (streamType == DEFAULT_STREAM) {
            if (state != 0) {
                abandonAudioFocus(forceAbandon = true)
            }
            return AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }
        // Request again only without focus, or after a transient loss when the policy allows it
        if ((state != 0) && (policy?.isPrepared != true || state != 3)) {
            return when (state) {
                0 -> AudioManager.AUDIOFOCUS_REQUEST_FAILED
                3 -> AudioManager.AUDIOFOCUS_REQUEST_DELAYED
                else -> AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            }
        }
        // Reached only with state 0, or with state 3 while the policy is prepared. A failed
        // request leaves state unchanged, so failing from 3 still returns DELAYED.
        val request = requestAudioFocusInternal()
        if (request) {
            state = 1
        }
        return when (state) {
            0 -> AudioManager.AUDIOFOCUS_REQUEST_FAILED
            3 -> AudioManager.AUDIOFOCUS_REQUEST_DELAYED
            else -> AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }
    }

    @SuppressLint("NewApi")
    private fun requestAudioFocusInternal(): Boolean {
        // Pause on duck follows isStopped and delayed gain is accepted only when seeking or live,
        // both read once at build time.
        val request: AudioFocusRequest = focusRequest ?: AudioFocusRequest.Builder(streamType)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(legacyStreamType)
                    .setUsage(AudioAttributes.USAGE_MEDIA).build()
            )
            .setWillPauseWhenDucked(policy?.isStopped ?: false)
            .setAcceptsDelayedFocusGain(policy?.isSeeking == true || policy?.isLive == true)
            .setOnAudioFocusChangeListener(focusChangeListener)
            .build().also {
                focusRequest = it
            }
        val result = audioManager.requestAudioFocus(request)
        log(logTag) {
            "requestAudioFocus... result=${
                when (result) {
                    AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> "GRANTED"
                    AudioManager.AUDIOFOCUS_REQUEST_FAILED -> "FAILED"
                    AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> "DELAYED"
                    else -> "UNKNOWN[$result]"
                }
            }"
        }
        // A DELAYED result from the system counts as not granted, so state is not set to 1.
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    fun reset() {
        log(logTag) { "reset: state=${state.audioStateName}" }
        abandonAudioFocus(forceAbandon = true)
    }

    fun setProperties(playWhenReady: Boolean, volume: Float, playerState: Player.State): Int {
        log(logTag) { "setProperties: playWhenReady=$playWhenReady, volume=$volume, playerState=$playerState" }
        // When not playing, focus is abandoned without force, so a plain GAIN request keeps it;
        // the caller is told FAILED either way.
        if (!playWhenReady) {
            abandonAudioFocus()
            return AudioManager.AUDIOFOCUS_REQUEST_FAILED
        }
        // For silent, muted playback, the abandon marks pendingAbandon so the resulting callback
        // bypasses the policy, yet GRANTED is still returned.
        if (volume == 0f && policy?.isMuted == true) {
            abandonAudioFocus(pendingAbandon = true)
            return AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }
        return requestAudioFocus()
    }

}
