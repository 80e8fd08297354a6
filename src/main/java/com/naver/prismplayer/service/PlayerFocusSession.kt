/*
 * A playback session that holds the player focus obtained with its focusKey and follows focus
 * changes on the focused player. initialize registers an observer that stores the focus, detaches
 * from the player on loss, calls the state hook, and attaches on gain. As a result, the session
 * listens to player events only while it holds focus. Releasing clears the stored focus before
 * passing it to the release hook, then leaves the foreground state.
 */
package com.naver.prismplayer.service

import android.os.Bundle
import annotation.AudioFocusHandler
import com.naver.prismplayer.MediaLoader
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.EventListener
import com.naver.prismplayer.player.PlayerFocus
import com.naver.prismplayer.player.PrismPlayer

internal open class PlayerFocusSession(
    service: PlaybackService,
    sessionId: Int,
    val focusKey: Int
) : PlaybackService.Session(service, sessionId), EventListener {

    var focus: PlayerFocus? = null
        private set

    @Deprecated("2.8.0 만료")
    open var playbackHandle: MediaLoader? = null

    @Deprecated("2.8.0 만료")
    open var resumeHandle: MediaLoader? = null

    @Deprecated("2.8.0 만료")
    open var releaseHandle: MediaLoader? = null

    companion object {
        const val TAG = "PlayerFocusSession"
    }

    val player: PrismPlayer?
        get() = focus?.player

    /**
     * default priority of player focus
     */
    protected open val defaultPriority: Int
        get() = Int.MAX_VALUE

    @AudioFocusHandler
    protected open fun attach(player: PrismPlayer) {
        player.addEventListener(this)
    }

    @AudioFocusHandler
    protected open fun detach(player: PrismPlayer) {
        player.removeEventListener(this)
    }

    protected open fun onFocusStateChanged(
        focused: Boolean,
        player: PrismPlayer
    ) {
        // nothing
    }

    protected open fun onRelease(
        playerFocus: PlayerFocus,
        timeoutMs: Long,
        extra: Bundle?
    ) {
        // A timeout of zero or less releases at once. Otherwise the focus moves to
        // defaultPriority, or, while that stays at Int.MAX_VALUE, to the priority for its group
        // name, and gets a release condition built from the timeout.
        if (timeoutMs <= 0) {
            playerFocus.release()
        } else {
            playerFocus.move(priority = defaultPriority.takeIf { it != Int.MAX_VALUE }
                ?: PlayerFocus.priorityFor(playerFocus.groupName)).releaseIf {
                keepAliveUntil(timeoutMs).or(conditionOf())
            }
        }
    }

    @AudioFocusHandler
    override fun initialize(): Boolean {
        Logger.error(TAG, "initialize : currentState = ${PlayerFocus.currentFocus()?.player?.state}")

        PlayerFocus.obtainFocusWithObserver(focusKey) { playerFocus, focused, player ->
            focus = playerFocus

            // Detach runs before the hook and attach after it, so the hook runs while this session
            // is not registered as a listener for that change.
            if (!focused) {
                detach(player)
            }

            onFocusStateChanged(focused, player)

            if (focused) {
                attach(player)
            }
        }

        return true
    }

    @AudioFocusHandler
    override fun onRelease(timeoutMs: Long, extra: Bundle?) {
        // The focus is cleared first, so a second onRelease skips the release hook; stopForeground
        // still runs on every call.
        focus?.also {
            focus = null
            onRelease(it, timeoutMs, extra)
        }

        stopForeground()
    }
}
