/*
 * Parses a DASH manifest with baseParser, which is DashManifestParser unless another is given. It
 * then passes the result and the transforms list to applyDashInterceptors and returns whatever
 * that produces.
 */
package com.naver.prismplayer.player.exocompat

import android.net.Uri
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser
import java.io.InputStream

internal class TransformingManifestParser(
    private val baseParser: com.naver.android.exoplayer2.upstream.h_2.a_2<DashManifest> = DashManifestParser(),
    private val transforms: List<((DashManifest) -> DashManifest)>? = null,
) : com.naver.android.exoplayer2.upstream.h_2.a_2<DashManifest> {

    override fun a(uri: Uri, inputStream: InputStream): DashManifest {
        val manifest = baseParser.a(uri, inputStream)
        return applyDashInterceptors(manifest, transforms)
    }
}
