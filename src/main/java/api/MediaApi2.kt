package api

import com.dorrivan.kream.models.media.ImageAsset
import com.dorrivan.kream.models.media.VideoUploadSession
import com.dorrivan.kream.services.media.VideoParam
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The media API: image uploads, and the VOD session a video upload starts with.
 */
interface MediaApi2 {
    @Multipart
    @POST("media/images/")
    suspend fun postMediaImage(@Part image: MultipartBody.Part): ImageAsset

    @POST("media/videos/vod_session/")
    suspend fun requestVodSession(@Body param: VideoParam): VideoUploadSession
}
