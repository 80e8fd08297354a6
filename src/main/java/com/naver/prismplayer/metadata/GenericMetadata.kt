/*
 * Metadata of any kind whose label is the type string passed in; bytes defaults to null.
 */
package com.naver.prismplayer.metadata

class GenericMetadata internal constructor(
    private val type: String,
    override val data: Any?,
    override val bytes: ByteArray? = null
) : Metadata {
    override val label: String
        get() = type
}
