/*
 * Filters and picks video tracks for an adaptive player from a set of formats, using viewport
 * size, resolution bounds, a bitrate cap and timing settings held as synchronized properties.
 * isFormatAllowed screens single formats, while selectTrack chooses a whole Selection2 in a fixed
 * order: passive selection when lastIndex is positive, then a fixed resolution, then a
 * lowest-bitrate switch. The setters for the viewport and allowAudioOnly stamp lastChangeTimeMs
 * when a value really changes, and isSwitchIntervalElapsed uses that stamp to gate the
 * lowest-bitrate switch. Every Selection2 built here carries reason 3.
 */
package com.naver.prismplayer.player.trackselection

import com.google.android.exoplayer2.Format
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.quality.BitrateMapper
import com.naver.prismplayer.utils.TimeKeeper
import com.naver.prismplayer.utils.isWifiConnectedInApp
import fn.d0_2
import com.google.android.exoplayer2.source.chunk.MediaChunk
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator
import com.naver.prismplayer.player.exocompat.isAudioCodec

internal class AdaptiveTrackSelector {
    /**
     * -1 marks an unknown viewport, and selectTrack counts a negative width or height toward a
     * lowest-bitrate switch.
     */
    @get:Synchronized
    var viewportWidth: Int = -1
        @Synchronized
        set(value) {
            markChangeTime(field, value)
            field = value
        }

    @get:Synchronized
    var viewportHeight: Int = -1
        @Synchronized
        set(value) {
            markChangeTime(field, value)
            field = value
        }

    /**
     * Stays zero until a watched property first changes, so isSwitchIntervalElapsed stays false
     * until then.
     */
    private var lastChangeTimeMs: Long = 0

    @get:Synchronized @set:Synchronized
    var minSwitchIntervalMs: Long = 15 * 1000L

    @get:Synchronized @set:Synchronized
    var minResolution: Int = 0

    /**
     * isFormatAllowed rejects any format whose known short side exceeds this value.
     */
    @get:Synchronized @set:Synchronized
    var maxResolution: Int = 1073741823

    /**
     * Zero or less turns off the bitrate cap in isFormatAllowed.
     */
    @get:Synchronized @set:Synchronized
    var maxBitrate: Long = 0

    /**
     * Zero turns off fixed selection; otherwise selectFixed aims for the format whose short side
     * is nearest this value.
     */
    @get:Synchronized @set:Synchronized
    var fixedResolution: Int = 0

    /**
     * When this is positive and passive selection is on, selectTrack passes it to selectByBitrate
     * as the target resolution.
     */
    @get:Synchronized @set:Synchronized
    var lastIndex: Int = -1

    @get:Synchronized @set:Synchronized
    var passiveSelectionEnabled = false

    @get:Synchronized
    var allowAudioOnly: Boolean = false
        @Synchronized
        set(value) {
            markChangeTime(field, value)
            field = value
        }

    @get:Synchronized @set:Synchronized
    var bandwidthSwitchEnabled = false

    @get:Synchronized @set:Synchronized
    var constrainMaxResolution = false

    @get:Synchronized @set:Synchronized
    var audioOnly = false

    /**
     * Both arguments are non-null at every call here, so the stamp moves only when the old and new
     * values differ; setting a field to its current value leaves the interval running.
     */
    private fun markChangeTime(a: Any? = null, b: Any? = null) {
        if (a == null && b == null || a != b) {
            lastChangeTimeMs = TimeKeeper.elapsedTime
        }
    }

    /**
     * Result of a selection: track index, reason code, chosen format and readable reason text;
     * data is never set in this class.
     */
    class Selection2(
        val index: Int,
        val reason: Int,
        val format: Format? = null,
        val data: Any? = null,
        val reasonText: String? = null
    )

