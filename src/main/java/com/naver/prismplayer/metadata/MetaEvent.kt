/*
 * Holds one timed event with its criteria, time and regions, and turns it into a JSONObject with
 * time nested through its own toJson.
 */
package com.naver.prismplayer.metadata

import com.naver.prismplayer.utils.JsonSerializable
import com.naver.prismplayer.utils.toJsonObject
import org.json.JSONObject

data class MetaEvent(
        val eventId: String,
        val criteria: String,
        val time: MetaEventTime,
        val customData: String? = null,
        val regions: List<MetaEventRegion> = emptyList()
) : JsonSerializable {
    /**
     * Falls back to an empty JSONObject when the helper yields null.
     */
    override fun toJson(): JSONObject = mapOf(
            "eventId" to eventId,
            "criteria" to criteria,
            "time" to time.toJson(),
            "customData" to customData,
            "regions" to regions
    ).toJsonObject() ?: JSONObject()
}
