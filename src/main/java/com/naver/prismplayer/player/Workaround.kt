/*
 * Holds fixed internal switches for player workarounds, plus a lambda that decides when position
 * sync applies.
 */
package com.naver.prismplayer.player

import androidx.annotation.RequiresApi
import java.util.concurrent.TimeUnit

internal val WORKAROUND_DISABLED = false

@RequiresApi(api = 24)
internal val WORKAROUND_API_24 = true

private val WORKAROUND_CANT_HLS = lazy { false }

internal val WORKAROUND_ENABLED = true

/**
 * True only without busy-wait and for a wait of 1 to 60000 ms; for example, false and 500 gives
 * true, while 0 gives false.
 */
internal val WORKAROUND_BUSY_POSITION_SYNC = { useBusyWait: Boolean, expectedWaitTime: Long -> !useBusyWait && expectedWaitTime > 0 && expectedWaitTime <= TimeUnit.MINUTES.toMillis(1) }

internal val WORKAROUND_ALWAYS_ON = true

internal val isCantHls
    get() = WORKAROUND_CANT_HLS.value

internal val WORKAROUND_DEFAULT_ON = true
