package com.naver.prismplayer.player

interface ExtendedPlayer2 : Player {

    fun handleError(throwable: Throwable)

    /**
     * Default method implementations for [ExtendedPlayer2].
     */
    object ExtendedPlayerDefaults {
        // Each helper takes the player as thiz so it can be called from Java as a static default.
        @JvmStatic
        fun getMetadata(thiz: ExtendedPlayer2, key: String): Any? =
            Player.PlayerDefaultImpls.getExtraDefault(thiz, key)

        @JvmStatic
        fun getCurrentPosition(thiz: ExtendedPlayer2): Long =
            Player.PlayerDefaultImpls.getDurationDefault(thiz)

        @JvmStatic
        fun getBufferedPosition(thiz: ExtendedPlayer2): Long =
            Player.PlayerDefaultImpls.getTimeShiftDefault(thiz)

        /**
         * Set [throwable] to player, move state to IDLE.
         */
        @JvmStatic
        fun reportError(thiz: ExtendedPlayer2, throwable: Throwable) {
            // The error is stored before the listener runs, so a Failure handler can already read
            // it; state becomes IDLE only after every listener has been notified.
            thiz.error = throwable
            thiz.eventListener?.invoke(PlayerEvent2.Failure(throwable))
            // Moving to IDLE happens last, so any state-change handling sees the error already
            // set.
            thiz.state = Player.State.IDLE
        }

        @JvmStatic
        fun isRendererEnabled(thiz: ExtendedPlayer2, type: Int) =
            Player.PlayerDefaultImpls.isTrackSelectedDefault(thiz, type)

        @JvmStatic
        fun setListener(thiz: ExtendedPlayer2, listener: Player.PlayerBuilder?) =
            Player.PlayerDefaultImpls.addEventListenerDefault(thiz, listener)

        @JvmStatic
        fun perform(thiz: ExtendedPlayer2, action: Action) =
            Player.PlayerDefaultImpls.performActionDefault(thiz, action)

        @JvmStatic
        fun setTrackEnabled(thiz: ExtendedPlayer2, type: Int, enabled: Boolean) =
            Player.PlayerDefaultImpls.setTrackEnabledDefault(thiz, type, enabled)
    }
}
