/*
 * Wraps a ProductVideo for the related-video list and exposes its fields as nullable getters. Each
 * getter reads productVideo on every access, so nothing is cached and reassigning productVideo
 * changes all values at once. Only parsedVideoUri transforms its data: it turns the video URL into
 * an id.
 */
package com.dorrivan.kream.ui.product.video.viewholder

import android.net.Uri
import com.dorrivan.kream.models.product.ProductVideo
import com.dorrivan.kream.util.getVideoId
import com.dorrivan.kream.ui.product.video.captionUrlValue
import com.dorrivan.kream.ui.product.video.channelDestinationUrlValue
import com.dorrivan.kream.ui.product.video.channelNameValue
import com.dorrivan.kream.ui.product.video.channelThumbnailUrlValue
import com.dorrivan.kream.ui.product.video.durationValue
import com.dorrivan.kream.ui.product.video.idValue
import com.dorrivan.kream.ui.product.video.titleValue
import com.dorrivan.kream.ui.product.video.translatedCaptionUrlValue
import com.dorrivan.kream.ui.product.video.videoUrlValue

/**
 * As a data class, equality and hashCode depend only on productVideo.
 */
data class RelatedVideoItem(var productVideo: ProductVideo) {
    val coverImageUrl: String?
        get() = productVideo.captionUrlValue
    val previewUrl: String?
        get() = productVideo.channelDestinationUrlValue
    val brandName: String?
        get() = productVideo.channelNameValue
    val thumbnailUrl: String?
        get() = productVideo.channelThumbnailUrlValue
    val subtitle: String?
        get() = productVideo.durationValue
    val sortOrder: Int
        get() = productVideo.idValue
    val title: String?
        get() = productVideo.titleValue
    val caption: String?
        get() = productVideo.translatedCaptionUrlValue
    val parsedVideoUri: String?
        get() = productVideo.videoUrlValue?.let {
            // Any exception from parsing or id extraction gives null, and a null videoUrlValue
            // also gives null.
            runCatching {
                getVideoId(Uri.parse(it))
            }.getOrNull()
        }
    val videoUrl: String?
        get() = productVideo.videoUrlValue
}
