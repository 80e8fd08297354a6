package com.naver.prismplayer.manifest.hls

/**
 * The head of a packaged HLS stream (one MasterPlaylist of a ManifestResource): build writes its
 * master playlist over the media playlists. Written from its caller
 * (player/upstream/HlsManifestLoader) and the fields MediaPlaylist holds, in the form of RFC 8216:
 * the audio playlists become EXT-X-MEDIA renditions of one group (the first one's streamId), the
 * subtitle playlists of the header's subtitle group, and each video playlist an EXT-X-STREAM-INF
 * variant (BANDWIDTH from the track's bitrate, RESOLUTION, FRAME-RATE, CODECS) that names both. contentId and
 * targetDuration are kept for the caller; the master playlist does not carry them.
 */
class PlaylistHeader(
    val masterUri: String,
    val contentId: String? = null,
    val subtitleGroup: String? = null,
    val targetDuration: Int = 6
) {
    companion object {
        /** The master playlist text (UTF-8), or null when there is no video playlist to name. */
        internal fun build(header: PlaylistHeader, mediaPlaylists: List<MediaPlaylist>): ByteArray? {
            val videos = mediaPlaylists.filter { it.streamType == MediaPlaylistStreamType.VIDEO }
            if (videos.isEmpty()) {
                return null
            }
            val audios = mediaPlaylists.filter { it.streamType == MediaPlaylistStreamType.AUDIO }
            val subtitles = mediaPlaylists.filter { it.streamType == MediaPlaylistStreamType.SUBTITLE }
            val audioGroup = audios.firstOrNull()?.let { it.groupId ?: "audio" }
            val subtitleGroup = if (subtitles.isEmpty()) null else header.subtitleGroup ?: "subs"
            val builder = StringBuilder()
            builder.append("#EXTM3U\n")
            builder.append("#EXT-X-VERSION:").append(maxOf(3, mediaPlaylists.maxOf { it.version })).append('\n')
            if (mediaPlaylists.all { it.independentSegments }) {
                builder.append("#EXT-X-INDEPENDENT-SEGMENTS\n")
            }
            audios.forEachIndexed { index, audio ->
                val tag = TagBuilder("#EXT-X-MEDIA", builder)
                    .add("TYPE=AUDIO")
                    .add("GROUP-ID=\"$audioGroup\"")
                    .add("NAME=\"${audio.mediaName ?: audio.trackName ?: "audio$index"}\"")
                audio.language?.takeIf { it.isNotEmpty() }?.let { tag.add("LANGUAGE=\"$it\"") }
                tag.add(if (index == 0) "DEFAULT=YES" else "DEFAULT=NO").add("AUTOSELECT=YES")
                audio.channelCount?.takeIf { it > 0 }?.let { tag.add("CHANNELS=\"$it\"") }
                tag.add("URI=\"${audio.uri}\"")
                builder.append('\n')
            }
            subtitles.forEachIndexed { index, subtitle ->
                val tag = TagBuilder("#EXT-X-MEDIA", builder)
                    .add("TYPE=SUBTITLES")
                    .add("GROUP-ID=\"$subtitleGroup\"")
                    .add("NAME=\"${subtitle.mediaName ?: subtitle.trackName ?: "subtitle$index"}\"")
                subtitle.language?.takeIf { it.isNotEmpty() }?.let { tag.add("LANGUAGE=\"$it\"") }
                tag.add("URI=\"${subtitle.uri}\"")
                builder.append('\n')
            }
            videos.forEach { video ->
                val track = video.track
                val tag = TagBuilder("#EXT-X-STREAM-INF", builder)
                    .add("BANDWIDTH=${maxOf(1L, video.bitrate)}")
                video.resolution?.let { tag.add("RESOLUTION=$it") }
                video.frameRate?.takeIf { it > 0f }?.let { tag.add("FRAME-RATE=$it") }
                val codecs = listOfNotNull(track.codecs, audios.firstOrNull()?.track?.codecs).filter { it.isNotEmpty() }
                if (codecs.isNotEmpty()) {
                    tag.add("CODECS=\"${codecs.joinToString(",")}\"")
                }
                audioGroup?.let { tag.add("AUDIO=\"$it\"") }
                subtitleGroup?.let { tag.add("SUBTITLES=\"$it\"") }
                builder.append('\n').append(video.uri).append('\n')
            }
            return builder.toString().toByteArray(Charsets.UTF_8)
        }
    }
}
