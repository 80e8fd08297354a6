/*
 * Builds a Media from a MediaItemSource that points either to a downloaded file or to a URL. The
 * local item is always converted first. When the source has a parent source, the item's base
 * loader loads that parent with offline playback turned off. The parent's result then supplies the
 * metadata, while the local item supplies streams, texts and, if the file exists, the cover image.
 * If the parent load fails, the local media alone is returned.
 */
package com.naver.prismplayer

import com.naver.prismplayer.MediaLoader2.LoadParameter
import androidx.core.net.toFile
import com.naver.prismplayer.offline.DownloadType
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.utils.toStreamSetList
import com.naver.prismplayer.utils.toTrimmedUri
import androidx.core.net.toUri
import io.reactivex.Single

class DownloadSourceLoader : MediaLoader2 {
    override fun load(source: MediaSource, param: LoadParameter): Single<Media> {
        if (source !is MediaItemSource) {
            return MediaLoader2.unsupportedOperation("'${source.javaClass.simpleName}' is not supported. Use 'DownloadSource' only.")
        }

        // Built before branching because it is both the result when there is no parent and the
        // fallback on error.
        val realMedia = source.toMedia()
        val parentSource = source.parentSource
        // When the parent load fails, the local media takes its place, and mergeMedia returns it
        // unchanged because both arguments are then equal.
        return when {
            parentSource == null -> Single.just(realMedia)
            else -> source.baseLoader
                .load(parentSource, param.copy(offlinePlayback = false))
                .onErrorReturn { realMedia }
                .map { mergeMedia(it, realMedia) }
        }
    }

    private fun mergeMedia(playInfoMedia: Media, realMedia: Media): Media {
        // Equal media need no merge, which is the case after the error fallback above.
        if (playInfoMedia == realMedia) {
            return playInfoMedia
        }

        val mediaBuilder = playInfoMedia.toBuilder()
        mediaBuilder.setMediaStreamSets(realMedia.mediaStreamSets)
        mediaBuilder.setMediaTexts(realMedia.mediaTexts)

        // The local cover replaces the parent's only if it is a file URI that exists on disk;
        // otherwise the parent's cover stays.
        realMedia.mediaResource.coverImage?.let { coverImageUri ->
            if (coverImageUri.scheme == "file" && coverImageUri.toFile().exists()) {
                mediaBuilder.setMediaResource(playInfoMedia.mediaResource.copy(coverImage = coverImageUri))
            }
        }

        return mediaBuilder.build()
    }

    private fun MediaItemSource.toMedia(): Media {
        // Without an offline item, the resolution is 0 and the trimmed url becomes the stream uri.
        val resolution = offlineItem?.resolution ?: 0
        val uri = offlineItem?.file?.toUri()
                ?: url.toTrimmedUri()

        // Audio cloud downloads become an audio track with bitrate -1 when it is unknown; anything
        // else, including a missing offline item, becomes a video track whose bitrate holds the
        // resolution.
        val track = when (offlineItem?.downloadType) {
            DownloadType.AUDIO_CLOUD -> AudioTrack(id, offlineItem?.bitrate ?: -1)
            else -> VideoTrack(id, bitrate = resolution)
        }
        val streamSources = toStreamSetList(
                MediaStream(
                        uri = uri,
                        track = track,
                        secureParameters = offlineItem?.secureParameters,
                        contentProtections = offlineItem?.contentProtections
                )
        )


        val mediaMeta = MediaMeta(
                id = id,
                contentId = id,
                title = title
        )

        val mediaResource = MediaResource(
                coverImage = offlineItem?.coverImageUri
        )

        // Dimensions are marked copy-protected only when the item carries at least one content
        // protection.
        val mediaDimension = MediaDimension(
                copyProtected = !offlineItem?.contentProtections.isNullOrEmpty()
        )

        return Media(
                mediaStreamSets = streamSources,
                mediaMeta = mediaMeta,
                mediaResource = mediaResource,
                mediaDimension = mediaDimension,
                mediaTexts = offlineItem?.mediaTexts
        )
    }

    companion object {
        const val logTag = "DownloadSourceLoader"
    }
}