    /**
     * Keeps the first format with the smallest bitrate and skips audio-codec formats unless
     * audioTrick is set. If every format is skipped, the result has index 0 and a null format.
     */
    private fun selectLowestBitrate(trackSelection: d0_2, audioTrick: Boolean = false): Selection2 {
        val length = trackSelection.length()
        var minBitrate = Int.MAX_VALUE
        var index = 0
        var minFormat: Format? = null
        for (i in 0 until length) {
            trackSelection.e(i).let {
                val codecs = it.codecs
                if (codecs != null && codecs.isAudioCodec() && audioTrick.not()) {
                    return@let
                }
                if (it.bitrate < minBitrate) {
                    minFormat = it
                    minBitrate = it.bitrate
                    index = i
                }
            }
        }
        return Selection2(
            index,
            3,
            minFormat,
            reasonText = if (audioTrick) "Audio only trick" else "Maybe no surface"
        )
    }

    /**
     * Picks the format whose short side is nearest the target. For example, a target of 720 over
     * short sides 480, 720 and 1080 gives diffs of 240, 0 and 360, so index 1 wins; on a tie the
     * earlier index stays.
     */
    private fun selectByBitrate(trackSelection: d0_2, maxResolution: Int): Selection2 {
        val length = trackSelection.length()
        var bitrateEstimate = -1
        var resolutionDiff = Int.MAX_VALUE
        var index = 0
        var selectedByVideoHeight: Format? = null

        // Currently selected videos may not have width and height information, in this case, use the bandwidth-quality table.
        for (i in 0 until length) {
            val format = trackSelection.e(i)
            val height = minOf(format.width, format.height)
            // A single format without dimensions stops the scan and switches every format to
            // bitrate matching.
            if (height <= 0) {
                bitrateEstimate = BitrateMapper.resolutionToBitrate(maxResolution).toInt()
                break
            }
            val diff = Math.abs(height - maxResolution)
            if (diff < resolutionDiff) {
                selectedByVideoHeight = format
                index = i
                resolutionDiff = diff
            }
        }

        // Runs only when BitrateMapper returns a positive estimate; the index is then recomputed
        // over all formats by nearest bitrate.
        if (bitrateEstimate > 0) {
            // No aspect ratio information. Estimate.
            var selectedByBitrate: Format? = selectedByVideoHeight
            resolutionDiff = Int.MAX_VALUE
            for (i in 0 until length) {
                val format = trackSelection.e(i)
                val diff = Math.abs(format.bitrate - bitrateEstimate)
                if (diff < resolutionDiff) {
                    selectedByBitrate = format
                    index = i
                    resolutionDiff = diff
                }
            }
            return Selection2(index, 3, selectedByBitrate, reasonText = "Passive selection by bitrate")
        }

        return Selection2(index, 3, selectedByVideoHeight, reasonText = "Passive selection")
    }

    /**
     * Copies the formats in index order, so list positions match track indices.
     */
    private fun d0_2.toFormatList(): List<Format> {
        return ArrayList<Format>(length()).apply {
            for (i in 0 until length()) {
                add(e(i))
            }
        }
    }

    /**
     * Returns false for a disallowed format and null otherwise; it never returns true.
     */
    fun evaluateFormat(
        trackSelection: d0_2,
        format: Format,
        predictedBitrate: Int
    ): Boolean? {
        if (!isFormatAllowed(format, predictedBitrate)) {
            return false
        }
        return null
    }

    /**
     * Rejects audio-codec formats unless allowAudioOnly is set, formats above a positive
     * maxBitrate, and formats whose short side falls outside minResolution..maxResolution.
     */
    fun isFormatAllowed(format: Format, predictedBitrate: Int = format.bitrate): Boolean {
        val codecs = format.codecs
        if (codecs != null && codecs.isAudioCodec() && allowAudioOnly.not()) {
            // audio format. no video or use audio-only.
            return false
        }
        if (maxBitrate > 0 && predictedBitrate > maxBitrate) {
            return false
        }
        // Uses the short side, so 1920x1080 gives 1080; when dimensions are missing, it falls back
        // to a resolution derived from the bitrate.
        val resolution = minOf(format.width, format.height).let {
            if (it <= 0) {
                BitrateMapper.bitrateToResolution(format.bitrate)
            } else {
                it
            }
        }
        // When the resolution is unknown, the bounds and viewport checks are skipped and the
        // format passes.
        if (resolution > 0) {
            if (resolution < minResolution || resolution > maxResolution) {
                return false
            }
            // Compares the viewport's long side with the format's short side. A 1280x720 viewport
            // gives 1280, so a 1920x1080 format (1080) still passes.
            val maxSurface = maxOf(viewportWidth, viewportHeight)
            if (constrainMaxResolution && maxSurface > 0 && maxSurface < resolution) {
                return false
            }
        }
        return true
    }

