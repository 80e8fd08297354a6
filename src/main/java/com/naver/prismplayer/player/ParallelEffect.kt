/*
 * Runs several effects over the longest child duration and scales the shared progress onto each
 * child's shorter timeline.
 */
package com.naver.prismplayer.player

/**
 * [ParallelEffect] 클래스는 [PlayerTransition.Effect] 들을 병렬적으로 수행.
 */
class ParallelEffect(vararg effects: PlayerTransition.Effect) : PlayerTransition.Effect {
    val effects: List<PlayerTransition.Effect>

    override val duration: Long

    init {
        // Each child is wrapped in DistinctVolumeEffect; duration is taken from the unwrapped
        // children, and is 0 when none are given.
        this.effects = effects.map { DistinctVolumeEffect(it) }
        this.duration = effects.map { it.duration }.maxOrNull() ?: 0L

        // A negative child duration throws IllegalArgumentException.
        require(effects.all { it.duration >= 0L }) { "`duration` must be >= 0" }
    }

    override fun onProgress(player: Player, progress: Float) {
        for (e in this.effects) {
            // 전체 duration 대비 각 Effect 의 duration 비율로 progress 를 환산
            val ratio = e.duration.toFloat() / duration
            e.onProgress(player, if (progress >= ratio) 1.0f else progress / ratio)
        }
    }

    override fun toString(): String =
            "Parallel ${effects.joinToString(" | ", prefix = "[", postfix = "]") {
                it.toString()
            }}"
}
