/*
 * A plain JSON data holder whose keys match the property names exactly. All seven fields are
 * nullable.
 */
package com.dorrivan.kream.models.media

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoUploadSessionBody(
    val chunkIndex: Int?,
    val chunkSize: Int?,
    val chunkUpload: Boolean?,
    val currentChunkSize: Int?,
    val fileName: String?,
    val fileSize: Int?,
    val key: String?
)
