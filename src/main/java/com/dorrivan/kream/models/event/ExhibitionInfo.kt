/*
 * Holds the share links, title, description and publish and hide dates, with isOpen checking those
 * dates against the current time.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class ExhibitionInfo(
    @Json(name = "share_url")
    val shareUrl: String?,
    @Json(name = "share_image_url")
    val shareImageUrl: String?,
    @Json(name = "date_hidden")
    val dateHidden: Date?,
    @Json(name = "date_published")
    val datePublished: Date?,
    val title: String?,
    val description: String?
) {
    // Open once published (or no publish date) and until hidden (or no hide date)
    val isOpen: Boolean
        get() {
            val now = Date()
            // Both comparisons are strict and read the clock on every access, so a date equal to
            // now counts as closed.
            return (datePublished == null || datePublished.before(now)) &&
                    (dateHidden == null || dateHidden.after(now))
        }
}
