package com.naver.prismplayer.player

/** How close to the live edge a live stream plays. */
enum class LiveLatencyMode {
    LOW_LATENCY,
    REDUCED_LATENCY
}
