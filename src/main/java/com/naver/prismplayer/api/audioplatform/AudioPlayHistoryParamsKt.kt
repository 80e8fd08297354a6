/*
 * Flattens AudioPlayHistoryParams into a mutable string-to-string map, writing booleans as "true"
 * or "false".
 */
@file:JvmName("AudioPlayHistoryParamsKt")

package com.naver.prismplayer.api.audioplatform

fun AudioPlayHistoryParams.toRecordBodyMap(): MutableMap<String, String> {
    val map: MutableMap<String, String> = mutableMapOf(
        "contentsId" to contentsId,
        "useRecentlyPlayedGroup" to (if (useRecentlyPlayedGroup) "true" else "false"),
        "platform" to platform
    )

    // A null groupId leaves the key out of the map entirely.
    groupId?.let {
        map["groupId"] = it
    }

    return map
}
