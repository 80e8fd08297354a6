/*
 * Turns metadata JSON into MetaTrack, MetaComponent, MetaEvent, MetaEventRegion and MetaEventTime
 * objects, and tests whether an event's timing is active at a playback time. Parsing runs top
 * down: parseTracks calls parseTrack for each entry, which calls parseComponent, then parseEvent,
 * which uses parseTime and parseRegion. Each single-item parser catches any Throwable, logs it
 * under TAG and returns null. Each list loop skips entries that are not JSON objects or that parse
 * to null, so one bad item drops only itself and not its siblings.
 */
package com.naver.prismplayer.metadata

import android.graphics.Color
import android.graphics.PointF

import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.utils.getFloatPrimitive

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

const val TAG = "META"

val ZERO_POINT = PointF(0F, 0F)

@Throws(JSONException::class)
fun parseTracks(json: JSONArray): List<MetaTrack> {
    // The result keeps input order, minus any entries that are not objects or that parseTrack
    // rejects.
    val tracks = ArrayList<MetaTrack>(json.length())
    for (i in 0 until json.length()) {
        (json.get(i) as? JSONObject)?.let { parseTrack(it) }?.let { tracks.add(it) }
    }
    return tracks
}

fun parseTrack(json: JSONObject): MetaTrack? {
    return try {
        MetaTrack(
            json.getString("trackId"),
            json.getString("trackType"),
            json.getJSONArray("components").let { components ->
                val componentList = ArrayList<MetaComponent>(components.length())
                // A missing trackId, trackType or components array makes the whole track null, but
                // a bad component inside it drops only that component.
                for (i in 0 until components.length()) {
                    (components.get(i) as? JSONObject)?.let { parseComponent(it) }
                        ?.let { componentList.add(it) }
                }
                componentList
            }
        )
    } catch (th: Throwable) {
        Logger.warn(TAG, "error: metaTrackOf", th)
        null
    }
}

fun parseComponent(json: JSONObject): MetaComponent? {
    return try {
        // componentId, componentType, serviceId, version and visible are required, while
        // customData and events are optional, and absent events become an empty list.
        MetaComponent(
            json.getString("componentId"),
            json.getString("componentType"),
            json.getString("serviceId"),
            json.getString("version"),
            json.getBoolean("visible"),
            json.opt("customData")?.toString(),
            json.optJSONArray("events")?.let { events ->
                val eventList = ArrayList<MetaEvent>(events.length())
                for (i in 0 until events.length()) {
                    (events.get(i) as? JSONObject)?.let { parseEvent(it) }?.let { eventList.add(it) }
                }
                eventList
            } ?: emptyList()
        )
    } catch (th: Throwable) {
        Logger.warn(TAG, "error: metaComponentOf", th)
        null
    }
}

fun parseEvent(json: JSONObject): MetaEvent? {
    return try {
        // If parseTime returns null, the non-local return makes the whole event null, so an event
        // never exists without timing. Regions are optional, and absent regions become an empty
        // list.
        MetaEvent(
            json.getString("eventId"),
            json.getString("criteria"),
            parseTime(json.getJSONObject("method")) ?: return null,
            json.opt("customData")?.toString(),
            json.optJSONArray("regions")?.let { regions ->
                val regionList = ArrayList<MetaEventRegion>(regions.length())
                for (i in 0 until regions.length()) {
                    (regions.get(i) as? JSONObject)?.let { parseRegion(it) }?.let { regionList.add(it) }
                }
                regionList
            }
                ?: emptyList()
        )
    } catch (e: Throwable) {
        Logger.warn(TAG, "error: metaEventOf", e)
        null
    }
}

