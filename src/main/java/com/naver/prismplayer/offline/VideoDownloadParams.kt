package com.naver.prismplayer.offline

import j.LongRange

/**
 * minStorageSpacePercentage is annotated to stay between 0 and 100.
 */
data class VideoDownloadParams(
    @LongRange(from = 0L, to = 100L) override val minStorageSpacePercentage: Int = 10,
    override val downloadCoverImage: Boolean = true,
    val licenseRequired: Boolean = true,
    val preferredResolution: Int = 720,
) : OfflineConfig
