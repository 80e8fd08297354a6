/*
 * Describes a media item to load: an id, a url and data that both default to the id, a mutable
 * extras map and optional text fields.
 */
package com.naver.prismplayer

import com.naver.prismplayer.utils.truncate

/**
 * copy always constructs a plain MediaSource, so a subclass instance comes back as the base type.
 */
open class MediaSource(
    val id: String,
    val url: String = id,
    val data: Any = id,
    val extras: MutableMap<String, Any> = mutableMapOf(),
    val title: String? = null,
    val description: String? = null,
    val coverUrl: String? = null
) {
    // The extras map is copied by default so that the copy does not share it with this source.
    @JvmOverloads
    fun copy(
        id: String = this.id,
        url: String = this.url,
        data: Any = this.data,
        extras: MutableMap<String, Any> = this.extras.toMutableMap(),
        title: String? = this.title,
        description: String? = this.description,
        coverUrl: String? = this.coverUrl
    ): MediaSource = MediaSource(id, url, data, extras, title, description, coverUrl)

    /**
     * The id and url pass through truncate with limits 10 and 50. The data appears only by class
     * name, and the extras only by size.
     */
    override fun toString(): String =
        "${javaClass.simpleName}@${Integer.toHexString(hashCode())}(id='${id.truncate(10)}', url='${url.truncate(50)}', data class=${data.javaClass.name}, extras size=${extras.size}, title='$title'" +
                "description='$description'coverUrl='$coverUrl')"

    companion object {
        @JvmField
        val EMPTY = MediaSource("")
    }
}
