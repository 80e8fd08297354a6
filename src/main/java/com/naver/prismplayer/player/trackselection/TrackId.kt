/*
 * Identifies a track by group index, track index, optional extra id and type, and converts it to
 * and from a URI string with the track scheme. toString writes the type name as the path and the
 * indices and extra id as query parameters, and parseTrackId reads back the same keys and path
 * names.
 */
package com.naver.prismplayer.player.trackselection

import android.net.Uri
import com.naver.prismplayer.utils.appendQueryParameters

data class TrackId(
    val groupIndex: Int = -1,
    val trackIndex: Int = -2,
    val extraId: String? = "none",
    val trackType: Int = -1
) {
    companion object TrackIdCodec {
        const val SCHEME = "track"

        const val VIDEO_TYPE = "video"
        const val AUDIO_TYPE = "audio"
        const val TEXT_TYPE = "text"

        const val QUERY_GROUP_INDEX = "groupIndex"
        const val QUERY_TRACK_INDEX = "trackIndex"
        const val QUERY_EXTRA_ID = "extraId"

        /**
         * Any type other than 0, 1 or 2 becomes "unknown", which parseTrackId maps back to -1.
         */
        private fun trackTypeName(type: Int)  = when(type) {
            0 -> VIDEO_TYPE
            1 -> AUDIO_TYPE
            2 -> TEXT_TYPE
            else -> "unknown"
        }

        fun parseTrackId(uniqueIdStr: String): TrackId {
            val uniqueId = Uri.parse(uniqueIdStr)
            // A missing group or track index throws on the non-null assertion, and a non-numeric
            // value throws from toInt.
            val groupIndex = uniqueId.getQueryParameter(QUERY_GROUP_INDEX)!!.toInt()
            val trackIndex = uniqueId.getQueryParameter(QUERY_TRACK_INDEX)!!.toInt()
            val extraId = uniqueId.getQueryParameter(QUERY_EXTRA_ID)
            val trackType = when (uniqueId.path) {
                VIDEO_TYPE -> 0
                AUDIO_TYPE -> 1
                TEXT_TYPE -> 2
                else -> -1
            }
            return TrackId(groupIndex, trackIndex, extraId, trackType)
        }

        private fun buildUriString(
            groupIndex: Int,
            trackIndex: Int,
            extraId: String? = "",
            trackType: Int
        ): String = Uri.Builder()
            .scheme(SCHEME)
            .path(trackTypeName(trackType))
            .appendQueryParameters(
                QUERY_GROUP_INDEX to groupIndex,
                QUERY_TRACK_INDEX to trackIndex,
                QUERY_EXTRA_ID to extraId
            )
            .toString()
    }

    override fun toString(): String {
        return buildUriString(groupIndex, trackIndex, extraId, trackType)
    }
}