    /**
     * True only after a recorded change and more than minSwitchIntervalMs later. With a change at
     * 10,000 ms and the default 15,000 ms interval, it turns true after 25,000 ms.
     */
    private fun isSwitchIntervalElapsed(): Boolean {
        return lastChangeTimeMs > 0 && TimeKeeper.elapsedTime - lastChangeTimeMs > minSwitchIntervalMs
    }

    /**
     * Uses each format's own bitrate as the predicted bitrate and returns the first allowed format
     * with the smallest bitrate, keeping its original index; returns null when no format passes.
     */
    fun selectAllowedLowestBitrate(trackSelection: d0_2): Selection2? {
        return trackSelection.toFormatList()
            .withIndex()
            .filter { isFormatAllowed(it.value) }
            .minByOrNull { it.value.bitrate }
            ?.run { Selection2(index, 3, value, reasonText = "Allowed Lowest Bitrate") }
    }

    /**
     * Matches by nearest short side like selectByBitrate but skips formats without dimensions, and
     * returns null when no format has them.
     */
    private fun selectFixed(trackSelection: d0_2, maxResolution: Int = fixedResolution): Selection2? {
        val length = trackSelection.length()
        var resolutionDiff = Int.MAX_VALUE
        var index = 0
        var selectedByVideoHeight: Format? = null

        for (i in 0 until length) {
            val format = trackSelection.e(i)
            val height = minOf(format.width, format.height)
            if (height <= 0) {
                continue
            }
            val diff = Math.abs(height - maxResolution)
            if (diff < resolutionDiff) {
                index = i
                selectedByVideoHeight = format
                resolutionDiff = diff
            }
        }
        return selectedByVideoHeight?.let { Selection2(index, 3, it, reasonText = "Fixed selection") }
    }

    /**
     * Order matters: passive selection wins, then the fixed resolution, then the lowest-bitrate
     * switch; a null result means none of these applied.
     */
    fun selectTrack(
        trackSelection: d0_2,
        positionUs: Long,
        bufferedUs: Long,
        availableUs: Long,
        queue: List<out MediaChunk>?,
        mediaChunkIterators: Array<out MediaChunkIterator>?
    ): Selection2? {

        if (passiveSelectionEnabled
            && lastIndex > 0) {
            return selectByBitrate(trackSelection, lastIndex)
        }

        // When a fixed resolution is set but no format has dimensions, control falls through to
        // the switch check.
        if (fixedResolution != 0) {
            val fixed = selectFixed(trackSelection)
            if (fixed != null) {
                return fixed
            }
        }

        // The lowest-bitrate switch needs bandwidth switching on, no Wi-Fi, an elapsed switch
        // interval, and either an unknown viewport or allowAudioOnly.
        val wifi = isWifiConnectedInApp()

        // change immediately if demanded with ABR.
        val demand = bandwidthSwitchEnabled
                && wifi.not()
                && isSwitchIntervalElapsed()
                && (viewportWidth < 0 || viewportHeight < 0 || allowAudioOnly)

        Logger.info()

        return if (demand) {
            // audioOnly decides whether audio-codec formats may be chosen as the lowest bitrate.
            selectLowestBitrate(trackSelection, audioOnly)
        } else {
            null
        }
    }
}
