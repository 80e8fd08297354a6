/*
 * Serves HLS playlist bytes from a ManifestResource without going to the network. For a URI,
 * readResource first checks the registered input streams, then tries to build a master playlist
 * from a matching packager, and finally looks up a prepared media playlist. The init block turns
 * each hlsManifestParams entry into an HlsPackager that holds a PlaylistHeader and a URI-keyed map
 * of media playlists. packagers is filled only there, so later calls only read it.
 */
package com.naver.prismplayer.player.upstream

import com.naver.prismplayer.ManifestResource
import com.naver.prismplayer.manifest.hls.MediaPlaylist
import com.naver.prismplayer.manifest.hls.PlaylistHeader
import java.io.IOException

class HlsManifestLoader(
    private val manifestResource: ManifestResource
) {
    /**
     * Kept in hlsManifestParams order. Both lookups return the first match, so an earlier entry
     * wins when URIs repeat.
     */
    private val packagers = mutableListOf<HlsPackager>()

    init {
        // A null hlsManifestParams leaves packagers empty, so only streamMap can answer requests.
        // Within one entry, a repeated media URI keeps the last playlist because of toMap.
        manifestResource.hlsManifestParams?.forEach { masterPlaylist ->
            val packager = HlsPackager(
                PlaylistHeader(
                    masterPlaylist.masterUri,
                    masterPlaylist.contentId,
                    masterPlaylist.subtitleGroup,
                    masterPlaylist.targetDuration
                ),
                masterPlaylist.mediaPlaylists.map { (uri, hlsMediaPlaylist) ->
                    uri to MediaPlaylist(
                        hlsMediaPlaylist
                    )
                }.toMap()
            )
            packagers.add(packager)
        }
    }

    internal data class HlsPackager(
        val masterPlaylist: PlaylistHeader? = null,
        val mediaPlaylists: Map<String, MediaPlaylist>? = null
    ) {
        // 마스터 플레이리스트 매니페스트 버퍼를 만든다.
        fun buildManifestBytes(): ByteArray? {
            return masterPlaylist?.let {
                // The !! holds on the readResource path because findPackager only returns
                // packagers whose mediaPlaylists is non-empty.
                PlaylistHeader.build(it, mediaPlaylists!!.values.toList())
            }
        }
    }

    /**
     * IOException from reset or readBytes on a registered stream propagates to the caller.
     */
    @Throws(IOException::class)
    fun readResource(uri: String): ByteArray? {
        // 매니페스트를 등록된 스트림에서 읽어온다.
        val inputStream = manifestResource.streamMap?.get(uri)
        if (inputStream != null) {
            if (inputStream.markSupported()) {
                // Rewinds to the stream's mark so every request returns the whole content, not
                // just what remains after an earlier read.
                inputStream.reset()
                return inputStream.readBytes()
            }
            // A registered stream without mark support ends the lookup here, and packagers are
            // never consulted for that URI.
            return null
        }

        if (packagers.isEmpty()) {
            return null
        }

        // 마스터 플레이리스트
        val packager = findPackager(packagers, uri)
        // If the master URI matches but no bytes are built, the search falls through to media
        // playlists.
        if (packager != null) {
            val bytes = packager.buildManifestBytes()
            if (bytes != null) {
                return bytes
            }
        }

        // 미디어 플레이리스트
        val mediaPlaylist = findMediaPlaylist(packagers, uri)
        if (mediaPlaylist != null) {
            return mediaPlaylist.toBytes()
        }
        return null
    }

    private fun findPackager(
        packagers: List<HlsPackager>,
        masterUri: String
    ): HlsPackager? {
        // A header with no media playlists is skipped, so a master is only served when it has
        // variants to list.
        return packagers.firstOrNull { packager ->
            packager.masterPlaylist?.masterUri == masterUri &&
                    !packager.mediaPlaylists.isNullOrEmpty()
        }
    }

    private fun findMediaPlaylist(
        packagers: List<HlsPackager>,
        manifestUri: String
    ): MediaPlaylist? {
        // The sequence stops at the first packager that holds the URI.
        return packagers.asSequence().mapNotNull { packager ->
            packager.mediaPlaylists?.get(manifestUri)
        }.firstOrNull()
    }
}
