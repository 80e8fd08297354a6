/*
 * Holds a media bucket's optional name and id, readable only through nullable getters.
 */
package com.dorrivan.kream.usecase.social

data class MediaBucket(
    private val name: String?,
    private val id: Long? = null
) {
    fun getIdOrNull(): Long? {
        return id
    }

    fun getNameOrNull(): String? {
        return name
    }
}
