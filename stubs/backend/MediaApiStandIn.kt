/*
 * Backend stand-in (Backend.kt): image uploads of api.MediaApi2 (the images of a
 * new customer-service inquiry). An upload is kept in memory and served back under /img/uploads/.
 */
package backend

import api.MediaApi2
import com.dorrivan.kream.models.media.ImageAsset
import okhttp3.MultipartBody
import okio.Buffer

class MediaApiStandIn(private val b: Backend) : MediaApi2 by notServed() {
    /** The signed-in user's image: an empty or non-image upload is refused with a message for the user (9999). */
    override suspend fun postMediaImage(image: MultipartBody.Part): ImageAsset {
        b.me()
        val declared = image.body.contentType()?.toString().orEmpty()
        val bytes = Buffer().also { image.body.writeTo(it) }.readByteArray()
        // "image/*" (a new post's upload) names no format: the file's first bytes tell it
        val type = if (declared.startsWith("image/*")) sniff(bytes) ?: declared else declared
        if (bytes.isEmpty() || !type.startsWith("image/")) throw ApiError(400, 9999, "이미지를 올릴 수 없습니다.")
        val id = b.state.uploads.size + 1
        val name = "$id.${type.substringAfter('/').substringBefore(';')}"
        b.state.uploads[name] = type to bytes
        val url = "http://127.0.0.1:${b.port}/img/uploads/$name"
        return ImageAsset(url, url, id)
    }

    private fun sniff(bytes: ByteArray): String? = when {
        bytes.size > 4 && bytes[0] == 0x89.toByte() && bytes[1] == 'P'.code.toByte() && bytes[2] == 'N'.code.toByte() -> "image/png"
        bytes.size > 3 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte() -> "image/jpeg"
        bytes.size > 12 && String(bytes, 8, 4, Charsets.US_ASCII) == "WEBP" -> "image/webp"
        else -> null
    }
}
