package com.dorrivan.kream.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.MasterKey
import com.dorrivan.kream.util.BooleanPreference
import com.dorrivan.kream.util.createEncryptedPreferences
import javax.inject.Inject
import logging.Logger2

/**
 * [DevelopmentPreference] 에서 정의된 기능을 수행하는 class 를 구현합니다.
 */
class DevelopmentPreferenceImpl @Inject constructor(
    context: Context,
    masterKey: MasterKey,
) : DevelopmentPreference {

    companion object {
        /**
         * Changing this name points to a new empty file, and all saved flags fall back to their
         * defaults.
         */
        const val ENCRYPTED_PREFS_FILE = "EncryptedDevelopmentPreference"

        /**
         * These strings are the stored key names, so renaming one loses its saved value.
         */
        const val SCROLL_TOP_WHEN_TAB_RESELECTED_KEY = "ScrollTopWhenTabReselected"
        const val SHOW_DEVELOPMENT_MENU_IN_HOME_KEY = "ShowDevelopmentMenuInHome"
        const val ENABLE_PORTFOLIO_RETAIL_PRICE_TAP_KEY = "EnablePortfolioRetailPriceTap"
        const val ENLARGE_SOCIAL_PROFILE_KEY = "EnlargeSocialProfile"
        const val SHOW_AMPLITUDE_STYLE_IMPRESSION_EVENT_LOG_KEY = "ShowAmplitudeStyleImpressionEventLog"
        const val SHOW_IMAGE_MAP_KEY = "ShowImageMap"
        const val LIKE_ANIMATION_KEY = "LikeAnimation"
    }

    /**
     * SharedPreferences 를 얻습니다.
     */
    private val prefs: Lazy<SharedPreferences> = lazy {
        // This is lazy, so the encrypted file is opened only when a flag is first used.
        context.createEncryptedPreferences(ENCRYPTED_PREFS_FILE, masterKey)
    }

    /**
     * 탭을 선택했을 때, 최상단 스크롤 여부를 저장하는 SharedPreference 의 프록시 객체입니다.
     */
    private val scrollTopWhenTabReselectedPref =
        BooleanPreference(prefs, SCROLL_TOP_WHEN_TAB_RESELECTED_KEY, false)

    /**
     * 홈에 개발용 메뉴를 표시할지 여부를 저장하는 SharedPreferences 객체입니다.
     */
    private val showDevelopmentMenuInHomePref =
        BooleanPreference(prefs, SHOW_DEVELOPMENT_MENU_IN_HOME_KEY, false)

    /**
     * 포트폴리오 가격 탭 기능을 켤지 여부를 저장하는 SharedPreferences 객체입니다.
     */
    private val enablePortfolioRetailPriceTapPref =
        BooleanPreference(prefs, ENABLE_PORTFOLIO_RETAIL_PRICE_TAP_KEY, false)

    /**
     * 소셜 프로필 사진의 사이즈를 키울 것 인지에 대한 값을 저장하는 SharedPreferences 객체입니다.
     */
    private val enlargeSocialProfilePref =
        BooleanPreference(prefs, ENLARGE_SOCIAL_PROFILE_KEY, false)

    /**
     * 앰플리튜드 스타일 노출 이벤트 로그를 보여줄 것 인가에 대한 값을 저장하는 SharedPreferences 객체
     */
    private val showAmplitudeStyleImpressionEventLogPref =
        BooleanPreference(prefs, SHOW_AMPLITUDE_STYLE_IMPRESSION_EVENT_LOG_KEY, false)

    /**
     * 이미지 맵을 표시할지 여부를 저장하는 SharedPreferences 객체입니다.
     */
    private val showImageMapPref =
        BooleanPreference(prefs, SHOW_IMAGE_MAP_KEY, false)

    /**
     * 이미지 맵 표시 여부입니다.
     */
    var showImageMap: Boolean by showImageMapPref

    private val likeAnimation: Boolean by BooleanPreference(prefs, LIKE_ANIMATION_KEY, true)

    override fun isLikeAnimationEnabled(): Boolean = likeAnimation

    /**
     * 탭을 다시 선택했을 때 최상단으로 스크롤할지 여부입니다.
     */
    var scrollTopWhenTabReselected: Boolean by scrollTopWhenTabReselectedPref

    /**
     * 앰플리튜드 스타일 노출 이벤트 로그 표시 여부입니다.
     */
    var showAmplitudeStyleImpressionEventLog: Boolean by showAmplitudeStyleImpressionEventLogPref

    /**
     * 홈에 개발용 메뉴를 표시할지 여부입니다.
     */
    var showDevelopmentMenuInHome: Boolean by showDevelopmentMenuInHomePref

    /**
     * 소셜 프로필 확대 여부입니다.
     */
    var enlargeSocialProfile: Boolean by enlargeSocialProfilePref

    /**
     * 포트폴리오 가격 탭 기능 사용 여부입니다.
     */
    var enablePortfolioRetailPriceTap: Boolean by enablePortfolioRetailPriceTapPref

    // The interface's flags, each on one of the stored flags above (the laboratory screen's rows and
    // the exhibition's image map read them under these names).
    override fun isScrollTopWhenTabReselectedEnabled(): Boolean = scrollTopWhenTabReselected
    override fun setScrollTopWhenTabReselectedEnabled(enabled: Boolean) { scrollTopWhenTabReselected = enabled }
    override fun isPortfolioRetailPriceTapEnabled(): Boolean = enablePortfolioRetailPriceTap
    override fun setPortfolioRetailPriceTapEnabled(enabled: Boolean) { enablePortfolioRetailPriceTap = enabled }
    override fun isEnlargeSocialProfileEnabled(): Boolean = enlargeSocialProfile
    override fun setEnlargeSocialProfileEnabled(enabled: Boolean) { enlargeSocialProfile = enabled }
    override fun isShowImageMapEnabled(): Boolean = showImageMap
    override fun setShowImageMapEnabled(enabled: Boolean) { showImageMap = enabled }
    override fun isShowDevelopmentMenuInHomeEnabled(): Boolean = showDevelopmentMenuInHome
    override fun setShowDevelopmentMenuInHomeEnabled(enabled: Boolean) { showDevelopmentMenuInHome = enabled }
    override fun isShowAmplitudeStyleImpressionEventLogEnabled(): Boolean = showAmplitudeStyleImpressionEventLog
    override fun setShowAmplitudeStyleImpressionEventLogEnabled(enabled: Boolean) { showAmplitudeStyleImpressionEventLog = enabled }

    /**
     * 다양한 설정값을 초기화합니다.
     */
    override fun resetAll() {
        // Any failure, including failure to open the encrypted file, is logged and not thrown, and
        // the old values stay.
        runCatching {
            // Reading prefs.value opens the file here even if no flag was used before.
            val editor = prefs.value.edit()
            // clear removes every key in this file, including keys not declared in this class.
            editor.clear()
            // apply writes to disk asynchronously, but later reads in this process already see the
            // cleared state.
            editor.apply()
        }.onFailure {
            Logger2.e(it)
        }
    }

}
