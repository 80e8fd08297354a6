/*
 * Rebuilds a DASH manifest so that adaptation sets of type 1 or 2 keep only the representations
 * that pass a check on their main mime type; other adaptation sets pass through unchanged. Each
 * period is rebuilt from its original fields plus the filtered list of sets, and the manifest is
 * copied with the new periods.
 */
package com.naver.prismplayer.player.exocompat

import com.naver.prismplayer.utils.MimeTypes
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.source.dash.manifest.Period
import com.google.android.exoplayer2.source.dash.manifest.Representation

/**
 * 호환되지 않는 representation 을 없앤다.
 */
class ManifestTrackFilter : (DashManifest) -> DashManifest {

    override fun invoke(manifest: DashManifest): DashManifest {
        val period = (0 until manifest.getPeriodCount()).map { index ->
            manifest.getPeriod(index).let {
                val adaptationSets = it.adaptationSets.mapNotNull { adaptation ->
                    when (adaptation.type) {
                        2,
                        1 -> {
                            // "mp2t" is always dropped; "mp4" stays unless it is a
                            // Representation.c_2 whose m() returns null; every other main type is
                            // kept.
                            val representations = adaptation.representations.filter { representation ->
                                when (MimeTypes.getMainType(representation.c.l)) {
                                    "mp2t" -> false
                                    "mp4" -> representation !is Representation.c_2
                                                    || representation.m() != null
                                    else -> true
                                }
                            }
                            // A set whose representations were all removed maps to null, so
                            // mapNotNull drops the whole set instead of keeping an empty one.
                            if (representations.isNotEmpty()) {
                                adaptation.newAdaptationSet(
                                        representations = representations
                                )
                            } else {
                                null
                            }
                        }
                        else -> adaptation
                    }
                }
                Period(it.a, it.b, adaptationSets, it.d, it.e)
            }
        }

        return manifest.copy(
                periods = period
        )
    }
}
