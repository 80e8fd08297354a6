/*
 * Queries the device's MediaStore for images or videos, optionally limited to one bucket, and
 * returns them most recently modified first as a list of MediaItem. buildFlow chooses the query
 * from the PostType and emits the list once, wrapped in a successful Result. Each query builds the
 * item's content URI from the row's _ID. Video items also carry duration, width and height, with
 * width and height swapped when the orientation is set and is neither 0 nor 180. The only state
 * the calls share is the injected application context.
 */
package com.dorrivan.kream.usecase.social

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.usecase.FlowUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoadMediaByBucketUseCase @Inject constructor(
    @ApplicationContext val context: Context
) :
    FlowUseCase<Pair<PostType, Long?>, List<MediaItem>>(false) {
    /**
     * The flow emits exactly once, and this method does not catch an exception thrown by a query.
     */
    override fun buildFlow(parameters: Pair<PostType, Long?>): Flow<Result<List<MediaItem>>> = flow {
        val (postType, bucketId) = parameters
        // The when has no else branch, so it compiles only while Image and Video cover every
        // PostType; a new value needs its own query here.
        val mediaItems = when (postType) {
            PostType.Image -> queryImages(bucketId)
            PostType.Video -> queryVideos(bucketId)
        }
        emit(Result.success(mediaItems))
    }

    private fun queryImages(bucketId: Long?): ArrayList<MediaItem> {
        val images = arrayListOf<MediaItem>()

        val columns = arrayOf(MediaStore.Images.Media._ID)
        val order = "${MediaStore.Images.Media.DATE_MODIFIED} desc "

        // A null bucketId gives no selection, so every external image is returned; otherwise the
        // id is bound to the placeholder, for example 42 becomes the argument "42".
        val selection =
            if (bucketId != null) "${MediaStore.Images.Media.BUCKET_ID}=?" else null

        // selectionArgs is null exactly when selection is null, which keeps the single ? paired
        // with one argument.
        val selectionArgs = bucketId?.let { arrayOf(it.toString()) }

        // If query returns null, the use block is skipped and an empty list is returned; use
        // closes the cursor even if reading a row throws.
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            columns,
            selection,
            selectionArgs,
            order
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                // The column index does not change between rows, so it is looked up once before
                // the loop.
                val columnIndexId = cursor.getColumnIndex(columns[0])
                do {
                    val imageId = cursor.getLong(columnIndexId)
                    // A row with _ID 17 becomes the external images content URI with "/17"
                    // appended.
                    images += MediaItem(
                        uri = Uri.withAppendedPath(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "$imageId"
                        )
                    )
                } while (cursor.moveToNext())
            }
        }

        return images
    }

    private fun queryVideos(bucketId: Long?): ArrayList<MediaItem> {
        val videos = arrayListOf<MediaItem>()

        val columns = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.ORIENTATION
        )
        val order = "${MediaStore.Video.Media.DATE_MODIFIED} desc "
        val selection = if (bucketId != null) {
            "${MediaStore.Video.Media.BUCKET_ID}=?"
        } else null

        val selectionArgs = bucketId?.let { arrayOf(it.toString()) }

        context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            columns,
            selection,
            selectionArgs,
            order
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val columnIndexId = cursor.getColumnIndex(MediaStore.Video.Media._ID)
                val durationId = cursor.getColumnIndex(MediaStore.Video.Media.DURATION)
                val orientationId = cursor.getColumnIndex(MediaStore.Video.Media.ORIENTATION)
                do {
                    val videoId = cursor.getLong(columnIndexId)
                    // isRotated is true only for a non-null orientation other than 0 and 180: 90
                    // gives true, while null, 0 and 180 give false.
                    val isRotated = if (cursor.isNull(orientationId)) {
                        null
                    } else {
                        cursor.getInt(orientationId)
                    }.run { this != null && this != 0 && this != 180 }
                    val widthId = cursor.getColumnIndex(MediaStore.Video.Media.WIDTH)
                    val heightId = cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT)
                    // A null column keeps the dimension null rather than reading it as 0.
                    val width = if (cursor.isNull(widthId)) null else cursor.getInt(widthId)
                    val height =
                        if (cursor.isNull(heightId)) null else cursor.getInt(heightId)
                    // Videos rotated by 90 or 270 degrees report swapped dimensions
                    val (modifiedWidth, modifiedHeight) = if (isRotated) {
                        // For example, a video stored as 1920 by 1080 with orientation 90 is
                        // reported as width 1080 and height 1920.
                        height to width
                    } else {
                        width to height
                    }

                    // Duration is null when its column is null for the row.
                    videos += MediaItem(
                        uri = Uri.withAppendedPath(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            "$videoId"
                        ),
                        duration = if (cursor.isNull(durationId)) null else cursor.getLong(
                            durationId
                        ),
                        width = modifiedWidth,
                        height = modifiedHeight,
                    )
                } while (cursor.moveToNext())
            }
        }

        return videos
    }
}
