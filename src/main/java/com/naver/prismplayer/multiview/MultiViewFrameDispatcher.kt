/*
 * Records each track's id with its presentation time, then for every frame looks up the newest id
 * recorded at or before the frame time and reports it with the render time; reset drops all
 * records.
 */
package com.naver.prismplayer.multiview

import com.google.android.exoplayer2.Format
import com.naver.android.exoplayer2.metadata.NmssTrack

internal class MultiViewFrameDispatcher(
        val onMultiViewFrameAboutToBeRendered: (time: Long, id: String) -> Unit
) {

    private val timestamps = Timestamps()

    fun onTrackMetadata(metadata: NmssTrack) {
        timestamps.addEntry(metadata.trackId, metadata.presentationTimeUs)
    }

    fun dispatchFrame(timeUs: Long, renderTimeUs: Long, format: Format?) {
        timestamps.idAt(timeUs)?.let {
            onMultiViewFrameAboutToBeRendered.invoke(renderTimeUs, it)
        }
    }

    fun reset() = timestamps.release()
}
