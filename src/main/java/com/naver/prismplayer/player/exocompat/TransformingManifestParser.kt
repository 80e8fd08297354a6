package com.naver.prismplayer.player.exocompat

import android.net.Uri
import qm.c_2
import qm.d_2
import java.io.InputStream

internal class TransformingManifestParser(
    private val baseParser: com.naver.android.exoplayer2.upstream.h_2.a_2<c_2> = d_2(),
    private val transforms: List<((c_2) -> c_2)>? = null,
) : com.naver.android.exoplayer2.upstream.h_2.a_2<c_2> {

    override fun a(uri: Uri, inputStream: InputStream): c_2 {
        val manifest = baseParser.a(uri, inputStream)
        // Every parsed manifest is passed, with the possibly null transform list, through
        // applyDashInterceptors.
        return applyDashInterceptors(manifest, transforms)
    }
}
