/*
 * Uploads one multipart image part through MediaApi2 and emits the returned ImageAsset once, as a
 * successful Result, in a flow.
 */
package com.dorrivan.kream.usecase.media

import api.MediaApi2
import com.dorrivan.kream.models.media.ImageAsset
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody

class PostMediaImagesUseCase @Inject constructor(
    private val mediaApi: MediaApi2
) : FlowUseCase<MultipartBody.Part, ImageAsset>(false) {

    override fun buildFlow(parameters: MultipartBody.Part): Flow<Result<ImageAsset>> = flow {
        // An exception from postMediaImage is not caught inside this flow builder, so it is thrown
        // through the flow rather than emitted as a failure.
        emit(
            Result.success(
                mediaApi.postMediaImage(parameters)
            )
        )
    }
}
