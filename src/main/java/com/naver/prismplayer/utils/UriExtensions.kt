package com.naver.prismplayer.utils

import android.net.Uri

/**
 * A copy of this Uri changed by the block, which gets the Uri.Builder as its receiver. Written
 * from its callers.
 */
inline fun Uri.build(block: Uri.Builder.() -> Unit): Uri = buildUpon().apply(block).build()
