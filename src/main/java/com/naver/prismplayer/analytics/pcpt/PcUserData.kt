package com.naver.prismplayer.analytics.pcpt

import com.naver.prismplayer.MediaDescriptor

/**
 * Extra fields a host app puts into the play-count report of a media (written from its users:
 * KicksCustomLog adds one with "c1"/"c2", PlayCountAnalytics merges [userData] into the report
 * body; a key with '/' is a JSON pointer path into it).
 */
data class PcUserData(val userData: Map<String, Any>) : MediaDescriptor
