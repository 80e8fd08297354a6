/*
 * Sends one video chunk to the endpoint named by a VideoUploadSession. The request is multipart:
 * the chunk data plus form fields copied from the session's request body. The caller passes the
 * session and the chunk part together as a pair, and gets back the server's UploadResult wrapped
 * in a Result.
 */
package com.dorrivan.kream.usecase.media

import api.ChuckerApiService
import com.dorrivan.kream.models.media.VideoUploadSession
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject
import okhttp3.MultipartBody

/**
 * ## 개요
 * 비디오 업로드 서비스 UseCase
 *
 * ## 설명
 * 영상 업로드 서비스 API를 호출하는 UseCase 입니다.
 */
class PostMediaVideosUploadUseCase @Inject constructor(
    private val mediaUploadApi: ChuckerApiService,
) : UseCase<Pair<VideoUploadSession, MultipartBody.Part>, Result<UploadResult>>() {

    override suspend fun doExecute(
        param: Pair<VideoUploadSession, MultipartBody.Part>
    ): Result<UploadResult> {
        // runCatching turns any thrown error, including the one from a null actionUrl, into
        // Result.failure instead of throwing to the caller.
        return runCatching {
            val (session, data) = param
            // The data part goes first, followed by seven form fields. When requestBody or one of
            // its fields is null, toString on that null value sends the literal text null for the
            // field.
            mediaUploadApi.uploadVideoChunk(
                leafAction = session.actionUrl!!,
                parts = listOf(
                    data,
                    MultipartBody.Part.createFormData("fileName", session.requestBody?.fileName.toString()),
                    MultipartBody.Part.createFormData("fileSize", session.requestBody?.fileSize.toString()),
                    MultipartBody.Part.createFormData("key", session.requestBody?.key.toString()),
                    MultipartBody.Part.createFormData("chunkIndex", session.requestBody?.chunkIndex.toString()),
                    MultipartBody.Part.createFormData("chunkSize", session.requestBody?.chunkSize.toString()),
                    MultipartBody.Part.createFormData("currentChunkSize", session.requestBody?.currentChunkSize.toString()),
                    MultipartBody.Part.createFormData("chunkUpload", session.requestBody?.chunkUpload.toString()),
                )
            )
        }
    }
}
