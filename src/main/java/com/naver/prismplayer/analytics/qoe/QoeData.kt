/*
 * Holds shared QoE helpers: the log envelope, the clock, time-of-day formatting, a map of short
 * user-data keys and indented debug printing. print, printArray and printObject share one depth
 * counter, so a line ending in an opening bracket indents the lines after it and one ending in a
 * closing bracket unindents itself, logging nested blocks as a tree.
 */
package com.naver.prismplayer.analytics.qoe

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.naver.prismplayer.logger.Logger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Log server api field version
 */
internal const val QOE_VERSION = 2

const val SDK_VERSION = "1.2.9"

/**
 * Wraps log entries under ltt, lsv, lv and ld; the transfer time defaults to the moment of the
 * call.
 */
fun logJsonObjectOf(
    logTransferTime: Long = now(),
    logSdkVersion: String = SDK_VERSION,
    logVersion: Int = QOE_VERSION,
    logDataList: JsonArray
): JsonObject = JsonObject().apply {
    addProperty("ltt", logTransferTime)
    addProperty("lsv", logSdkVersion)
    addProperty("lv", logVersion)
    add("ld", logDataList)
}

private val DATE_FORMAT = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)

fun now(): Long = System.currentTimeMillis()

private var depth = 0

private const val indentation = "  "
/**
 * 0..depth is inclusive, so the indent is depth+1 pairs of spaces, e.g. depth 1 gives four spaces,
 * and a negative depth gives none.
 */
private inline val now: String
    get() {
        var now = ""
        for (i in 0..depth) {
            now += indentation
        }
        return now
    }

fun print(log: String) {
    // The log must not be empty, since its last character is read directly.
    val last = log[log.length - 1]
    // A closing bracket unindents before printing so it lines up with its opener.
    if (last == ']' || last == '}') depth--
    Logger.info("QoE", "$now$log")
    if (last == '[' || last == '{') depth++
}

fun printArray(name: String, simple: Boolean = false, block: () -> Unit) {
    if (simple) print("[") else print("$name [")
    block()
    print("]")
}

fun printObject(name: String, simple: Boolean = false, block: () -> Unit) {
    // An empty filter prints every object; otherwise an object not named in it is skipped along
    // with its block.
    if (filter.isNotEmpty()) {
        if (!filter.contains(name)) return
    }

    if (simple) print("{") else print("$name {")
    block()
    print("}")
}

private var filter = setOf<String>()

/**
 * Formats epoch millis as time of day in the default time zone, e.g. 13:05:09.042.
 */
fun Long.toTimeString(): String = DATE_FORMAT.format(Date(this))

val DEFAULT_QOE_USER_DATA_ALIAS_MAP = mapOf(
    "customInfo" to "ci",
    "clientInfo" to "cli",
    "userInfo" to "ui",
    "screenInfo" to "si",
    "campaignInfo" to "cai",
    "serviceCategoryCode" to "scc",
    "serviceTrackingId" to "stid",
    "customField1" to "c1",
    "customField2" to "c2",
    "customField3" to "c3",
    "customField4" to "c4",
    "customField5" to "c5",
    "customField6" to "c6",
    "customField7" to "c7",
    "customField8" to "c8",
    "customField9" to "c9",
    "customField10" to "c10",
    "viewerInfo" to "vi",
    "entryPoint" to "ep",
    "stmsId" to "sti"
)
