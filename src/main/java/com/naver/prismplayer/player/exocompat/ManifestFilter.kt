/*
 * Rebuilds a DASH manifest without the adaptation sets whose type equals excludedId. Each period
 * keeps its id, start time, event streams and asset identifier, and the new periods go through
 * copyDashManifest.
 */
package com.naver.prismplayer.player.exocompat

import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.source.dash.manifest.Period

internal class ManifestFilter(private val excludedId: Int) : (DashManifest) -> DashManifest {
    override fun invoke(manifest: DashManifest): DashManifest {
        val periods = manifest.periodCount
        val periodFilter = mutableListOf<Period>()
        for (periodIndex in 0 until periods) {
            val period = manifest.getPeriod(periodIndex)
            val periodId = period.id
            val periodStartMs = period.startMs
            val adaptationSets =
                period.adaptationSets.filter { adaptationSet -> adaptationSet.type != excludedId }
            periodFilter.add(
                Period(
                    periodId, periodStartMs, adaptationSets, period.eventStreams,
                    period.assetIdentifier
                )
            )
        }

        return manifest.copyDashManifest(periods = periodFilter)
    }

}
