/*
 * Turns DownloadRequirement values into the ExoPlayer Requirements bit flags.
 */
package com.naver.prismplayer.offline

import com.google.android.exoplayer2.scheduler.Requirements

/**
 * Flags are ORed, so duplicates are harmless and empty input gives 0; [NETWORK_WIFI] yields the
 * WiFi flag plus NETWORK.
 */
internal fun Iterable<DownloadRequirement>.toFlags(): Int {
    var flags = 0
    forEach { requirement ->
        flags = flags or requirement.flag
        if (requirement == DownloadRequirement.NETWORK_WIFI) {
            // 기본 네트워크 조건이 WiFi 조건에 포함
            flags = flags or DownloadRequirement.NETWORK.flag
        }
    }
    return flags
}

internal fun Iterable<DownloadRequirement>.toRequirements(): Requirements {
    return Requirements(toFlags())
}
