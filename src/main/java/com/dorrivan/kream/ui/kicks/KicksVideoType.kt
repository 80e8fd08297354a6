package com.dorrivan.kream.ui.kicks

/**
 * The kind of video a player's custom log (addCustomLog, "c1") names, in lower case. Written from
 * its callers: the style feed's video holders (STYLE) and the exhibition's video (EVENT).
 */
enum class KicksVideoType {
    STYLE,
    EVENT
}
