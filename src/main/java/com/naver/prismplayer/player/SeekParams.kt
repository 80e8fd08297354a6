/*
 * Holds two seek tolerances, one before and one after the target, plus presets that combine 0 and
 * Long.MAX_VALUE on each side.
 */
package com.naver.prismplayer.player

/**
 * Define the seek parameter
 */
data class SeekParams(val toleranceBeforeUs: Long = 0, val toleranceAfterUs: Long = 0) {
    companion object {
        val ZERO = SeekParams(0, 0)

        val INFINITE = SeekParams(Long.MAX_VALUE, Long.MAX_VALUE)

        val MAX_BEFORE_ZERO_AFTER = SeekParams(Long.MAX_VALUE, 0)

        val ZERO_BEFORE_MAX_AFTER = SeekParams(0, Long.MAX_VALUE)

        /**
         * Same instance as ZERO.
         */
        val DEFAULT = ZERO
    }
}
