/*
 * Declares the Retrofit endpoints for registration, login, social login, password reset, email
 * lookup, logout, device token registration and identity checks. Each is a suspend call against a
 * path relative to the client's base URL, and Retrofit generates the implementation from these
 * annotations.
 */
package app.auth.network

import com.dorrivan.kream.models.auth.AgeVerificationReview
import com.dorrivan.kream.models.auth.EmailFind
import com.dorrivan.kream.models.auth.IdentificationOk
import com.dorrivan.kream.models.auth.IdentificationStart
import com.dorrivan.kream.models.auth.PasswordReset
import com.dorrivan.kream.models.auth.RegisterDeviceTokenParam
import com.dorrivan.kream.models.auth.RegistrationCheckEmail
import com.dorrivan.kream.models.auth.RegistrationCheckEmailParam
import com.dorrivan.kream.models.auth.RegistrationCheckReferralCode
import com.dorrivan.kream.models.auth.RegistrationCheckReferralCodeParam
import com.dorrivan.kream.models.user.SocialLoginCredential
import com.dorrivan.kream.models.user.SocialLoginParam
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserCredential
import com.dorrivan.kream.models.user.UserLogin
import com.dorrivan.kream.models.user.UserParam
import com.dorrivan.kream.services.auth.AccessToken
import com.dorrivan.kream.services.auth.EmailFindParam
import com.dorrivan.kream.services.auth.IdentificationConfirmParam
import com.dorrivan.kream.services.auth.PasswordResetParam

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's path rather than
 * replacing it. Only the age-verify review path ends in a slash, and it is sent exactly as
 * written.
 */
interface AuthApi {
    @GET("auth/identification/age-verify-review/")
    suspend fun getAgeVerificationReview(): AgeVerificationReview

    @POST("auth/registration")
    suspend fun register(@Body user: UserParam): User

    @POST("auth/login")
    suspend fun login(@Body user: UserLogin): UserCredential

    /**
     * Retrofit substitutes the service argument into the path and URL-encodes it, so a value
     * containing a slash cannot add a path segment.
     */
    @POST("auth/social/{service}/login")
    suspend fun socialLogin(
        @Path("service") service: String,
        @Body user: SocialLoginParam
    ): SocialLoginCredential

    @POST("auth/reset_password")
    suspend fun resetPassword(@Body params: PasswordResetParam): PasswordReset

    @POST("auth/check_email_usable")
    suspend fun checkEmailUsable(@Body registrationCheckEmailParam: RegistrationCheckEmailParam): RegistrationCheckEmail

    @POST("auth/check_referral_code_usable")
    suspend fun checkReferralCodeUsable(@Body registrationCheckReferralCodeParam: RegistrationCheckReferralCodeParam): RegistrationCheckReferralCode

    @POST("auth/find_email")
    suspend fun findEmail(@Body params: EmailFindParam): EmailFind

    /**
     * Because this returns Response<Unit>, a non-2xx status comes back as a value the caller must
     * check. The methods that return a model throw HttpException instead.
     */
    @POST("auth/logout")
    suspend fun logout(@Body parameters: AccessToken): Response<Unit>

    @POST("auth/device_tokens")
    suspend fun registerDeviceToken(@Body parameters: RegisterDeviceTokenParam): Response<Unit>

    @POST("auth/identification/start")
    suspend fun startIdentification(): IdentificationStart

    @POST("auth/identification/confirm")
    suspend fun confirmIdentification(@Body params: IdentificationConfirmParam): User

    @GET("auth/identification/{request_id}/check")
    suspend fun checkIdentification(@Path("request_id") requestId: String): IdentificationOk
}
