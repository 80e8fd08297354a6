package com.dorrivan.kream.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.MasterKey
import com.dorrivan.kream.util.PreferenceProperty
import com.dorrivan.kream.util.createEncryptedPreferences
import com.dorrivan.kream.util.migratePreferences
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * [AuthPreference] 를 구현한 객체입니다.
 */
class AuthPreferenceImpl @Inject constructor(
    context: Context,
    masterKey: MasterKey,
) : AuthPreference {

    companion object {
        /**
         * 로그인 정보가 저장된 SharedPreferences 파일명입니다.
         */
        const val AUTH_INFO_FILE = "authInfo"
        const val ENCRYPTED_AUTH_INFO_FILE = "EncryptedAuthInfo"

        /**
         * 리프레시 토큰의 키입니다.
         */
        const val REFRESH_TOKEN_KEY = "refresh"

        /**
         * 액세스 토큰의 키입니다.
         */
        const val ACCESS_TOKEN_KEY = "accessToken"

        const val FCM_DEVICE_TOKEN_KEY = "fcmDeviceToken"
    }



    /**
     * 로그인 정보를 저장하는 장소입니다.
     * 기존 authInfo 파일을 암호화된 저장소로 옮긴 뒤, 콜백이 true 를 전달하면 기존 파일을 삭제합니다.
     */
    private val prefs: Lazy<SharedPreferences> = lazy {
        // The encrypted file is created first so the old authInfo entries have a target to migrate
        // into. Because this is lazy, nothing is opened until a token is first read or written.
        context.createEncryptedPreferences(ENCRYPTED_AUTH_INFO_FILE, masterKey).also { preferences ->
            val applicationContext = context.applicationContext
            applicationContext.getSharedPreferences(AUTH_INFO_FILE, Context.MODE_PRIVATE)
                .migratePreferences(preferences) { migrated ->
                    if (migrated) {
                        // The old file is deleted only when the migration reports true, so a
                        // failed migration leaves the source data in place.
                        applicationContext.deleteSharedPreferences(AUTH_INFO_FILE)
                    }
                }
        }
    }

    /**
     * With replay 0, a collector that subscribes late gets no current state, only later saves. The
     * one extra slot with DROP_OLDEST means tryEmit never suspends or fails.
     */
    private val _loggedIn: MutableSharedFlow<Boolean> by lazy {
        MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }

    private val accessTokenPref = PreferenceProperty(prefs, ACCESS_TOKEN_KEY)
    private val refreshTokenPref = PreferenceProperty(prefs, REFRESH_TOKEN_KEY)
    private val fcmTokenPref = PreferenceProperty(prefs, FCM_DEVICE_TOKEN_KEY)

    private var _accessToken : String by accessTokenPref
    private var _refreshToken : String by refreshTokenPref

    /**
     * 등록된 FCM 장치 토큰 값입니다.
     */
    var fcmDeviceToken : String by fcmTokenPref

    override fun getDeviceToken(): String = fcmDeviceToken

    override fun setDeviceToken(deviceToken: String) {
        fcmDeviceToken = deviceToken
    }

    /**
     * accessToken 을 반환합니다.
     */
    override fun getAccessToken(): String {
        return _accessToken
    }

    /**
     * refreshToken 을 반환합니다.
     */
    override fun getRefreshToken(): String = _refreshToken

    /**
     * [accessToken], [refreshToken] 으로 토큰들을 갱신합니다.
     * 두 토큰이 모두 비어 있지 않은지 여부를 로그인 상태로 emit 합니다.
     */
    override fun saveTokens(accessToken: String, refreshToken: String) {
        _accessToken = accessToken
        _refreshToken = refreshToken
        // Blank counts as logged out, so ("  ", "x") emits false, the same as clearTokens.
        _loggedIn.tryEmit(accessToken.isNotBlank() && refreshToken.isNotBlank())
    }

    /**
     * 로그인 상태를 flow 로 받는 메서드입니다.
     * [saveTokens] 호출시에만 새로운 값을 Emit 합니다.
     */
    override fun isLoggedInFlow(): Flow<Boolean> =
        _loggedIn.asSharedFlow().distinctUntilChanged()

    /**
     * 인증을 모두 해제하는 method 입니다.
     * 즉, 저장된 토큰들과 만료 시각이 모두 초기화됩니다.
     *
     * [saveTokens] 함수를 참조하십시오.
     */
    override fun clearTokens() {
        saveTokens("", "")
        fcmDeviceToken = ""
        // expiresAt is a plain field and is not stored in prefs, so it is also 0 on every new
        // instance.
        expiresAt = 0L
    }

    /**
     * 만료 시각입니다.
     */
    private var expiresAtValue: Long = 0L

    override fun getExpiresAt(): Long = expiresAtValue

    override fun setExpiresAt(expiresAt: Long) {
        expiresAtValue = expiresAt
    }

    /**
     * 액세스 토큰과 리프레시 토큰이 모두 비어 있지 않은지 검사합니다.
     */
    override fun isLoggedIn(): Boolean {
        // This reads the stored tokens directly, so it is correct even before any emission reaches
        // isLoggedInFlow.
        return accessToken.isNotBlank() && refreshToken.isNotBlank()
    }

}
