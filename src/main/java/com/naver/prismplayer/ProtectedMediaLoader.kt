/*
 * Loads a DRM source in two steps. It first obtains a ContentProtectionInfo, built from the
 * source's token and license URL or produced by its drmTokenLoader. It then loads the wrapped base
 * source and puts that protection first in every stream's protection list. A non-DRM source gets
 * the unsupported-operation result. A DRM source lacking both the token/licenseUrl pair and a
 * loader gets an invalid-parameter result.
 */
package com.naver.prismplayer

import com.naver.prismplayer.MediaLoader2.LoadParameter
import io.reactivex.Single

internal class ProtectedMediaLoader(
    private val baseLoader: MediaLoader2
) : MediaLoader2 {

    override fun load(
        mediaSource: MediaSource,
        loadParameter: LoadParameter
    ): Single<Media> {
        if (mediaSource !is DrmMediaSource) {
            return MediaLoader2.unsupportedOperation()
        }
        // With both token and licenseUrl, a Widevine protection is built directly and the token is
        // also sent under aegis-token; otherwise drmTokenLoader must supply the protection.
        val contentProtectionLoad = if (mediaSource.token != null && mediaSource.licenseUrl != null) {
            val contentProtection = ContentProtectionInfo(
                ProtectionSystem.WIDEVINE,
                mediaSource.licenseUrl,
                mediaSource.token,
                mapOf("aegis-token" to mediaSource.token)
            )
            Single.just(contentProtection)
        } else {
            if (mediaSource.drmTokenLoader == null) {
                return MediaLoader2.invalidParameter("Need `DrmTokenLoader`")
            }
            // If the returned Single fails, the flatMap below never runs and the base source is
            // not loaded.
            mediaSource.drmTokenLoader.invoke(mediaSource)
        }
        return contentProtectionLoad.flatMap { applyProtection(mediaSource, loadParameter, it) }
    }

    private fun applyProtection(
        mediaSource: DrmMediaSource,
        loadParameter: LoadParameter,
        contentProtection: ContentProtectionInfo
    ): Single<Media> {
        // This loads the inner baseSource, not the DRM wrapper, with the same parameters. Each
        // merged entry takes its system, license URL and token from a stream entry of the same
        // system when one exists. Further fields, such as the map built in load, stay those of the
        // given protection.
        return baseLoader
            .load(mediaSource.baseSource, loadParameter)
            .map { media ->
                val mediaStreamSets = media.mediaStreamSets.map { set ->
                    val mediaStreams = set.streams.map { stream ->
                        val existingContentProtection = stream.contentProtections
                            ?.firstOrNull { it.protectionSystem == contentProtection.protectionSystem }
                        // the given protection comes first, keeping values already present on the stream
                        val contentProtections = mutableListOf(
                            contentProtection.copy(
                                existingContentProtection?.protectionSystem ?: contentProtection.protectionSystem,
                                existingContentProtection?.licenseUrl ?: contentProtection.licenseUrl,
                                existingContentProtection?.licenseToken ?: contentProtection.licenseToken
                            )
                        )
                        // Entries for other protection systems follow in their original order. A
                        // stream with no list ends up with only the merged entry.
                        contentProtections.addAll(
                            stream.contentProtections?.filter { it.protectionSystem != contentProtection.protectionSystem } ?: emptyList()
                        )
                        stream.copy(contentProtections = contentProtections)
                    }
                    set.copy(streams = mediaStreams)
                }
                // Only the stream sets are replaced; everything else comes from the original media
                // through toBuilder.
                media.toBuilder().setMediaStreamSets(mediaStreamSets).build()
            }
    }

}
