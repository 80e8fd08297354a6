package app.base.core.common

import android.net.Uri

/**
 * A link the app traces when a page opens it (SimpleWebActivity): one that carries a campaign's
 * `utm_` parameters.
 */
data class TrackedLink(val link: String?)

/** The trace of a tracked link's opening, posted on the app's event bus (b.h.b.m.d). */
data class MAppTracerInfo(val trackedLink: TrackedLink)

fun String?.isTrackedLink(): Boolean =
    this != null && runCatching { Uri.parse(this).queryParameterNames.any { it.startsWith("utm_") } }.getOrDefault(false)
