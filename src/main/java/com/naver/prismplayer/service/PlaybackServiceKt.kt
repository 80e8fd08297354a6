/*
 * Helpers for the playback service. They check whether a weakly held context is gone, check
 * whether any session is in the foreground, and turn session actions into broadcast PendingIntents
 * placed on a notification builder. The start helpers put the target class name, the foreground
 * flag or both into a Bundle. They pass it to the companion's callback-based start methods, which
 * return a Runnable for the caller to run. Action types are plain Ints: 10 marks the content
 * action, and 999 replaces the type of a disabled action.
 */
package com.naver.prismplayer.service

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import java.lang.ref.WeakReference

internal fun WeakReference<Context>.isReferenceDestroyed(): Boolean = isContextDestroyed()

/**
 * check whether any session is in the Foreground state.
 */
internal fun Map<Int, PlaybackService.Session>.hasRunningServices(): Boolean =
    anyServiceRunning()

/**
 * apply to add notification's action
 */
internal fun PlaybackService.Session.Action.applyToNotification(notification: NotificationCompat.Builder) {
    // The content action becomes the notification's tap intent. Any other action becomes a button,
    // unless remoteActionOnly is set, in which case nothing is added here.
    createActionPendingIntent(notification.mContext).also {
        // 10: content action
        if (type == 10) {
            notification.setContentIntent(it)
        } else if (!remoteActionOnly) {
            notification.addAction(iconRes, title, it)
        }
    }
}

/**
 * action factory
 */
private fun PlaybackService.Session.Action.createActionPendingIntent(context: Context): PendingIntent =
    PendingIntent.getBroadcast(
        context,
        0xc,
        Intent(actionName)
            .setPackage(context.packageName)
            .putExtra(
                "__ACTION_TYPE__",
                if (isEnabled) type else 999
            ),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )


/**
 * Built from the Action's class canonical name and its title. Every action created by
 * createActionPendingIntent uses request code 0xc, so two actions of the same class and title
 * resolve to one PendingIntent. Because of FLAG_UPDATE_CURRENT, the later action type overwrites
 * the earlier one.
 */
private val PlaybackService.Session.Action.actionName: String
    get() = "ACTION_${javaClass.canonicalName}.$title"

/**
 * Unwraps ContextWrapper layers until it finds an Activity, whose isDestroyed decides the result,
 * or a Service or Application, which never counts as destroyed. A cleared reference, a null
 * baseContext or any other Context type ends the loop and counts as destroyed.
 */
private fun WeakReference<Context>.isContextDestroyed(): Boolean {
    var context: Context? = get()

    while (context != null) {
        when (context) {
            is Activity -> {
                return context.isDestroyed
            }
            is Service,
            is Application -> {
                return false
            }
            is ContextWrapper -> {
                context = context.baseContext
            }
            else -> {
                break
            }
        }
    }

    return true
}

private fun Map<Int, PlaybackService.Session>.anyServiceRunning(): Boolean =
    values.any { it.isForeground() }

fun <T : PlaybackService> Class<T>.createStartServiceRunnable(
    context: Context,
    sessionId: Int,
    startForeground: Boolean = false,
    extra: Bundle? = null,
    callback: ((Int, Exception?) -> Unit)
): Runnable {
    val className = name
    // A caller-supplied extra is changed in place, so it gains the class name and foreground keys.
    val param = (extra ?: Bundle()).apply {
        putString("MSG_EXTRA_CLASS_NAME", className)
        putBoolean("MSG_EXTRA_START_FOREGROUND", startForeground)
    }
    return PlaybackService.Companion.startWithCallbackFunction(
        context = context,
        what = sessionId,
        bundle = param,
        callback = callback
    )
}

/**
 * Both overloads force the foreground flag to true and, unlike createStartServiceRunnable, add no
 * class name; they differ only in the callback type.
 */
fun PlaybackService.Companion.createForegroundRunnable(
    context: Context,
    sessionId: Int,
    extra: Bundle? = null,
    callback: PlaybackService.ResultCallback
): Runnable =
    startWithCallback(
        context,
        sessionId,
        (extra ?: Bundle()).apply {
            putBoolean("MSG_EXTRA_START_FOREGROUND", true)
        },
        callback
    )

fun PlaybackService.Companion.createForegroundRunnable(
    context: Context,
    sessionId: Int,
    extra: Bundle? = null,
    callback: (Int, Exception?) -> Unit
): Runnable =
    startWithCallbackFunction(
        context,
        sessionId,
        (extra ?: Bundle()).apply {
            putBoolean("MSG_EXTRA_START_FOREGROUND", true)
        },
        callback
    )

private fun getActionTypeName(value: Int) = when (value) {
    1 -> "PLAY"
    2 -> "PAUSE"
    3 -> "PLAYPAUSE"
    4 -> "PREV"
    5 -> "NEXT"
    10 -> "CONTENT"
    0 -> "CLOSE"
    999 -> "NOTHING"
    else -> "UNKNOWN#$value"
}
