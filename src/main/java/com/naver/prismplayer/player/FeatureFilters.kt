/*
 * Removes the given features from a request's denied set; null returns the same request.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.Feature

fun PlaybackRequest.withoutFeatures(features: Collection<Feature>?): PlaybackRequest {
    if (features == null) return this
    return copyWith(
        deniedFeatures = deniedFeatures
            .filter { !features.contains(it) }
            .toSet()
    )
}
