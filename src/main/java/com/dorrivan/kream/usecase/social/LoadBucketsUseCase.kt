/*
 * Lists the MediaStore buckets (albums) that hold images or videos, as chosen by the post type. A
 * first query gathers each bucket's name and id into a set. A second query per bucket drops the
 * buckets that have no rows. Any bucket named camera, ignoring case, is then moved to the front,
 * and the list is emitted once as a success.
 */
package com.dorrivan.kream.usecase.social

import android.content.Context
import android.provider.MediaStore
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.usecase.FlowUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.Logger2

class LoadBucketsUseCase @Inject constructor(
        @ApplicationContext private val context: Context
) : FlowUseCase<PostType,List<MediaBucket>>(false) {


    override fun buildFlow(parameters: PostType): Flow<Result<List<MediaBucket>>>{

        return flow{

            // The first query returns one row per media item, so the set collapses repeated
            // buckets as far as MediaBucket's equality allows.
            val bucketInformation = HashSet<MediaBucket>()


            // Only the content URI and the projection depend on the post type; the per-bucket
            // queries below reuse this uri.
            val (uri,projection) = when(parameters){
                PostType.Image -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI to
                        arrayOf(MediaStore.Audio.Media.BUCKET_ID,MediaStore.Audio.Media.BUCKET_DISPLAY_NAME)
                PostType.Video -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI to
                        arrayOf(MediaStore.Video.Media.BUCKET_ID,MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
            }

            context.contentResolver.query(
                    uri,
                    projection,
                    null,
                    null,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME

            ).use {
                it?.apply {
                    // A null cursor or an empty result reads nothing and leaves the set empty.
                    if( moveToFirst() ){

                        // Column indexes are looked up once, before the loop, by column name.
                        val iBucketName = getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                        val iBucketId = getColumnIndex(MediaStore.Video.Media.BUCKET_ID)

                        do{

                            bucketInformation += MediaBucket(
                                    getString(iBucketName),
                                    getLong(iBucketId)
                            )

                        }while (moveToNext())
                    }
                }
            }


            // Keep only buckets that still contain at least one media item
            val validBucketInformation = bucketInformation.filter {

                try {

                    // Each bucket gets its own query filtered by its id; a null cursor yields
                    // null, which the elvis below turns into false.
                    context.contentResolver.query(
                            uri,
                            arrayOf(MediaStore.Video.Media._ID),
                            MediaStore.Video.Media.BUCKET_ID+"=?",
                            arrayOf(it.getIdOrNull().toString()),
                            null
                    )?.use { cursor ->

                        cursor.moveToFirst()
                        // Example: a bucket with 3 items gives count 3 and is kept; one with 0
                        // rows is dropped.
                        cursor.count > 0
                    }

                }catch (e : Exception ){
                    // A failing query is logged and drops only that bucket.
                    Logger2.e(e)
                    false
                } ?: false
            }

            // indexOfFirst returns -1 when no bucket is named camera, and then the order stays as
            // filtered.
            val indexOfAlbumCamera = validBucketInformation.indexOfFirst { "camera".equals(it.getNameOrNull(), ignoreCase = true) }

            val sortedInformation = ArrayList(validBucketInformation).apply {

                if( indexOfAlbumCamera >= 0 ){

                    val albumCamera = get(indexOfAlbumCamera)

                    // Example: [A, Camera, B] gives index 1, and removing it then inserting at 0
                    // yields [Camera, A, B].
                    removeAt(indexOfAlbumCamera)

                    add(0,albumCamera)
                }

            }

            // When no bucket survives, an empty list is still emitted as a success.
            emit(Result.success(sortedInformation))
        }
    }


}
