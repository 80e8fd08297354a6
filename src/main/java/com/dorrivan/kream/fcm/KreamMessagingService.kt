package com.dorrivan.kream.fcm

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import com.braze.push.BrazeFirebaseMessagingService
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.Notification
import com.dorrivan.kream.models.notification.NotificationCount
import com.dorrivan.kream.notification.createNotification
import com.dorrivan.kream.notification.getNotificationManager
import com.dorrivan.kream.notification.loadNotificationLargeIcon
import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KreamMessagingService : GeneratedMessagingService() {
    @Inject
    lateinit var fcmTokenManager: FCMTokenManager
    @Inject
    lateinit var moshi: Moshi
    @Inject
    lateinit var appScope: CoroutineScope

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages handled by Braze are not shown here.
        val isBrazePushMessage = BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)
        if (!isBrazePushMessage) {
            remoteMessage.notification?.also { notification ->
                val manager = getNotificationManager()

                loadNotificationLargeIcon(this, notification.imageUrl?.toString()) { bitmap ->
                    val notificationBuilder =
                        createNotification(
                            notificationManagerCompat = manager,
                            context = this,
                            notification = Notification(
                                notification.channelId,
                                notification.title,
                                notification.body,
                                remoteMessage.data["destination_url"],
                                notification.imageUrl?.toString(),
                                null
                            ),
                            largeIconBitmap = bitmap
                        )

                    if (manager.areNotificationsEnabled()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                                manager.notify(
                                    UniqueIdGenerator.nextId(),
                                    notificationBuilder
                                )
                            }
                        } else {
                            manager.notify(UniqueIdGenerator.nextId(), notificationBuilder)
                        }
                    }
                }
            }
            KreamApp.getInstance().updateUnreadCount(remoteMessage.data["unread_count"]?.let {
                try {
                    moshi.adapter(NotificationCount::class.java)
                        .fromJson(it)
                } catch (e: Exception) {
                    null
                }
            })
        }
    }

    override fun onNewToken(token: String) {
        appScope.launch {
            fcmTokenManager.registerFCMToken(token)
        }
    }

}
