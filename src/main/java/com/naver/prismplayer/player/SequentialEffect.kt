package com.naver.prismplayer.player

/**
 * 복수의 [PlayerTransition.Effect]를 적용한다. [effects]에 포함된 [PlayerTransition.Effect] 들은, [duration]을 비율로
 * 전체 지속 시간에서 시간을 차지하고, 각 시간동안 순차적으로 적용된다.
 */
class SequentialEffect(
    vararg effects: PlayerTransition.Effect
) : PlayerTransition.Effect {
    /** 각 effect 를 [DistinctVolumeEffect]로 감싼다 */
    val effects: List<PlayerTransition.Effect> = effects.map { effect -> DistinctVolumeEffect(effect) }

    /**
     * Each step takes duration/total of the progress range.
     */
    override val duration: Long = effects.map { e -> e.duration }.sum()

    init {
        require(effects.all { e -> e.duration >= 0 }) { "`duration` must be >= 0" }
    }

    override fun onProgress(player: Player, progress: Float) {
        var base = 0f
        for (step in effects) {
            // With durations 100 and 300, step one covers 0–0.25 and step two 0.25–1. Passed steps
            // get 1f, and zero-length steps always get 1f.
            val ratio = step.duration.toFloat() / duration
            if (ratio > 0f && progress < base + ratio) {
                step.onProgress(player, (progress - base) / ratio)
                break
            } else {
                step.onProgress(player, 1f)
                base += ratio
            }
        }
    }

    override fun toString(): String {
        return "Sequential ${effects.joinToString(" & ", "[", "]") { "$it" }}"
    }
}
