/*
 * Holds one timing rule for a metadata event, made of a method, a time and a duration, plus nested
 * entries for timetables. toJson converts the rule and any nested entries to JSON recursively.
 */
package com.naver.prismplayer.metadata

import com.naver.prismplayer.utils.JsonSerializable
import com.naver.prismplayer.utils.toJsonArray
import com.naver.prismplayer.utils.toJsonObject

import org.json.JSONObject

data class MetaEventTime(
    val method: MetaEventMethod,
    val time: Long,
    val duration: Long,
    val table: List<MetaEventTime> = emptyList()
)  : JsonSerializable {

    override fun toJson(): JSONObject = mapOf(
        "method" to method,
        "time" to time,
        "duration" to duration,
        "table" to table.map { it.toJson() }.toJsonArray()
    ).toJsonObject() ?: JSONObject()

}
