/*
 * Creates one AudioEffect2 per factory from the initial effects and forwards effect updates, the
 * enabled flag and both listeners to every processor. Setting a looper creates a Handler, through
 * which effect updates and enabled changes are routed; without one, they run on the calling
 * thread.
 */
package com.naver.prismplayer.player.audio

import android.os.Handler
import android.os.Looper
import com.naver.prismplayer.player.PlayerEvent
import com.naver.prismplayer.player.PlayerEvent2
import com.naver.prismplayer.scheduler.runOnHandler

/**
 * 팩토리로 [AudioEffect2] 인스턴스를 생성하고 설정을 일괄 전달하는 기본 구현체.
 */
class DefaultAudioProcessorChain(
    factories: Array<AudioEffect2.Factory>,
    initialEffects: Set<AudioEffect>?,
) : AudioProcessorChain {

    override val processors: Array<AudioEffect2> =
        factories.map { it.create(initialEffects) }.toTypedArray()

    private var handler: Handler? = null

    /**
     * Setting the same looper again keeps the current Handler, while setting null drops it.
     */
    override var looper: Looper? = null
        set(value) {
            if (field != value) {
                field = value
                handler = value?.let(::Handler)
            }
        }

    /**
     * Holds the flag from setEnabled and passes it unchanged to each processor; repeating the
     * current value does nothing.
     */
    private var bypassAudioBuffer: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                val h = handler
                if (h != null) {
                    runOnHandler(h) {
                        applyBypassToProcessors(value)
                    }
                } else {
                    applyBypassToProcessors(value)
                }
            }
        }

    override fun setEnabled(enabled: Boolean) {
        bypassAudioBuffer = enabled
    }

    override var onPlayerEvent: ((PlayerEvent2) -> Unit)? = null
        set(listener) {
            if (field != listener) {
                field = listener
                processors.forEach { it.setOnPlayerEvent(listener) }
            }
        }

    override var playerInfoListener: ((PlayerEvent) -> Unit)? = null
        set(listener) {
            if (field != listener) {
                field = listener
                processors.forEach { it.setPlayerInfoListener(listener) }
            }
        }

    /**
     * Applies directly when the caller's looper equals the configured one, so a caller without a
     * looper applies directly while no looper is set; otherwise it posts to the handler, or
     * applies inline if none exists.
     */
    override fun updateProcessors(effects: Set<AudioEffect>?) {
        if (Looper.myLooper() == this.looper) {
            applyToProcessors(effects)
        } else {
            val h = handler
            if (h == null) {
                applyToProcessors(effects)
            } else {
                h.post {
                    applyToProcessors(effects)
                }
            }
        }
    }

    private fun applyToProcessors(effects: Set<AudioEffect>?) {
        processors.forEach { it.update(effects) }
    }

    private fun applyBypassToProcessors(bypass: Boolean) {
        processors.forEach { it.setEnabled(bypass) }
    }
}
