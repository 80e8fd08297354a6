package com.naver.prismplayer.analytics.qoe

import com.naver.prismplayer.MediaDescriptor

/**
 * Extra fields a host app puts into the QoE logs of a media (QoeAnalyticsImpl finds it among the
 * media's descriptors and hands it to QoeSender with each log). Long keys are sent under their
 * short names (DEFAULT_QOE_USER_DATA_ALIAS_MAP); a map value is merged into the log's object of
 * that key.
 */
data class QoeUserData(val userData: Map<String, Any?>) : MediaDescriptor
