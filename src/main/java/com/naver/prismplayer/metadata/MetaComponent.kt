/*
 * Describes a component and its events, and turns it into a JSONObject in which each event becomes
 * an array entry through its own toJson.
 */
package com.naver.prismplayer.metadata

import com.naver.prismplayer.utils.JsonSerializable
import com.naver.prismplayer.utils.toJsonArray
import com.naver.prismplayer.utils.toJsonObject
import org.json.JSONObject

data class MetaComponent(
        val componentId: String,
        val componentType: String,
        val serviceId: String,
        val version: String,
        val visible: Boolean,
        val customData: String? = null,
        val events: List<MetaEvent> = emptyList()
) : JsonSerializable {
    /**
     * If the helper that turns the map into an object yields null, an empty JSONObject is returned
     * instead, so callers never get null.
     */
    override fun toJson(): JSONObject = mapOf(
            "componentId" to componentId,
            "componentType" to componentType,
            "serviceId" to serviceId,
            "version" to version,
            "visible" to visible,
            "customData" to customData,
            "events" to events.map(MetaEvent::toJson).toJsonArray()
    ).toJsonObject() ?: JSONObject()
}
