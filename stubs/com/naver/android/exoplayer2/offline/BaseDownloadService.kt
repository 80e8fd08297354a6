// Stand-in for the ExoPlayer fork's download service base (not served): the served upstream
// DownloadService with the two hooks the player's DownloadService overrides, getManager (handed on
// to upstream getDownloadManager) and notificationFactory (kept, not acted on: upstream builds the
// foreground notification through getForegroundNotification).
package com.naver.android.exoplayer2.offline

import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService

abstract class BaseDownloadService : DownloadService {

    constructor(foregroundNotificationId: Int) : super(foregroundNotificationId)

    constructor(foregroundNotificationId: Int, foregroundNotificationUpdateInterval: Long) :
        super(foregroundNotificationId, foregroundNotificationUpdateInterval)

    constructor(
        foregroundNotificationId: Int,
        foregroundNotificationUpdateInterval: Long,
        channelId: String?,
        channelNameResourceId: Int,
        channelDescriptionResourceId: Int
    ) : super(
        foregroundNotificationId,
        foregroundNotificationUpdateInterval,
        channelId,
        channelNameResourceId,
        channelDescriptionResourceId
    )

    open val notificationFactory: NotificationFactory? get() = null

    abstract fun getManager(): DownloadManager

    override fun getDownloadManager(): DownloadManager = getManager()

    /** The fork's notification builder hook; nothing implements it here. */
    interface NotificationFactory
}
