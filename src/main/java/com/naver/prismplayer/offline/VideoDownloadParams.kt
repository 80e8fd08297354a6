/*
 * Holds video download options as an OfflineConfig with no query-string conversion, defaulting to
 * 720 preferred resolution.
 */
package com.naver.prismplayer.offline

import androidx.annotation.IntRange

data class VideoDownloadParams(
    @IntRange(from = 0L, to = 100L) override val minStorageSpacePercentage: Int = 10,
    override val downloadCoverImage: Boolean = true,
    val licenseRequired: Boolean = true,
    val preferredResolution: Int = 720,
) : OfflineConfig
