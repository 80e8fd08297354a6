/*
 * Handles errors on a request that has a manifest when a source or unexpected exception is
 * present. While the retry count is at most 3, it first re-allows HLS_FAST_CONVERT if that feature
 * was denied. Otherwise it clears the manifest and its cache entry and continues with
 * HLS_TEMPLATE.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.Feature

class HlsRecoveryRetryPolicy : ErrorHandler {
    override fun handleError(e: Throwable, retryCount: Int, elapsedMs: Long, player: Player): ErrorHandler.Result? {

        val request = player.recentRequest ?: return null
        request.manifest ?: return null
        // exception types 0 (source) and 2 (unexpected)
        if ((e.getExoPlayerException(0) == null)
            && (e.getExoPlayerException(2) == null)) {
            return null
        }

        // Counts 0 through 3 can get a result; from 4 on, null is returned.
        if (retryCount > 3) return null

        if (!request.isDeniedFeatureFree
                && (request.deniedFeatures.contains(Feature.HLS_FAST_CONVERT))) {
            return ErrorHandler.continueWithFeatures(
                    allowFeatures = setOf(Feature.HLS_FAST_CONVERT))
        }

        // Origin-view manifests are left untouched and get no result.
        if (request.manifest?.isOriginView == true) return null
        request.updateManifest(null)
        (request.extras["extra_player_cache_key"] as? String)?.let {
            PrismPlayerCache.invalidate(it)
        }
        return ErrorHandler.continueWithFeatures(
                allowFeatures = setOf(Feature.HLS_TEMPLATE))
    }
}
