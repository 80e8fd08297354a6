/*
 * Holds the upload response flag, and reads a missing result as false.
 */
package com.dorrivan.kream.usecase.media

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadResult(
    val result: Boolean?
) {
    fun isResultTrue(): Boolean = result ?: false
}
