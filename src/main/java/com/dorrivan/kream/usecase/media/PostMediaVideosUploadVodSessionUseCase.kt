/*
 * Asks MediaApi2 for a VOD upload session for the given VideoParam. The VideoUploadSession it
 * returns is the type the chunk upload use case takes. A thrown error comes back as
 * Result.failure.
 */
package com.dorrivan.kream.usecase.media

import api.MediaApi2
import com.dorrivan.kream.models.media.VideoUploadSession
import com.dorrivan.kream.services.media.VideoParam
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class PostMediaVideosUploadVodSessionUseCase @Inject constructor(
    private val mediaApi: MediaApi2
) : UseCase<VideoParam, Result<VideoUploadSession>>() {

    override suspend fun doExecute(param: VideoParam): Result<VideoUploadSession> {
        return runCatching {
            mediaApi.requestVodSession(param)
        }
    }
}
