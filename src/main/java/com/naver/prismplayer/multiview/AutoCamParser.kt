/*
 * Turns a JSON object keyed by cam id, where each cam maps frame indexes "0", "1", … to [x, y, w,
 * h] pixel arrays, into one AutoCam per id holding rectangles scaled to 0..1 by width and height.
 * Frames are stamped at fixed 1/fps steps. Parsing stops at the first frame missing from any cam,
 * and any exception yields an empty list.
 */
package com.naver.prismplayer.multiview

import org.json.JSONObject

internal fun parseAutoCams(json: String, width: Int, height: Int, fps: Int = 30): List<AutoCam> {
    try {
        // Integer division: fps 30 gives 33333 µs per frame; fps 0 throws and ends up as an empty
        // list.
        val frameDurationUs = 1000000 / fps
        val autoCams = mutableListOf<AutoCam>()
        val jsonObject = JSONObject(json)
        val ids = jsonObject.keys()
        while (ids.hasNext()) {
            val id = ids.next()
            val autoCam = AutoCam(id)
            autoCams.add(autoCam)
        }
        // Without any cam no frame can run out, so the loop below would never end.
        if (autoCams.isEmpty()) return autoCams
        var frameTimeUs = 0L
        var frame = 0
        while (true) {
            val key = "$frame"
            val frameTimeMs = frameTimeUs / 1000L
            autoCams.forEach { autoCam ->
                val array = jsonObject.getJSONObject(autoCam.name)
                        .optJSONArray(key)
                        ?: return autoCams
                val x = array.getLong(0)
                val y = array.getLong(1)
                val w = array.getLong(2)
                val h = array.getLong(3)
                // Example: x=192, w=384, width=1920 gives left 0.1 and right 0.3.
                autoCam.add(TimedRectF(frameTimeMs,
                        x / width.toFloat(), y / height.toFloat(),
                        x / width.toFloat() + w / width.toFloat(),
                        y / height.toFloat() + h / height.toFloat()))
            }
            frameTimeUs += frameDurationUs
            frame++
        }
    } catch (t: Throwable) {
        return emptyList()
    }
}
