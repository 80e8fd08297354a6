package com.naver.prismplayer.analytics.qoe

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.naver.prismplayer.logger.Logger

/**
 * Sends QoE logs (written from its one caller, QoeAnalyticsImpl.send): each log goes in the
 * envelope of logJsonObjectOf to its stat policy's url through QoeApi.send, with the media's
 * QoeUserData merged in under the short key names. A policy without a url sends nothing.
 */
internal object QoeSender {
    private const val TAG = "QoE"
    private val gson = Gson()

    fun enqueue(policy: StatPolicy, logData: LogData, userData: QoeUserData? = null) {
        val url = policy.url
        if (url.isNullOrEmpty()) {
            Logger.warn(TAG, "no url for ${policy.type}.${policy.event}")
            return
        }
        val log = gson.toJsonTree(logData).asJsonObject
        userData?.let { merge(log, gson.toJsonTree(it.userData).asJsonObject) }
        val body = logJsonObjectOf(logDataList = JsonArray().apply { add(log) }).toString()
        QoeApi.send(url, body).subscribe({}, {
            Logger.warn(TAG, "send ${policy.type}.${policy.event} failed", it)
        })
    }

    private fun merge(target: JsonObject, source: JsonObject) {
        for ((key, value) in source.entrySet()) {
            val name = DEFAULT_QOE_USER_DATA_ALIAS_MAP[key] ?: key
            val old = target.get(name)
            if (old is JsonObject && value is JsonObject) merge(old, value) else target.add(name, value)
        }
    }
}
