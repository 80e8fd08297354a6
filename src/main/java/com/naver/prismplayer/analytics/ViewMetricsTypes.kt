package com.naver.prismplayer.analytics

// The view's play type, screen size and page mode that ViewMetrics holds, written from their
// callers (ViewMetrics' defaults, toAnalyticsParams, ModeMappings: its `when` over PageMode has no
// else, so FEED and END are all the page modes).

enum class PlayType { UNKNOWN, NORMAL, POPUP }

enum class ScreenSize { NORMAL, FULL }

enum class PageMode { FEED, END }
