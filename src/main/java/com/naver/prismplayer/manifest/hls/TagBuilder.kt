package com.naver.prismplayer.manifest.hls

/**
 * Appends a tag to builder, then each added attribute: the first after ':', the others after ','.
 */
internal class TagBuilder(tag: String, private val builder: StringBuilder) {
    private var attributes = 0

    init {
        builder.append(tag)
    }

    fun add(attribute: String): TagBuilder {
        builder.append(if (attributes++ == 0) ':' else ',').append(attribute)
        return this
    }
}
