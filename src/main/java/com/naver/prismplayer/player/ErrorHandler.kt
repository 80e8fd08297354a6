package com.naver.prismplayer.player

import androidx.annotation.IntDef
import com.naver.prismplayer.Feature

interface ErrorHandler {

    companion object {

        /**
         * Values must stay distinct and match the IntDef list below, because Result.type is a
         * plain Int.
         */
        const val ACTION_NONE = 0
        const val ACTION_RETRY = 1
        const val ACTION_RESTART = 2
        const val ACTION_STOP = 3

        /**
         * @param delayMs delay before retry in milliseconds
         * @param invalidateSurface whether to invalidate the video surface
         * @param deniedFeatures features to disable for this retry
         */
        @JvmOverloads
        fun resultWithFeatures(
            delayMs: Long = 0,
            invalidateSurface: Boolean = false,
            deniedFeatures: Set<Feature> = emptySet()
        ): Result {
            // Always builds a retry action; only the delay, surface flag and denied features vary.
            return Result(ACTION_RETRY, delayMs, invalidateSurface, deniedFeatures)
        }

        /**
         * @param delayMs delay before retry in milliseconds
         * @param invalidateSurface whether to invalidate the video surface
         * @param deniedFeatures features to disable for this retry
         * @param extras extras to retry with
         */
        @JvmOverloads
        fun resultWithExtras(
            delayMs: Long = 0,
            invalidateSurface: Boolean = false,
            deniedFeatures: Set<Feature> = emptySet(),
            extras: Map<String, Any> = emptyMap()
        ): Result {
            // Builds a restart action, not a retry, and carries the given extras.
            return Result(ACTION_RESTART, delayMs, invalidateSurface, deniedFeatures, extras)
        }

        /**
         * Stops with no delay, no surface invalidation and no denied features.
         */
        fun defaultResult(): Result {
            return Result(ACTION_STOP)
        }
    }

    /**
     * The result is nullable, so callers must handle a null return.
     */
    fun handleError(error: Throwable, retryCount: Int, elapsedMs: Long, player: Player): Result?

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(ACTION_NONE, ACTION_RETRY, ACTION_RESTART, ACTION_STOP)
    annotation class ActionType

    /**
     * Error handler result
     */
    data class Result @JvmOverloads constructor(
        @ActionType val type: Int,
        val delayMs: Long = 0,
        val invalidateSurface: Boolean = false,
        val deniedFeatures: Set<Feature> = emptySet(),
        val extras: Map<String, Any> = emptyMap()
    )
}
