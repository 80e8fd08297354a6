/*
 * Queries MediaStore for external images, most recently modified first, and emits a content URI
 * for each row built from its id. A null bucket id drops the filter, so every bucket is listed; a
 * null cursor or zero rows emits an empty success list.
 */
package com.dorrivan.kream.usecase.social

import android.net.Uri
import android.provider.MediaStore
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<List<Uri>>>.emitImagesByBucket(
    useCase: LoadImagesByBucketUseCase,
    bucketId: Long?
) {
    val images = mutableListOf<Uri>()
    val projection = arrayOf(MediaStore.Images.ImageColumns._ID)

    // Selection and its args are both null or both set, with the ? placeholder bound to the bucket
    // id as a string.
    val selection = if (bucketId != null) MediaStore.Images.ImageColumns.BUCKET_ID + "=?" else null
    val selectionArgs = if (bucketId != null) arrayOf(bucketId.toString()) else null

    useCase.context.contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs,
        MediaStore.Images.ImageColumns.DATE_MODIFIED + " desc "
    )?.use { cursor ->
        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)

            do {
                val uri = Uri.withAppendedPath(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    cursor.getLong(columnIndex).toString()
                )
                images.add(uri)
            } while (cursor.moveToNext())
        }
    }
    emit(Result.success(images))
}
