/*
 * Turns push data into Android notifications and keeps the app's notification channels in step
 * with ChannelInfo. createNotification maps a Notification model to a platform notification: it
 * picks a picture or text style by channel, and a tap opens MainActivity at the notification's
 * destination URI. loadNotificationLargeIcon fetches a bitmap asynchronously that can be handed to
 * createNotification as largeIconBitmap. createNotificationChannels registers one
 * default-importance channel per ChannelInfo entry. isChannelEnabled and the two snackbar helpers
 * let a screen detect a muted channel and send the user to channel or app notification settings.
 */
package com.dorrivan.kream.notification

import analytics.AnalyticsLogger
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View

import androidx.core.app.NotificationManagerCompat
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.MainActivity
import com.dorrivan.kream.R
import com.dorrivan.kream.models.Notification
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.nonTargetLoad
import com.dorrivan.kream.util.openAppNotificationSettings
import com.dorrivan.kream.util.openNotificationChannelSettings
import com.google.android.material.snackbar.Snackbar

fun createNotification(
  notificationManagerCompat: NotificationManagerCompat,
  context: Context,
  notification: Notification,
  largeIconBitmap: Bitmap?,
): android.app.Notification {
  val bigTextStyleData = BigTextStyleData(
    notification.title,
    notification.description,
  )
  // A payload without a channelId is posted on the ETC channel rather than failing the builder.
  val channelId = notification.channelId
    ?: ChannelInfo.ETC.value

  // The big picture style is only used for marketing notifications
  val largeIcon = if (largeIconBitmap != null && channelId == ChannelInfo.AllowMarketing.value) {
    largeIconBitmap
  } else null

  // Example: a bitmap on the marketing channel gives BigPictureStyle, and bigLargeIcon(null) hides
  // the small thumbnail when expanded. A bitmap on any other channel, or no bitmap at all, leaves
  // style null.
  val style: NotificationCompat.Style? = if (largeIcon != null) {
    NotificationCompat.BigPictureStyle()
      .setBigContentTitle(bigTextStyleData.titleText)
      .bigPicture(largeIcon)
      .bigLargeIcon(null as Bitmap?)
  } else null

  // The text style is the fallback, so the builder always gets a non-null style showing the full
  // description when expanded.
  val safeStyle: NotificationCompat.Style = style ?: NotificationCompat.BigTextStyle()
    .setBigContentTitle(bigTextStyleData.titleText)
    .bigText(bigTextStyleData.descriptionText)

  val notifyIntent = Intent(context, MainActivity::class.java)
  val destinationUrl = notification.destinationUrl
  // With no destinationUrl the tap lands on the home URI; MainActivity reads the target from the
  // intent data.
  val uri = destinationUrl?.toUri() ?: UriScheme.homeUri
  notifyIntent.data = uri
  // Restricting the intent to this package keeps it resolving only to the app's own activity.
  notifyIntent.setPackage(context.packageName)
  // Together these flags clear any existing task, so the tap starts MainActivity fresh instead of
  // stacking on the current back stack.
  notifyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

  // Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE. Because intent data takes part in
  // PendingIntent matching, notifications with the same URI share one PendingIntent, which
  // UPDATE_CURRENT refreshes.
  val pendingIntent = PendingIntent.getActivity(
    /* context */ context,
    /* requestCode = */0,
    /* intent = */ notifyIntent,
    /* flags = */ PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
  )

  val builder = NotificationCompat.Builder(KreamApp.instance, channelId)

  builder.setStyle(safeStyle)
  builder.setContentText(bigTextStyleData.getMessage())
  builder.setContentTitle(bigTextStyleData.getTitle())
  builder.setSmallIcon(R.drawable.V3)
  builder.setContentIntent(pendingIntent)
  // -1 sets every default bit, so sound, vibration and lights all use the channel or system
  // defaults.
  builder.setDefaults(-1)
  builder.setColor(R.color.X.getColorInt())
  builder.setLargeIcon(largeIconBitmap)

  val result = builder.build()
  // Auto-cancel removes the notification from the shade once the user taps it.
  result.flags = android.app.Notification.FLAG_AUTO_CANCEL
  return result
}

fun Context.getNotificationManager(): NotificationManagerCompat {
  return NotificationManagerCompat.from(this)
}

