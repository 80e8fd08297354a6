package api

import com.dorrivan.kream.usecase.media.UploadResult
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * The video upload service: chunks go to the upload session's own action URL, through the client
 * NetworkModule builds without the app's authentication.
 */
interface ChuckerApiService {
    @Multipart
    @POST
    suspend fun uploadVideoChunk(
        @Url leafAction: String,
        @Part parts: List<MultipartBody.Part>
    ): UploadResult
}
