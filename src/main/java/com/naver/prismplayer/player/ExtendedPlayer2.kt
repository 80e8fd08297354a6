/*
 * Gives ExtendedPlayer2 default behaviour through static helpers in ExtendedPlayerDefaults, which
 * take the player as an explicit argument; @JvmStatic lets Java code call them as static methods.
 * Most defaults return fixed values or do nothing; only reportError changes the player.
 */
package com.naver.prismplayer.player

interface ExtendedPlayer2 : Player {

    fun handleError(throwable: Throwable) = ExtendedPlayerDefaults.reportError(this, throwable)

    override val bufferedPosition: Long get() = ExtendedPlayerDefaults.getBufferedPosition(this)

    /**
     * Default method implementations for [ExtendedPlayer2].
     */
    object ExtendedPlayerDefaults {
        @JvmStatic
        fun getMetadata(thiz: ExtendedPlayer2, key: String): Any? =
            null

        @JvmStatic
        fun getCurrentPosition(thiz: ExtendedPlayer2): Long =
            Player.PlayerConstants.TIME_UNSET

        @JvmStatic
        fun getBufferedPosition(thiz: ExtendedPlayer2): Long =
            0L

        /**
         * Set [throwable] to player, move state to IDLE.
         */
        @JvmStatic
        fun reportError(thiz: ExtendedPlayer2, throwable: Throwable) {
            // The error is stored first, so listeners handling Failure can read it; IDLE is set
            // only after they run.
            thiz.setError(throwable)
            thiz.eventListener?.invoke(PlayerEvent2.Failure(throwable))
            thiz.state = Player.State.IDLE
        }

        @JvmStatic
        fun isRendererEnabled(thiz: ExtendedPlayer2, type: Int) =
            false

        @JvmStatic
        fun setListener(thiz: ExtendedPlayer2, listener: Player.PlayerBuilder?) =
            Unit

        @JvmStatic
        fun perform(thiz: ExtendedPlayer2, action: Action) =
            Unit

        @JvmStatic
        fun setTrackEnabled(thiz: ExtendedPlayer2, type: Int, enabled: Boolean) =
            Unit
    }
}
