package com.naver.prismplayer.metadata

/**
 * Written from its callers (MetaParser, MetaEventTime): how a meta event's time is given — a range,
 * a period, a time table or a point ("range", "periodic", "timeTable", "point" in the JSON).
 */
enum class MetaEventMethod {
    RANGE,
    PERIODIC,
    TIME_TABLE,
    POINT
}
