/*
 * Extensions that rebuild a Media or a descriptor list with the T-typed descriptors replaced, fill
 * in an ad request when none is usable, and turn an API request into an HmacUri. Both upsert
 * variants call the lambda with null when no T exists, otherwise once per existing T.
 */
package com.naver.prismplayer.api

import android.net.Uri
import com.naver.prismplayer.Media
import com.naver.prismplayer.MediaAdRequest
import com.naver.prismplayer.MediaApi
import com.naver.prismplayer.MediaDescriptor
import com.naver.prismplayer.api.playinfo.adSystemOf
import com.naver.prismplayer.utils.HmacUri

inline fun <reified T : MediaDescriptor> Media.upsert(upsert: (T?) -> T?): Media {
    val oldValues = descriptors.filterIsInstance<T>()
    val newDescriptors = if (oldValues.isEmpty()) {
        upsert(null)?.let { descriptors + it } ?: descriptors
    } else {
        descriptors.toMutableList().also { list ->
            oldValues.map(upsert) // 바꾼다.
                .also {
                    // The old T entries are removed and the non-null results are appended at the
                    // end, so order shifts and a null result deletes its entry. For example, [A,
                    // T1, B] with T1 mapped to T2 becomes [A, B, T2].
                    oldValues.forEach(list::remove) // 삭제한다.
                }.filterNotNull()
                .forEach(list::add) // 다시 넣는다.
        }
    }
    return toBuilder()
        .setDescriptors(newDescriptors)
        .build()
}

inline fun <reified T : MediaDescriptor> List<MediaDescriptor>.upsert(upsert: (T?) -> T?): List<MediaDescriptor> {
    val oldValues = filterIsInstance<T>()
    return if (oldValues.isEmpty()) {
        upsert(null)?.let { this + it } ?: this
    } else {
        toMutableList().also { list ->
            oldValues.map(upsert) // 바꾼다.
                .also {
                    oldValues.forEach(list::remove) // 삭제한다.
                }.filterNotNull()
                .forEach(list::add) // 다시 넣는다.
        }
    }
}

internal inline fun <reified T : MediaDescriptor> Media.filterIsInstance(): List<T> =
    descriptors.filterIsInstance<T>()

internal fun Media.overrideAdRequestIfEmpty(adInformation: String?, adTagUrl: String?): Media {
    // This applies only when the tag URL is non-empty and the current request is null or empty,
    // since `!= false` counts null as empty.
    if (!adTagUrl.isNullOrEmpty() && mediaAdRequest?.empty != false) {
        return toBuilder()
            .setMediaAdRequest(
                MediaAdRequest(adSystemOf(adInformation), adTagUrl)
            )
            .build()
    }
    return this
}

internal fun MediaApi.MediaApiRequest.toHmacUri(): HmacUri? {
    val uri = this.uri
    // A null or Uri.EMPTY uri yields null instead of an HmacUri.
    return if (uri != null && uri != Uri.EMPTY) {
        HmacUri(uri, hmac)
    } else {
        null
    }
}
