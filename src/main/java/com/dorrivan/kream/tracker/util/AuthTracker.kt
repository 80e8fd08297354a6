/*
 * Extension functions on EventTracker report sign-in, sign-out and sign-up by sending one call to
 * several sinks: logAnalyticsEvent, logAppsFlyerEvent, logAmplitudeEvent and the Airbridge SDK's
 * static trackEvent. The provider string is copied into each sink's own key, and only the
 * Amplitude events also get the screen name.
 */
package com.dorrivan.kream.tracker.util

import analytics.EventTracker
import androidx.core.os.bundleOf
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.event.StandardEventCategory

/**
 * The sinks are called one after another, so an exception thrown by one stops the ones after it.
 */
fun EventTracker.trackLogin(
    provider: String,
    screenName: String,
) {
    logAnalyticsEvent(
        "login",
        bundleOf("method" to provider)
    )
    logAppsFlyerEvent(
        "af_login",
        hashMapOf(
            "af_registration_method" to provider
        )
    )
    logAmplitudeEvent(
        "complete_sign_in",
        mutableMapOf(
            "sign_type" to provider,
            "screen_name" to screenName
        )
    )
    Airbridge.trackEvent(
        category = StandardEventCategory.SIGN_IN,
        customAttributes = mapOf("sign_type" to provider)
    )
}

/**
 * The sign-in view model's form of trackLogin (written from its caller): the tracker as an
 * argument, the provider as the method.
 */
object AuthTracker {
    fun trackLogin(eventTracker: EventTracker, method: String, screenName: String) =
        eventTracker.trackLogin(method, screenName)
}

fun EventTracker.trackLogout() {
    logAmplitudeEvent("logout")
    Airbridge.trackEvent(StandardEventCategory.SIGN_OUT)
}

fun EventTracker.trackSignUp(
    provider: String,
    screenName: String,
) {
    logAnalyticsEvent(
        "sign_up",
        bundleOf("method" to provider)
    )
    // Unlike af_login, the registration event also carries a fixed KRW currency.
    logAppsFlyerEvent(
        "af_complete_registration",
        hashMapOf(
            "af_registration_method" to provider,
            "af_currency" to "KRW"
        )
    )
    logAmplitudeEvent(
        "complete_sign_up",
        mutableMapOf(
            "sign_type" to provider,
            "screen_name" to screenName
        )
    )
    Airbridge.trackEvent(
        category = StandardEventCategory.SIGN_UP,
        customAttributes = mapOf("sign_type" to provider)
    )
}
