/*
 * Base for foreground download services that wraps the inherited service lifecycle in failure
 * handling. Each constructor rejects a zero notification id and keeps the id, because the onCreate
 * fallback needs it to enter the foreground on its own. If onCreate fails, the service still posts
 * a notification listing no downloads. If onStartCommand fails, the request details are logged
 * through the shared printer and the service stops for that start id. Failures in onDestroy are
 * dropped, and the task manager always comes from DownloadManager, which must already exist.
 */
package com.naver.prismplayer.offline

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import com.google.android.exoplayer2.offline.DownloadRequest
import com.naver.prismplayer.logger.Logger
import com.naver.android.exoplayer2.offline.BaseDownloadService
import com.google.android.exoplayer2.offline.DownloadManager as DownloadTaskManager
import com.naver.android.exoplayer2.offline.BaseDownloadService.NotificationFactory

abstract class DownloadService : BaseDownloadService {
    companion object {
        const val FOREGROUND_NOTIFICATION_ID = 2230
        const val FOREGROUND_NOTIFICATION_ID_ALT = 2231

        const val CHANNEL_ID = "prismplayer_download_channel"

        @Volatile
        var logger: Logger.Printer? = null
    }

    private val foregroundNotificationId: Int

    constructor(foregroundNotificationId: Int) : super(foregroundNotificationId) {
        // This runs after the base constructor has already received the id; 0 throws
        // IllegalArgumentException, since Android rejects a foreground notification id of 0.
        requireValidNotificationId(foregroundNotificationId)
        this.foregroundNotificationId = foregroundNotificationId
    }

    constructor(
        foregroundNotificationId: Int,
        foregroundNotificationUpdateInterval: Long
    ) : super(foregroundNotificationId, foregroundNotificationUpdateInterval) {
        requireValidNotificationId(foregroundNotificationId)
        this.foregroundNotificationId = foregroundNotificationId
    }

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
    ) {
        requireValidNotificationId(foregroundNotificationId)
        this.foregroundNotificationId = foregroundNotificationId
    }

    private fun requireValidNotificationId(foregroundNotificationId: Int) {
        require(foregroundNotificationId != 0) {
            "Invalid foreground notification id: $foregroundNotificationId"
        }
    }

    /**
     * Final and always null, so subclasses cannot supply a factory through this property.
     */
    final override val notificationFactory: NotificationFactory? get() = null

    override fun onCreate() {
        try {
            super.onCreate()
        } catch (e: Throwable) {
            // Still enter the foreground so the service is not killed for missing startForeground().
            val notification: Notification = getForegroundNotification(
                emptyList(),
                DownloadManager.requirements.toFlags()
            )
            // From API 29 the overload with a service type is available, and it declares this
            // service as data sync; older levels use the two-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(
                    foregroundNotificationId,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                )
            } else {
                startForeground(foregroundNotificationId, notification)
            }
        }
    }

    override fun onDestroy() {
        // Any Throwable from the base teardown is dropped, so destruction always completes.
        try {
            super.onDestroy()
        } catch (ignored: Throwable) {
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // On any Throwable from the base handling, the failure is logged if a printer is set, and
        // this start is abandoned.
        return try {
            super.onStartCommand(intent, flags, startId)
        } catch (e: Throwable) {
            logger?.let { printer ->
                val intentAction = intent?.action
                val contentId = intent?.getStringExtra("content_id")
                // The typed getParcelableExtra exists only from API 33; older levels use the
                // deprecated untyped form.
                val downloadRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent?.getParcelableExtra(
                        "download_request",
                        DownloadRequest::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent?.getParcelableExtra<DownloadRequest>("download_request")
                }

                // Action and content id are printed as null when they are missing, while the
                // request block and the meta line appear only when their values decode.
                val message = buildString {
                    appendLine("[DownloadService::onStartCommand]")
                    appendLine("class: ${this@DownloadService.javaClass.name}")
                    appendLine("intentAction: $intentAction")
                    appendLine("contentId: $contentId")
                    downloadRequest?.let { request ->
                        appendLine("downloadRequest: {")
                        appendLine("  id: ${request.id}")
                        appendLine("  uri: ${request.uri}")
                        appendLine("  mimeType: ${request.mimeType}")
                        appendLine("}")
                        // The meta is decoded from the request's data bytes and is left out when
                        // fromBytes returns null.
                        DownloadMeta.fromBytes(request.data)?.let { meta ->
                            appendLine("downloadMeta: ${meta.toJson().toString(2)}")
                        }
                    }
                }
                // Log through the configured printer, then restore the previous one.
                val previousPrinter = Logger.externalPrinter
                // Logger.externalPrinter is global, so it is swapped only for these two calls and
                // put back afterwards.
                Logger.externalPrinter = printer
                Logger.tag("DownloadService", Logger.WARN)
                Logger.error("DownloadService", message, e)
                Logger.externalPrinter = previousPrinter
            }

            // This removes the notification and stops only this start id, so a later start can
            // keep the service alive; START_NOT_STICKY stops the system from recreating the
            // service for this intent.
            stopForeground(Service.STOP_FOREGROUND_REMOVE)
            stopSelf(startId)

            return Service.START_NOT_STICKY
        }
    }

    override fun getManager(): DownloadTaskManager {
        // checkNotNull throws IllegalStateException if the shared manager has not been created
        // yet.
        return checkNotNull(DownloadManager.getDownloadManager())
    }
}
