package com.naver.prismplayer

/**
 * An HTTP header (name and value) to send with a manifest request. Written from its caller,
 * player/exocompat/ExoPlayerCompat.kt (fetchDashManifest / fetchHlsManifest take a List<HttpHeader>?).
 */
data class HttpHeader(val name: String, val value: String)