fun parseRegion(json: JSONObject): MetaEventRegion? {
    return try {
        // With no color object, bgColor becomes 0 and alpha becomes 1F. A color object without
        // bgColor makes getString throw, so the region becomes null.
        val colorJson = json.optJSONObject("color")
        MetaEventRegion(
            position = json.optJSONObject("position")?.run {
                PointF(
                    getFloatPrimitive("x"),
                    getFloatPrimitive("y")
                )
            } ?: PointF(0F, 0F),
            rotation = json.optInt("rotation", 0),
            originalSize = json.optJSONObject("originalSize")?.run {
                PointF(
                    getFloatPrimitive("width"),
                    getFloatPrimitive("height")
                )
            } ?: PointF(0F, 0F),
            size = json.optJSONObject("size")?.run {
                PointF(
                    getFloatPrimitive("width"),
                    getFloatPrimitive("height")
                )
            } ?: PointF(0F, 0F),
            pivot = json.optJSONObject("pivot")?.run {
                PointF(
                    getFloatPrimitive("x"),
                    getFloatPrimitive("y")
                )
            } ?: PointF(0F, 0F),
            bgColor = colorJson?.getString("bgColor").parseColor(),
            alpha = colorJson?.getFloatPrimitive("alpha") ?: 1F,
            json.opt("customData")?.toString()
        )
    } catch (e: Throwable) {
        Logger.warn(TAG, "error: metaEventRegionOf", e)
        null
    }
}

fun parseTime(json: JSONObject): MetaEventTime? {
    return try {
        // Only the first key of the method object chooses the timing kind. An empty object makes
        // next() throw NoSuchElementException, and unknown keys throw too; both end as null
        // through the catch.
        val key = json.keys().next()
        when (key) {
            "range" -> {
                val rangeJson = json.getJSONObject(key)
                val startTime = rangeJson.getLong("startTime")
                // The range is stored as a start plus a length: startTime 1000 and endTime 4000
                // give time 1000 and duration 3000.
                MetaEventTime(
                    MetaEventMethod.RANGE,
                    startTime,
                    rangeJson.getLong("endTime") - startTime
                )
            }
            "periodic" -> {
                val periodicJson = json.getJSONObject(key)
                // Here time holds intervalTime and duration holds exposureTime, and isActiveAt
                // reads them that way.
                MetaEventTime(
                    MetaEventMethod.PERIODIC,
                    periodicJson.getLong("intervalTime"),
                    periodicJson.getLong("exposureTime")
                )
            }
            "timeTable" -> {
                val table = json.getJSONArray(key)
                val times = ArrayList<MetaEventTime>(table.length())
                for (i in 0 until table.length()) {
                    (table.get(i) as? JSONObject)?.let {
                        MetaEventTime(
                            MetaEventMethod.TIME_TABLE,
                            it.getLong("startTime"),
                            it.getLong("exposureTime")
                        )
                    }?.let { times.add(it) }
                }

                // The wrapper's own time and duration stay 0, and isActiveAt checks only its table
                // entries.
                MetaEventTime(MetaEventMethod.TIME_TABLE, 0, 0, times)
            }
            "point" -> {
                val pointJson = json.getJSONObject(key)
                MetaEventTime(MetaEventMethod.POINT, pointJson.getLong("pointTime"), 0)
            }
            else -> throw IllegalArgumentException("Unknown key: `$key`")
        }
    } catch (e: Throwable) {
        Logger.warn(TAG, "error: metaEventTimeOf", e)
        null
    }
}

fun MetaEventTime.isActiveAt(time: Long): Boolean {
    return when (method) {
        // Both ends are inclusive, so time 1000 with duration 3000 is active from 1000 through
        // 4000.
        MetaEventMethod.RANGE ->
            this.time <= time && time <= this.time + duration
        // Active during the first duration units of each interval. With interval 10000 and
        // exposure 3000, time 21000 gives a remainder of 1000 and is active, while 25000 gives
        // 5000 and is not.
        MetaEventMethod.PERIODIC ->
            // for periodic events, time holds the interval and duration the exposure
            if (this.time == 0L) {
                false
            } else {
                (time % this.time) in 0..duration
            }
        // Active if any entry's inclusive window contains time, so an empty table is never active.
        MetaEventMethod.TIME_TABLE ->
            table.any {
                it.time <= time && time <= it.time + it.duration
            }
        // A point stays active from pointTime onward, with no end.
        MetaEventMethod.POINT ->
            this.time <= time
    }
}

/**
 * Null, and any string Color.parseColor rejects, both give 0. An 8-character string without '#',
 * such as "80FF0000", gets '#' prepended and is parsed as ARGB.
 */
fun String?.parseColor(): Int {
    return try {
        when {
            this == null -> 0
            // 8-digit colors may come without the leading '#'
            contains("#") == false && this != null && length == 8 -> Color.parseColor("#$this")
            else -> Color.parseColor(this)
        }
    } catch (th: Throwable) {
        0
    }
}
