/*
 * Holds three integer ad values, with ads and adl defaulting to zero, and converts them to a
 * JSONObject keyed by property name.
 */
package com.naver.prismplayer.analytics.pcpt.model

import org.json.JSONObject

data class AdInfo(
    var adt: Int,
    var ads: Int = 0,
    var adl: Int = 0
) {

    fun toJson(): JSONObject {
        val jsonMap = mapOf(
            "adt" to adt,
            "ads" to ads,
            "adl" to adl
        )
        return JSONObject(jsonMap)
    }
}
