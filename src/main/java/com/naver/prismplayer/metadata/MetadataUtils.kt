/*
 * Turns ID3 metadata into id and byte pairs, formats durations and times as text, and builds
 * generic metadata or PRIV frames picked by owner.
 */
package com.naver.prismplayer.metadata

import com.naver.prismplayer.analytics.qoe.toTimeString
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One formatter shared by every formatDateTime call; Z adds the zone offset, such as +0900.
 */
private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)

/**
 * Keeps only Id3Metadata entries whose bytes are non-null, paired with their id. An input with
 * only GenericMetadata gives null, not an empty list.
 */
fun List<Metadata>.toBinaryPairs(): List<Pair<String, ByteArray>>? {
    val list = ArrayList<Pair<String, ByteArray>>()
    forEach { metadata ->
        val binary = when (metadata) {
            is Id3Metadata -> {
                metadata.bytes?.let { metadata.id to it }
            }
            else -> null
        }
        if (binary != null) {
            list.add(binary)
        }
    }
    return if (list.isEmpty()) null else list
}

fun formatDuration(duration: Long): String =
    "${duration.toTimeString()} (${duration})"

fun formatDateTime(time: Long): String =
    "${DATE_FORMAT.format(Date(time))} (${time})"

fun createMetadata(type: String, data: Any? = null, bytes: ByteArray? = null): Metadata =
    GenericMetadata(type, data, bytes)

/**
 * Owner matching ignores case, so "LIVE.METADATA" also yields LiveMetadata2; any other owner
 * yields a plain PrivFrame.
 */
fun createFrame(owner: String, data: ByteArray): PrivFrame = when {
    owner.equals("com.navercorp.nmss.timestamp", true) -> NmssTimestamp(data)
    owner.equals(LiveMetadata2.TAG2, true) -> LiveMetadata2(data)
    else -> PrivFrame(owner, data)
}
