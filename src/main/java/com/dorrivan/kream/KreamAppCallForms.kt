package com.dorrivan.kream

import android.os.Bundle

/*
 * The Application in the call forms the older Home and size-dialog screens use (written from their
 * calls): KreamApp.instance() and KreamApp.getApp(), and its event logging.
 */

fun KreamApp.Companion.instance(): KreamApp = getInstance()

fun KreamApp.Companion.getApp(): KreamApp = getInstance()

/** An analytics event, and the same event to AppsFlyer under its own name when one is given. */
fun KreamApp.logEvent(name: String, bundle: Bundle?, appsFlyerEventName: String?, appsFlyerParams: Map<String, Any?>?) {
    eventTracker.logAnalyticsEvent(name, bundle)
    if (appsFlyerEventName != null) eventTracker.logAppsFlyerEvent(appsFlyerEventName, appsFlyerParams?.let { HashMap(it) })
}

/** An Amplitude event with its attributes (the saved size dialog's option taps). */
fun KreamApp.logEvent(logEventName: String, attributes: Map<String, Any?>) = eventTracker.logAmplitudeEvent(logEventName, attributes)
