/*
 * Uploads one image part and collects the result. On success it stores the returned imageId on the
 * item, rewrites postData as JSON to postPostFile and logs the image position. Failed results
 * change nothing.
 */
package com.dorrivan.kream.util

import com.dorrivan.kream.models.media.ImageAsset
import com.dorrivan.kream.ui.social.post.LocalPostData
import com.dorrivan.kream.ui.social.post.LocalSocialImageData
import com.squareup.moshi.JsonAdapter
import java.io.File
import logging.Logger
import okhttp3.MultipartBody

private suspend fun PostingManager.uploadImagesPostCollect(
    item: LocalSocialImageData,
    postPostFile: File,
    postDataAdapter: JsonAdapter<LocalPostData>,
    postData: LocalPostData,
    position: Int,
    part: MultipartBody.Part,
) {
    postMediaImagesUseCase.get().execute(
        part
    ).collect {
        if (it.isSuccess) {
            val url = it.getOrNull() as ImageAsset

            item.imageId = url.imageId
            postPostFile.writeText(postDataAdapter.toJson(postData))

            Logger.log(":::: image-$position finished")
        }
    }
}
