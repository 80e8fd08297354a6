package com.naver.prismplayer.player

/**
 * Player 동작에 필요한 모든 Action 정의.
 * 각각의 Action 별로 다른 파라메터가 필요할 경우 여기에 별도의 값객체를 추가하고 해당 값객체를 userData 형태로 보내면 된다.
 */
data class Action @JvmOverloads constructor(
    val name: String,
    val userData: Any? = null,
    val needSynchronized: Boolean = false
) {
    /**
     * Action is a data class, so two actions are equal when name, userData and needSynchronized
     * all match. Each constant's value is its own identifier, so a name compares and logs as plain
     * readable text.
     */
    companion object {
        const val SEND_AD_EVENT = "SEND_AD_EVENT"
        /**
         * Surface 를 일시 해제하라는 의미
         */
        const val INVALIDATE_SURFACE = "INVALIDATE_SURFACE"

        const val STREAM_AD_CONTAINER_CHANGED = "STREAM_AD_CONTAINER_CHANGED"
        const val AD_CONTAINER_CHANGED = "AD_CONTAINER_CHANGED"

        const val AD_RENDER_SETTING_CHANGED = "AD_RENDER_SETTING_CHANGED"

        const val SUSPENDED = "SUSPENDED"
        const val RESTORED = "RESTORED"

        const val LIFECYCLE_RESUMED = "LIFECYCLE_RESUMED"
        const val LIFECYCLE_PAUSED = "LIFECYCLE_PAUSED"


        const val MULTIVIEW_FRAME_METADATA = "MULTIVIEW_FRAME_METADATA"
        const val PLAYER_PRIORITY = "PLAYER_PRIORITY"
        const val ASSERT_PLAYLIST_STUCK = "ASSERT_PLAYLIST_STUCK"

        const val RELEASE_AUDIO_FOCUS = "RELEASE_AUDIO_FOCUS"

        const val PLAYER_FACTORY = "PLAYER_FACTORY"
        const val PLAYBACK_PARAMS = "PLAYBACK_PARAMS"
        const val DEEP_PAUSE = "DEEP_PAUSE"
        const val LIVE_EDGE = "LIVE_EDGE"
        const val DOWNGRADE_MAX_RESOLUTION = "DOWNGRADE_MAX_RESOLUTION"
        const val AUDIO_OFFLOAD = "AUDIO_OFFLOAD"
        const val VIDEO_DISABLED = "VIDEO_DISABLED"
        const val SOURCE_RESTART = "SOURCE_RESTART"

        /** ViewArea 의 해상도 요청이 발생했을 때 */
        const val DIMENSION_REQUIRE = "DIMENSION_REQUIRE"
        const val VIEWPORT_SIZE_CHANGED = "VIEWPORT_SIZE_CHANGED"
        const val LIVE_LATENCY_CHANGED = "LIVE_LATENCY_CHANGED"
    }
}
