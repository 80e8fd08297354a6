package com.naver.prismplayer.analytics

import com.naver.prismplayer.MediaLoadEventInfo

// The names under which the collector's separate steps (AnalyticsCollectorDataLoadCompleted,
// AnalyticsCollectorUndeliveredLoadEvent) read a load's info.

internal val MediaLoadEventInfo.uriValue get() = uri

internal val MediaLoadEventInfo.bytesLoadedValue get() = bytesLoaded

internal val MediaLoadEventInfo.loadDurationMsValue get() = loadDurationMs

internal val MediaLoadEventInfo.mediaDurationValue get() = mediaDuration

internal val MediaLoadEventInfo.requestTimeMsValue get() = requestTimeMs
