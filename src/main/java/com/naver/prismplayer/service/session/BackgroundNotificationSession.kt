/*
 * Shows a media-style notification for the attached player while this session holds focus, and
 * keeps the service in the foreground with it. Subclasses supply notificationInfo, and attachTo
 * hands it to registerActionReceiver, which listens for the notification's action broadcasts and
 * starts the foreground. Each player state change re-sends the current notificationInfo through
 * invalidateNotification. detachFrom clears disposables, which hold the receiver's unregister
 * step, and leaves the foreground if the session is in it. onRelease cancels the notification
 * before the superclass release.
 */
package com.naver.prismplayer.service.session

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.service.PlaybackService
import com.naver.prismplayer.service.PlayerFocusSession
import com.naver.prismplayer.service.applyToNotification
import com.naver.prismplayer.service.getActionTypeName
import com.naver.prismplayer.utils.registerReceiverCompat
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.c_2
import androidx.annotation.CallSuper
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * A service session that display a notification of player while it has focus
 * and becomes foreground service with the notification.
 */
abstract class BackgroundNotificationSession(
    service: PlaybackService, sessionId: Int, foregroundId: Int
) : PlayerFocusSession(service, sessionId, foregroundId) {

    companion object {
        const val TAG = "BackgroundSession"

        /**
         * Looks up the channel by id and creates it with low importance only when no channel has
         * that id, so repeated calls do not create it twice. When name is omitted, the channel id
         * is also used as its name.
         */
        @JvmStatic
        @JvmOverloads
        fun createChannelIfMissing(channelId: String, name: String = channelId) {
            val context = PrismPlayer.requireInstance().appContext
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
                ?.let { manager ->
                    val notificationChannel =
                        manager.notificationChannels?.find { channel -> channel.id == channelId }
                    if (notificationChannel == null) {
                        manager.createNotificationChannel(
                            NotificationChannel(
                                channelId, name, NotificationManager.IMPORTANCE_LOW
                            )
                        )
                    }
                }
        }
    }

    // Region Internals
    val disposables = CompositeDisposable()

    /**
     * Routes notification action broadcasts to onNotificationAction. A null intent is ignored. An
     * intent without the type extra reads as the 999 default and is also skipped.
     */
    val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                return
            }
            val actionType = intent.getIntExtra("__ACTION_TYPE__", 999)
            Logger.verbose(TAG, "Action Broadcast: ${intent.action} type=${actionType.getActionTypeName()}")
            if (actionType != 999) {
                onNotificationAction(actionType)
            }
        }
    }
    // End region

    // Region Focus handling
    override fun attachTo(player: PrismPlayer) {
        super.attachTo(player)
        Logger.error(TAG, "onGotFocus")
        registerActionReceiver()
    }

    /**
     * Clearing disposables releases the receiver unregister step added in registerActionReceiver,
     * so attach and detach stay paired.
     */
    override fun detachFrom(player: PrismPlayer) {
        super.detachFrom(player)
        Logger.error(TAG, "onLostFocus")
        disposables.clear()
        if (isForeground) {
            stopSelf2()
        }
    }

    /**
     * The notification is cancelled with foregroundId before the superclass release runs.
     */
    override fun onRelease(releaseId: Long, param: Bundle?) {
        cancelNotification()
        super.onRelease(releaseId, param)
    }

    /**
     * A null id does nothing. Any exception thrown by cancel is swallowed by runCatching.
     */
    @JvmOverloads
    fun cancelNotification(id: Int? = foregroundId) {
        if (id != null) {
            runCatching {
                val context = service
                NotificationManagerCompat.from(context)
                    .cancel(id)
            }
        }
    }
    // End region

    // Region Notification handling
    fun createDefaultNotification(
        channelId: String,
        channelName: String,
        smallIcon: Int,
        actions: List<PlaybackService.Session.Action> = emptyList(),
        extendBuilder: (NotificationCompat.Builder.() -> Unit)? = null
    ): Notification {
        createChannelIfMissing(channelId, channelName)
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
        val style = androidx.media.app.NotificationCompat.MediaStyle()
            .also { notificationBuilder.setStyle(it) }

        // The title is set only when the player, media, meta and title are all non-null.
        player?.media?.mediaMeta?.title?.let { title -> notificationBuilder.N(title) }
        notificationBuilder.t0(smallIcon)
        notificationBuilder.r0(false)
        notificationBuilder.H0(0L)

        // These two builder calls receive true only in the PLAYING state, and false in every other
        // state, including when there is no player.
        when (player?.state) {
            PrismPlayer.State.PLAYING -> {
                notificationBuilder.E0(true)
                notificationBuilder.i0(true)
            }
            else -> {
                notificationBuilder.E0(false)
                notificationBuilder.i0(false)
            }
        }

        // Holds positions in actions, not ids. For example, with actions [A, B, C] where only B
        // and C are flagged for compact view, the indices passed are [1, 2].
        val compactViewIndexList = mutableListOf<Int>()
        actions.forEachIndexed { index, action ->
            action.apply { applyToNotification(notificationBuilder) }
            if (action.isShowInCompactView) {
                compactViewIndexList.add(index)
            }
        }

        style.setShowActionsInCompactView(*compactViewIndexList.toIntArray())

        // Runs last, so the caller can override any setting made above.
        extendBuilder?.invoke(notificationBuilder)

        return notificationBuilder.h()
    }

    /**
     * Does nothing when foregroundId or notificationInfo is null. If foregroundId is 1 and info.id
     * is 2, notification 1 is cancelled and the foreground is stopped, then restarted with id 2.
     * When the ids match, the notification is only re-posted.
     */
    @JvmOverloads
    fun invalidateNotification(reason: String = "") {
        Logger.error(TAG, "invalidateNotification: `$reason`")
        foregroundId?.let { foreground ->
            val info = notificationInfo ?: return
            if (foreground != info.id) {
                cancelNotification(foreground)
                stopForeground2()
                startForeground2(info.id, info.notification)
            } else {
                postNotification(info.notification)
            }
        }
    }

    @CallSuper
    override fun onStateChanged(state: PrismPlayer.State) = invalidateNotification("onStateChanged")
    // End region

    // Region Notification Dealing
    abstract val notificationInfo: NotificationInfo?

    open fun onNotificationAction(actionType: Int) {

    }

    /**
     * Skips everything, including the foreground start, when notificationInfo is null. The
     * receiver is registered only when there are actions, and each call registers it again.
     */
    fun registerActionReceiver() {
        notificationInfo?.let { info ->
            if (info.actions.isNotEmpty()) {
                // Broadcasts must use action strings of the form ACTION_<canonical class
                // name>.<title> to match this filter.
                val filter = IntentFilter().apply {
                    info.actions.forEach { action ->
                        addAction("ACTION_${action.javaClass.canonicalName}.${action.title}")
                    }
                }
                service.registerReceiverCompat(actionReceiver, filter)
                disposables.add(c_2.c {
                    service.unregisterReceiver(actionReceiver)
                })
            }
            // Runs even when there are no actions, as long as info exists.
            startForeground2(info.id, info.notification)
        }
    }

    /**
     * Posts under foregroundId, not info.id. Nothing is posted when foregroundId is null, and
     * failures from notify are swallowed.
     */
    fun postNotification(notification: Notification) {
        foregroundId?.let { foregroundId ->
            runCatching {
                NotificationManagerCompat.from(service).let { manager ->
                    manager.notify(foregroundId, notification)
                }
            }
        }
    }

    /**
     * Bundles the notification, its id and its actions. The ids are compared with foregroundId in
     * invalidateNotification, and the actions define the receiver's filter.
     */
    data class NotificationInfo(
        val id: Int,
        val notification: Notification,
        val actions: List<PlaybackService.Session.Action>
    )
    // End Region
}
