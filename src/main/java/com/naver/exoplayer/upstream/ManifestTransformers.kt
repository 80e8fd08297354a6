// The player SDK's ManifestTransformers (missing from the tree), written from its caller
// (player/upstream/DataSourceFactoryKt, layer 3): the manifest rewrites the data source pipeline adds
// by feature. Only the resolution range filter shows what it does (its name, its log line and the
// HLS master playlist's RESOLUTION attribute, as ConcatenatedDataSource filters it); for the other
// three nothing in the tree shows the rewrite, so their transformers hand the manifest on as served.
package com.naver.exoplayer.upstream

import com.naver.prismplayer.MediaText

object ManifestTransformers {
    private val RESOLUTION = Regex("RESOLUTION=(\\d+)x(\\d+)")

    /**
     * Drops the variants of an HLS master playlist whose shorter side is outside [min]..[max]; a
     * variant without RESOLUTION stays, and so does the playlist when no variant would be left.
     */
    fun resolutionRangeFilter(min: Int, max: Int): Transformer<String> = object : Transformer<String> {
        override fun transform(data: String): String {
            if (!data.contains("#EXT-X-STREAM-INF")) return data
            val lines = data.split("\n")
            val kept = StringBuilder()
            var variants = 0
            var index = 0
            while (index < lines.size) {
                val line = lines[index]
                if (line.startsWith("#EXT-X-STREAM-INF")) {
                    // The variant's uri is the next line.
                    val uri = lines.getOrNull(index + 1)
                    val match = RESOLUTION.find(line)
                    val side = match?.let { minOf(it.groupValues[1].toInt(), it.groupValues[2].toInt()) }
                    if (side == null || side in min..max) {
                        kept.append(line).append('\n')
                        uri?.let { kept.append(it).append('\n') }
                        variants++
                    }
                    index += 2
                    continue
                }
                kept.append(line)
                if (index < lines.size - 1) kept.append('\n')
                index++
            }
            return if (variants > 0) kept.toString() else data
        }
    }

    /** Subtitles into the manifest: not shown in the tree; the manifest is handed on as served. */
    fun embedSubtitles(textTracks: List<MediaText>): Transformer<String> = Unchanged

    /** The HLS reorder of sub-second VOD: not shown in the tree; the manifest is handed on as served. */
    fun reorderHlsManifest(offset: Int, duration: Long): Transformer<String> = Unchanged

    /** Audio played as video: not shown in the tree; the manifest is handed on as served. */
    fun trickAudioIntoVideo(): Transformer<String> = Unchanged

    private object Unchanged : Transformer<String> {
        override fun transform(data: String): String = data
    }
}
