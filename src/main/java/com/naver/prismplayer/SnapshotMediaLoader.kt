/*
 * Unwraps a WrappedMediaSource, loads its inner source with the base loader and then rewrites the
 * ad request of the result. Any other source type fails with the unsupportedOperation error. When
 * the source is enabled the ad request is removed; otherwise the ad info and position held by its
 * errorHandler replace the tag URI and inline response, so the ad resumes from that state.
 */
package com.naver.prismplayer

import io.reactivex.Single

/**
 * [MediaAdRequest] 정보를 복원합니다
 * 광고가 재생 중이었던 경우 초기 위치(ad position)을 설정합니다
 */
class SnapshotMediaLoader(private val baseLoader: MediaLoader2) : MediaLoader2 {
    override fun load(
        source: MediaSource,
        param: MediaLoader2.LoadParameter
    ): Single<Media> {
        if (source !is WrappedMediaSource) {
            return MediaLoader2.MediaLoaderErrors.unsupportedOperation()
        }
        return baseLoader
            .load(source.wrappedSource, param)
            .map { media -> applyQualityOverride(source, media) }
    }

    companion object {
        private fun applyQualityOverride(
            source: WrappedMediaSource,
            media: Media
        ): Media {
            return when {
                // An enabled source gets no ad request at all.
                source.isEnabled -> {
                    media.toBuilder().setMediaAdRequest(null).build()
                }
                else -> {
                    val tracker = source.errorHandler
                    val adRequest = media.mediaAdRequest
                    // Rewrites only when errorHandler exists with ad info and the loaded request
                    // is non-empty; otherwise the media passes through unchanged.
                    if (tracker?.adInfo != null && adRequest != null && !adRequest.empty) {
                        // copy keeps adSystem and adUnitParams; e.g. isPlayingAd true at position
                        // 15000 gives initialAdPositionMs 15000, false gives 0.
                        media.toBuilder()
                            .setMediaAdRequest(
                                adRequest.copy(
                                    adTagUri = null,
                                    adResponse = null,
                                    initialAdPositionMs = if (tracker.isPlayingAd) tracker.position else 0,
                                    adInfo = tracker.adInfo
                                )
                            )
                            .build()
                    } else {
                        media
                    }
                }
            }
        }
    }
}
