package com.naver.prismplayer

/**
 * Source for a path that is accessed with a secure key.
 */
class SecurePathSource(
    path: String,
    secureKey: String,
    keyIndex: Int = 0,
    title: String? = null
) : MediaSource(
    id = path,
    title = title
) {
    /**
     * The path also serves as the source id. keyIndex defaults to 0.
     */
    val secureKey: String = secureKey
    val keyIndex: Int = keyIndex
}
