package com.naver.prismplayer.api.playinfo.dash

import java.net.URI
import java.util.Locale

/**
 * A DASH url template ($RepresentationID$, $Number$, $Bandwidth$, $Time$, $$ with an optional
 * %0[width]d format tag), resolved against baseUrl when it is relative.
 */
class UrlTemplate(val template: String, val baseUrl: String? = null) {

    /** The url for one segment; null when it cannot be resolved. */
    fun buildUri(representationId: String?, segmentNumber: Long, bandwidth: Int, time: Long): String? =
        resolve(substitute(representationId, bandwidth) { id, format ->
            when (id) {
                "Number" -> String.format(Locale.US, format, segmentNumber)
                "Time" -> String.format(Locale.US, format, time)
                else -> null
            }
        })

    /**
     * The url with the representation's values filled in and $Number$ left as a String.format
     * pattern (%d or %0[width]d) for the HLS segment list; $Time$ is filled with time.
     */
    fun buildHlsFormat(representationId: String?, bandwidth: Int, time: Long): String? =
        resolve(substitute(representationId, bandwidth) { id, format ->
            when (id) {
                "Number" -> format
                "Time" -> String.format(Locale.US, format, time)
                else -> null
            }
        })

    private fun substitute(
        representationId: String?,
        bandwidth: Int,
        other: (String, String) -> String?
    ): String {
        val result = StringBuilder()
        var i = 0
        while (i < template.length) {
            val start = template.indexOf('$', i)
            val end = if (start >= 0) template.indexOf('$', start + 1) else -1
            if (start < 0 || end < 0) {
                result.append(template, i, template.length)
                break
            }
            result.append(template, i, start)
            val tag = template.substring(start + 1, end)
            val id = tag.substringBefore('%')
            val format = if (tag.contains('%')) "%" + tag.substringAfter('%') else "%d"
            result.append(
                when (id) {
                    "" -> "$"
                    "RepresentationID" -> representationId.orEmpty()
                    "Bandwidth" -> String.format(Locale.US, format, bandwidth)
                    else -> other(id, format) ?: "\$$tag\$"
                }
            )
            i = end + 1
        }
        return result.toString()
    }

    private fun resolve(url: String): String? = try {
        if (baseUrl.isNullOrEmpty()) url else URI(baseUrl).resolve(url).toString()
    } catch (e: Exception) {
        null
    }
}
