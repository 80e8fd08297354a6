package com.naver.prismplayer.live

/**
 * Splits the extra of LiveProvider.Observer.onLiveStatusUpdated into the pending live status and
 * the live extra data (written from its one caller, PrismPlayerImpl): a Pair carries both, a
 * LiveStatus only the pending status, anything else only the data.
 */
internal fun destructureLiveExtra(extra: Any?): Pair<LiveStatus?, Any?> = when (extra) {
    is Pair<*, *> -> (extra.first as? LiveStatus) to extra.second
    is LiveStatus -> extra to null
    else -> null to extra
}
