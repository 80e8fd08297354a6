/*
 * Rewrites request URIs for protected live streams before ExoPlayer's ResolvingDataSource opens
 * them. For SECURE_LIVE_GDA it keeps a token taken from the master playlist's query under a key
 * from NativeSupport. It puts that token back on later playlist and segment requests, under a key
 * chosen by request type. For SECURE_LIVE_SMP it appends a token from the request properties to
 * media segment queries. When no master URI is passed in, the first keyed playlist seen sets the
 * master URI and token, so it must be resolved before its child requests can carry the token.
 */
package com.naver.prismplayer.security

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.ResolvingDataSource
import com.naver.prismplayer.ContentProtectionInfo
import com.naver.prismplayer.ProtectionSystem
import com.naver.prismplayer.nativesupport.NativeSupport
import com.naver.prismplayer.utils.appendIfNotNull
import com.naver.prismplayer.utils.build
import com.naver.prismplayer.utils.removeQueryParameters

internal class SecureLiveUriResolver(context: Context, private val source: ContentProtectionInfo?, masterUri: Uri = Uri.EMPTY) : ResolvingDataSource.Resolver {
    companion object {
        /**
         * Case-insensitive suffix match on the path; a null or empty path is never a segment.
         */
        private fun isMediaSegment(path: String?) = !path.isNullOrEmpty() &&
                (path.endsWith(".ts", ignoreCase = true)
                        || path.endsWith(".m4s", ignoreCase = true)
                        || path.endsWith(".m4i", ignoreCase = true)
                        || path.endsWith(".mp4", ignoreCase = true)
                        || path.endsWith(".m4v", ignoreCase = true)
                        || path.endsWith(".m4a", ignoreCase = true)
                        || path.endsWith(".cmfv", ignoreCase = true)
                        || path.endsWith(".cmfa", ignoreCase = true)
                        || path.endsWith(".cmft", ignoreCase = true))
    }

    /**
     * If any of these three keys is null, GDA resolution returns the spec unchanged.
     */
    private val primaryKey = NativeSupport.getKey(context, 2)
    private val secondaryKey = NativeSupport.getKey(context, 3)
    private val tertiaryKey = NativeSupport.getKey(context, 4)
    private var masterUri: Uri = masterUri
    /**
     * For GDA this is masterUri's value under primaryKey, or under the literal name __undef when
     * primaryKey is null, and null if absent; other systems start with an empty string.
     */
    private var token: String? = when (source?.protectionSystem) {
        ProtectionSystem.SECURE_LIVE_GDA -> masterUri.getQueryParameter(primaryKey
                ?: "__undef")
        else -> ""
    }

    private fun isKeyedPlaylist(uri: Uri) = uri.path?.endsWith(".m3u8", ignoreCase = true) == true && primaryKey?.let { uri.getQueryParameter(it) } != null

    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {

        val uri = dataSpec.uri ?: return dataSpec
        var modifiedUri: Uri = uri
        when (source?.protectionSystem) {
            ProtectionSystem.SECURE_LIVE_GDA -> {
                val paramPrimaryKey = primaryKey ?: return dataSpec
                val paramSecondaryKey = secondaryKey ?: return dataSpec
                val paramTertiaryKey = tertiaryKey ?: return dataSpec
                // Only the first keyed playlist seen while masterUri is still empty becomes the
                // master; later ones don't replace it.
                if (masterUri == Uri.EMPTY && isKeyedPlaylist(uri)) {
                    this.masterUri = uri
                    this.token = uri.getQueryParameter(paramPrimaryKey)
                }

                if (token == null) return dataSpec
                val path = uri.path ?: return dataSpec
                // Example: with master path /live/a.m3u8, /live/a.m3u8 gets the primary key,
                // /live/720p.m3u8 the secondary, /live/seg1.ts the tertiary, and other paths are
                // left alone.
                val paramKey = when {
                    path == masterUri.path -> paramPrimaryKey
                    path.endsWith(".m3u8", ignoreCase = true) -> paramSecondaryKey
                    isMediaSegment(path) -> paramTertiaryKey
                    else -> null
                }
                // A URI already carrying its chosen parameter is kept; otherwise all three key
                // parameters are stripped so only the chosen one carries the token.
                if (paramKey != null && uri.getQueryParameter(paramKey) == null) {
                    modifiedUri = uri.removeQueryParameters(paramPrimaryKey, paramSecondaryKey, paramTertiaryKey).build {
                        appendIfNotNull(paramKey, token)
                    }
                }
            }
            ProtectionSystem.SECURE_LIVE_SMP -> {
                if (isMediaSegment(uri.path)) {
                    if (this.token.isNullOrEmpty()) {
                        this.token = source?.requestProperties?.get("token")
                    }

                    val str = uri.query
                    // The token is appended raw to the encoded query, e.g. query a=1 and token t=x
                    // give a=1&t=x; with no query the token alone becomes the query.
                    val tokenQuery = if(str != null) "$str&$token" else token
                    modifiedUri = uri.buildUpon().encodedQuery(tokenQuery).build()
                }
            }
            else -> {}
        }
        return dataSpec.withUri(modifiedUri)
    }
}
