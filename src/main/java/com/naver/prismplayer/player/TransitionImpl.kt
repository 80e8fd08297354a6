/*
 * Runs a timed transition between two players. start pairs the out effect with the previous player
 * and the in effect with the next player. A main-thread interval then feeds elapsed milliseconds
 * to each EffectState until the longest effect duration has passed. applyEffect handles ticks,
 * completion, disposal and stop alike: it advances unfinished effects and, once all are complete,
 * runs the end callback. startTime doubles as the started flag.
 */
package com.naver.prismplayer.player

import android.os.SystemClock
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.utils.addDisposable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

internal class TransitionImpl(
        val outEffect: PlayerTransition.Effect = PlayerTransition.defaultEffect,
        val inEffect: PlayerTransition.Effect = PlayerTransition.defaultEffect
) : PlayerTransition {

    private val effects = mutableListOf<EffectState>()
    private var startTime = 0L
    private var onFinished: Runnable? = null
    private val disposables = CompositeDisposable()

    val isStarted: Boolean
        get() = startTime > 0L

    override fun start(prevPlayer: Player, nextPlayer: Player, onEnd: ((Player, Player) -> Unit)?) {
        if (isStarted) {
            return
        }
        // Setting startTime first makes isStarted true, so a second start call returns early until
        // stop resets it.
        startTime = SystemClock.elapsedRealtime()
        log { Logger.info("Transition", "start()") }
        effects.add(EffectState(outEffect, prevPlayer))
        effects.add(EffectState(inEffect, nextPlayer))
        onFinished = Runnable {
            log { Logger.info("Transition", "onTransitionEnd()") }
            onEnd?.invoke(prevPlayer, nextPlayer)
        }
        // Position 0 gives every effect progress 0 before the first tick. Effects with zero
        // duration start out completed, so if both are, onEnd runs here synchronously.
        applyEffect(0L)
        val scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        // Ticks until the longest effect has run its course.
        disposables.addDisposable(
                io.reactivex.Observable.interval(TICK_MS, TimeUnit.MILLISECONDS, scheduler)
                        .take(effects.map { it.effect.duration }.maxOrNull() ?: 0L, TimeUnit.MILLISECONDS, scheduler)
                        .doOnNext { onTick(it) }
                        .doOnComplete { onFinish() }
                        .doOnDispose { onDispose() }
                        .subscribe()
        )
    }

    private fun onTick(dummy: Long) {
        applyEffect(SystemClock.elapsedRealtime() - startTime)
    }

    private fun onFinish() {
        applyEffect(Long.MAX_VALUE)
    }

    private fun onDispose() {
        applyEffect(Long.MAX_VALUE)
    }

    private fun applyEffect(position: Long) {
        effects.forEach { state ->
            if (!state.isCompleted) {
                // Returns true once the effect reaches its end; already-completed states are
                // skipped by the check above.
                if (state.applyPosition(position)) {
                    log { Logger.warn(it, "completed: ${state.effect}") }
                }
            }
        }
        if (effects.any { !it.isCompleted }) {
            return
        }
        // onFinished is nulled before running, so later calls from stop or disposal cannot invoke
        // onEnd a second time.
        onFinished?.apply {
            onFinished = null
            run()
        }
    }

    override fun stop() {
        if (!isStarted) {
            return
        }
        startTime = 0L
        log { Logger.info("Transition", "stop()") }
        // Forces unfinished effects to progress 1 and runs onEnd if it has not run yet. This
        // happens before the list is cleared and the interval is disposed.
        applyEffect(Long.MAX_VALUE)
        effects.clear()
        disposables.clear()
    }

    internal class EffectState(val effect: PlayerTransition.Effect, val player: Player) {

        private var progress = -1f
        private var completed = effect.duration <= 0L

        var isCompleted: Boolean
            get() = completed
            set(value) {
                completed = value
            }

        fun applyPosition(position: Long): Boolean {
            if (completed) {
                return true
            }
            // Long.MAX_VALUE is the sentinel that forces completion. For example, with a duration
            // of 300, position 150 gives 0.5, while position 300 or more gives 1 and marks the
            // state completed.
            val currentProgress = if (position == Long.MAX_VALUE || position >= effect.duration) {
                completed = true
                1f
            } else {
                position / effect.duration.toFloat()
            }
            // progress starts at -1, so the first applied value always reaches onProgress;
            // repeated values are not delivered again.
            if (currentProgress != progress) {
                progress = currentProgress
                effect.onProgress(player, progress)
            }
            return completed
        }

    }

    companion object {

        private const val TICK_MS = 50L

    }
}
