/*
 * Gathers PlayTimeData entries in a publicly mutable list and serializes them as a JSON array
 * under "infos".
 */
package com.naver.prismplayer.analytics.pcpt.model

import org.json.JSONArray
import org.json.JSONObject

class PlayTime {
    val infos = arrayListOf<PlayTimeData>()
    fun toJson(): JSONObject = JSONObject().apply {
        // An empty list still yields an "infos" key holding an empty array.
        put("infos", JSONArray(infos.map { it.toJson() }))
    }

    override fun toString(): String {
        return "infos=$infos"
    }
}
