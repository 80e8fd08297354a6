/*
 * A PRIV frame whose payload is JSON, with its utc field read once at construction.
 */
package com.naver.prismplayer.metadata

import org.json.JSONObject

class LiveMetadata2 constructor(data: ByteArray) : PrivFrame(TAG2, data) {
    /**
     * Any parse error, or a missing or non-numeric utc, gives 0.
     */
    val utc = try {
        JSONObject(String(data)).optLong("utc", 0)
    } catch (e: Throwable) {
        0L
    }

    companion object {
        const val TAG2 = "live.metadata"
    }
}
