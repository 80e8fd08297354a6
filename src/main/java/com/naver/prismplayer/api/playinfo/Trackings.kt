package com.naver.prismplayer.api.playinfo

import com.naver.prismplayer.analytics.qoe.StatPolicy
import json.JsonField
import json.JsonName

/**
 * "stat-policy" has a hyphen, so JsonName maps it; statPolicy defaults to null.
 */
class Trackings(
    @JsonField val default: List<Default>?,
    @JsonField @JsonName(value = "stat-policy") val statPolicy: List<StatPolicy>? = null
)
