package com.dorrivan.kream.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import logging.Logger

/**
 * Written from its caller (BaseWebViewClient: mail, phone, store and outside links of a web page):
 * starts the intent, and logs instead of crashing where no app on the device handles it.
 */
fun Context.startIntentSafely(intent: Intent) {
    try {
        launcher.IntentLauncher.startActivity(this, intent, null)
    } catch (e: ActivityNotFoundException) {
        Logger.logException(e)
    }
}