/** The form the push settings' view model calls (`getNotificationManager(context)`). */
@JvmName("getNotificationManagerOf")
fun getNotificationManager(context: Context): NotificationManagerCompat = context.getNotificationManager()

fun NotificationManagerCompat.createNotificationChannels() {
  // Unlisted channels are deleted before creation, so ids dropped from ChannelInfo disappear on
  // the next call while listed ones survive.
  deleteUnlistedNotificationChannels(ChannelInfo.entries.map { it.value })

  val notificationChannels = ChannelInfo.entries
    .map { channelEntry ->
      val channelId = channelEntry.value
      val channelName = getString2(channelEntry.title)
      // The description is optional and stays null when the entry has none.
      val channelDescription = channelEntry.description?.let { getString2(it) }

      NotificationChannel(
        /* id = */ channelId,
        /* name = */ channelName,
        /* importance = */ NotificationManager.IMPORTANCE_DEFAULT,
      ).let { notificationChannel ->
        notificationChannel.description = channelDescription
        // Public visibility shows the full content on the lock screen.
        notificationChannel.lockscreenVisibility =
          android.app.Notification.VISIBILITY_PUBLIC

        notificationChannel
      }
    }

  // Re-creating an existing id only updates its name and description, so the user's importance
  // choice is kept.
  createNotificationChannels(
    /* channels = */notificationChannels,
  )
}

/**
 * A channel that doesn't exist yet counts as enabled; only an existing channel set to
 * IMPORTANCE_NONE returns false.
 */
internal fun NotificationManagerCompat.isChannelEnabled(channelId: String): Boolean {
  val notificationChannel = getNotificationChannel(channelId)
  return notificationChannel == null || notificationChannel.importance != NotificationManager.IMPORTANCE_NONE
}

/**
 * Completion is reported through onLoaded, possibly asynchronously, instead of a return value.
 */
fun loadNotificationLargeIcon(
  context: Context,
  imageUrl: String?,
  onLoaded: (Bitmap?) -> Unit = {},
) {
  if (imageUrl != null) {
    // Load errors are logged with the URL and report null. A successful load reports null unless
    // the result is a BitmapDrawable.
    nonTargetLoad(
      context = /* context= */ context,
      model = /* loadUrl= */ imageUrl,
      onErrorCallback = { request, errorResult ->
        AnalyticsLogger.logException(NonCrashLogException(errorResult.throwable, "imageUrl: $imageUrl"))
        onLoaded(null)
      },
      onSuccessCallback = { request, successResult ->
        val bitmapDrawable = successResult.drawable as? BitmapDrawable
        onLoaded(bitmapDrawable?.bitmap)
      }
    )

  } else {
    // Without a URL the callback runs at once with null, so callers always get exactly one answer.
    onLoaded(null)
  }
}

internal fun showCopyableSnackbar(
  notificationManagerCompat: NotificationManagerCompat,
  rootLayout: View,
  channelId: String,
) {
  Snackbar
    .make(
      /* view = */ rootLayout,
      /* resId = */ R.string.Te,
      /* duration = */ Snackbar.LENGTH_LONG,
    )
    .also { snackbar ->
      snackbar.setBackgroundTint(
        R.color.r.getColorInt()
      )
      snackbar.setActionTextColor(
        R.color.p.getColorInt()
      )
      snackbar.setTextColor(
        R.color.A.getColorInt()
      )
      snackbar.setAction(R.string.ce) {
        snackbar.dismiss()
        // The action opens system settings for this one channel.
        rootLayout.context.openNotificationChannelSettings(channelId)
      }
      snackbar.show()
    }
}

internal fun showSettingsSnackbar(
  notificationManagerCompat: NotificationManagerCompat,
  rootLayout: View,
) {
  Snackbar
    .make(
      /* view = */ rootLayout,
      /* resId = */ R.string.Ue,
      /* duration = */ Snackbar.LENGTH_LONG,
    )
    .also { snackbar ->
      snackbar.setBackgroundTint(
        R.color.r.getColorInt()
      )
      snackbar.setActionTextColor(
        R.color.p.getColorInt()
      )
      snackbar.setTextColor(
        R.color.A.getColorInt()
      )
      snackbar.setAction(R.string.ce) {
        snackbar.dismiss()
        // The action opens the app-wide notification settings instead of a single channel's.
        rootLayout.context.openAppNotificationSettings()
      }
      snackbar.show()
    }
}
