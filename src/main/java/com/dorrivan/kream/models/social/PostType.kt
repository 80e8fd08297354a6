package com.dorrivan.kream.models.social

import com.squareup.moshi.Json

enum class PostType {
    @Json(name = "image")
    Image,
    @Json(name = "video")
    Video;

    /** The types under the names the media-type sheet's preview reads them by. */
    companion object {
        val PHOTO get() = Image
        val VIDEO get() = Video

        /**
         * The preview's text row: no text-only type is sent here (the post call knows images and
         * video), so a post without video is an image post.
         */
        val TEXT get() = Image
    }
}
