/*
 * Holds process-wide app state: the signed-in user, unread notification counts, banners and
 * main-tab info, which screens observe as StateFlows. Activity lifecycle events drive that state.
 * onCreate sets up the SDKs and the static app reference. The first Activity creation starts the
 * config, unread-count and user loads, and later creations reload the user only when the last load
 * is more than an hour old. A loaded user goes through updateMe into onUserLoadedState, which
 * picks one follow-up screen for the current Activity. logout clears the same session fields and
 * the tokens, and updateConfigHash refetches config, filters, banners and main tabs whenever the
 * hash differs.
 */
package com.dorrivan.kream

import analytics.AnalyticsLogger
import analytics.EventTracker
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.AirbridgeConfig
import coil.Coil
import coil.ImageLoader
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.enums.NotificationSubscriptionType
import com.dorrivan.kream.data.config.ConfigRepository
import com.dorrivan.kream.data.product.FilterRepository
import com.dorrivan.kream.di.StringQualifier
import com.dorrivan.kream.fcm.FCMTokenManager
import com.dorrivan.kream.models.app.Banner
import com.dorrivan.kream.models.app.MainTabInfo
import com.dorrivan.kream.models.market.LogisticsCompany
import com.dorrivan.kream.models.notification.NotificationCount
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.social.StyleConfig
import com.dorrivan.kream.models.user.Bank
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.notification.createNotificationChannels
import com.dorrivan.kream.notification.getNotificationManager
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.prefs.DevelopmentPreference
import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.services.cs.NotifyIssueParam
import com.dorrivan.kream.tracker.util.trackLogout
import com.dorrivan.kream.ui.account.changepassword.ChangePasswordGuideActivity
import com.dorrivan.kream.ui.account.invalid.InvalidUserActivity
import com.dorrivan.kream.usecase.app.GetBannersUseCase
import com.dorrivan.kream.usecase.app.GetLogisticsCompanyUseCase
import com.dorrivan.kream.usecase.app.GetMainTabInfoUseCase
import com.dorrivan.kream.usecase.app.RemoveGlideCacheUseCase
import com.dorrivan.kream.usecase.cs.PostCsNotifyUseCase
import com.dorrivan.kream.usecase.notifcation.GetUnreadNotificationUseCase
import com.dorrivan.kream.usecase.profile.GetMeUseCase
import com.dorrivan.kream.usecase.social.GetStyleConfigUseCase
import com.dorrivan.kream.util.ActivityLifecycleListener
import com.dorrivan.kream.util.AppScope
import com.dorrivan.kream.util.AppUpdateManager
import com.dorrivan.kream.util.AppUpdateManager.UpdatePopupType
import com.dorrivan.kream.util.CashReceiptUtils
import com.dorrivan.kream.util.PostingManager
import com.dorrivan.kream.util.handleError
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.naver.prismplayer.SupportConfiguration
import com.naver.prismplayer.player.PrismPlayer
import com.navercorp.nid.NaverIdLoginSDK
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp
import java.util.ArrayList
import java.util.Arrays
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Android Application 싱글톤 객체.
 */
@HiltAndroidApp
class KreamApp : Hilt_KreamApp(), ActivityLifecycleListener, NotificationView {
    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var authPreference: AuthPreference

    /**
     * Dagger's Lazy defers creating these dependencies until get() is first called, so none of
     * them is built during Application injection unless a code path asks for it.
     */
    @Inject
    lateinit var braze: Lazy<Braze>

    @Inject
    lateinit var getMeUseCase: Lazy<GetMeUseCase>

    @Inject
    lateinit var getStyleConfigUseCase: Lazy<GetStyleConfigUseCase>

    @Inject
    lateinit var getBannersUseCase: Lazy<GetBannersUseCase>

    @Inject
    lateinit var getLogisticsCompanyUseCase: Lazy<GetLogisticsCompanyUseCase>

    @Inject
    lateinit var getMainTabInfoUseCase: Lazy<GetMainTabInfoUseCase>

    @Inject
    lateinit var fcmTokenManager: FCMTokenManager

    @Inject
    lateinit var postCsNotifyUseCase: Lazy<PostCsNotifyUseCase>

    @Inject
    lateinit var getUnreadNotificationUseCase: Lazy<GetUnreadNotificationUseCase>

    @Inject
    lateinit var filterRepository: Lazy<FilterRepository>

    @Inject
    lateinit var developmentPreference: DevelopmentPreference

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var appUpdateManager: Lazy<AppUpdateManager>

    @Inject
    lateinit var postingManager: PostingManager

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var removeGlideCacheUseCase: RemoveGlideCacheUseCase

    /**
     * Read only by buildReportBody, where it goes into the report sent with reportIssue.
     */
    @Inject
    @StringQualifier("device-id")
    lateinit var deviceId: String

    @Inject
    lateinit var eventTracker: EventTracker

    var styleConfig: StyleConfig? = null

    var logisticsCompanies: List<LogisticsCompany>? = null

    /**
     * Written only by updateMe and logout in this class; the private setter keeps other classes
     * from replacing the user without going through those paths.
     */
    var user: User? = null
        private set

    /**
     * Set in updateMe's logged-in branch and cleared in logout, so collectors of userFlow see a
     * user only after it has been applied there.
     */
    private val userMutableFlow = MutableStateFlow<User?>(null)

    val userFlow: StateFlow<User?> = userMutableFlow

    var banks: List<Bank>? = null

    private val bannersMutableFlow = MutableStateFlow<List<Banner>?>(null)

    val bannersFlow = bannersMutableFlow as StateFlow<List<Banner>?>

    /**
     * Starts at all-zero counts and is reset to them whenever updateUnreadCount runs while logged
     * out; being internal lets code in the same module set it directly.
     */
    internal val notificationMutableFlow = MutableStateFlow(NotificationCount(0, 0, 0))

    val notificationFlow = notificationMutableFlow as StateFlow<NotificationCount>

    private val mainTabMutableFlow: MutableStateFlow<List<MainTabInfo>?> = MutableStateFlow(null)

    val mainTabFlow get() = mainTabMutableFlow as StateFlow<List<MainTabInfo>?>

    private val invalidPhoneUserMutableFlow = MutableStateFlow(false)

    val invalidPhoneUserFlow = invalidPhoneUserMutableFlow as StateFlow<Boolean>

    private val changePasswordMutableFlow = MutableStateFlow(false)

    val changePasswordFlow = changePasswordMutableFlow as StateFlow<Boolean>

    var videoSoundOn = false
    /**
     * Set once the MainActivity permission request is made and never cleared, so the request is
     * made at most once per process.
     */
    private var pushPermissionRequested = false

    /**
     * 현재 Activity
     */
    var currentActivity: Activity? = null
    /**
     * Timestamp of the last applied user; onActivityCreated compares it with the clock, and zero
     * forces a reload on the next Activity creation.
     */
    private var lastMeUpdateTime = 0L
    var lastCheckTime = 0L
    var hasDeferredBids = false
    /**
     * Cleared after the first onActivityCreated, so the start-up loads and the app_start event run
     * once per process.
     */
    private var isFirstCreate = true
    private var isInvalidUser = false // 전화번호 인증이 필요한 상태
    var invalidPopupShown = false
    /** The deferred-bid popup was offered (MainActivity.showDeferredBidPopup); cleared at sign-out. */
    var deferredBidPopupShown = false
    /**
     * Only true when the user needs a password change on the first user load after start-up or
     * sign-in; see onUserLoadedState.
     */
    private var needsPasswordChange = false
    /**
     * Reset to true by logout and by a logged-out updateMe, so the password-change check applies
     * again after the next sign-in.
     */
    private var isFirstRun = true

    internal var delayMs = 100L
    internal var timeoutMs = 100L

    fun updateInvalidPhoneUser(showBadge: Boolean) {
        // Only stores the badge state; nothing in this class reads this flow.
        invalidPhoneUserMutableFlow.value = showBadge
    }

    fun updateChangePassword(showBadge: Boolean) {
        changePasswordMutableFlow.value = showBadge
    }

    /**
     * The My tab reselected in the bottom navigation (MainFragment emits); the My screen refreshes
     * on it.
     */
    val myTabReselected = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * The user's counts changed (reloadAll emits); the My screen refetches them.
     */
    val countsUpdated = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * A full refresh (the My shop tab's pull-to-refresh): the user, then the counts.
     */
    fun reloadAll() {
        // updateMe only launches the user load when no User is given, so countsUpdated is emitted
        // right away and does not wait for the new user to arrive.
        updateMe()
        // With extraBufferCapacity 1, tryEmit does not suspend; while one value is still
        // unconsumed in the buffer, a second call returns false and that signal is lost.
        countsUpdated.tryEmit(Unit)
    }

    /**
     * Logged out resets the per-session fields only. Logged in with a User applies that User.
     * Logged in without one loads the user through getMe and applies it the same way
     * (UpdateMeCollector, which retries a failed load with a growing delay).
     */
    fun updateMe(me: User? = null) {
        // The unread count is reloaded when a user is applied for the first time, for example the
        // first sign-in of the session, but not when an existing user is replaced.
        if (user == null && me != null) {
            updateUnreadCount(null)
        }
        try {
            // The logged-out branch resets the session fields but leaves userMutableFlow as it is;
            // only logout clears that flow.
            if (!authPreference.isLoggedIn()) {
                user = null
                isInvalidUser = false
                lastCheckTime = 0
                hasDeferredBids = false
                lastMeUpdateTime = 0L
                isFirstRun = true
                needsPasswordChange = false
            } else if (me != null) {
                userMutableFlow.value = me
                user = me
                eventTracker.identifyUser(me)

                me.extra?.cuid?.let { AnalyticsLogger.setUserId(it) }
                // currentUser may be null, in which case the push subscription state is not sent;
                // the permission check only exists from API 33 (TIRAMISU).
                braze.get().currentUser?.run {
                    // 푸시 동의 여부 설정 (Android 13 이상)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        when (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)) {
                            PackageManager.PERMISSION_GRANTED -> setPushNotificationSubscriptionType(
                                NotificationSubscriptionType.OPTED_IN
                            )
                            -1 -> setPushNotificationSubscriptionType(
                                NotificationSubscriptionType.UNSUBSCRIBED
                            )
                            else -> setPushNotificationSubscriptionType(
                                NotificationSubscriptionType.SUBSCRIBED
                            )
                        }
                    }
                }

                // Runs after user has been assigned above, because onUserLoadedState reads the
                // user field to choose the follow-up screen.
                AppScope.launch(Dispatchers.Main) {
                    onUserLoadedState()
                }

                // Stamped only when a User is applied, so a failed or pending load leaves the hour
                // check in onActivityCreated free to try again.
                lastMeUpdateTime = System.currentTimeMillis()
            } else {
                // getMe 업데이트
                AppScope.launch(Dispatchers.IO) {
                    // The collector gets the app and this coroutine scope; it is what passes a
                    // loaded User back into updateMe.
                    getMeUseCase.get().execute(Unit).collect(UpdateMeCollector(this@KreamApp, this))
                }
            }
        } catch (e: Exception) {
            // Any exception while applying or starting the load is only logged, so callers such as
            // lifecycle callbacks never see it.
            Logger.e(e)
        }
    }

    /**
     * Loads the signed-in user again (UpdateMeCollector's retry, the screens that change the user).
     */
    fun refreshUser() = updateMe()

    /** The form CouponViewModel calls after a confirm. */
    fun refreshUserInfo() = refreshUser()

    /** The form the card registration's view model calls once a card is registered. */
    fun refresh() = refreshUser()

    // The signed-in user's social id, compared with SocialUser.id by the feed rows
    override fun getCurrentUserId(): String? {
        return user?.socialId
    }

    override fun logout() {
        // The Naver SDK logout runs only for users whose social.naver flag is true; others signed
        // in another way skip it.
        if (user?.social?.naver == true) {
            NaverIdLoginSDK.logout()
        }
        // Checked before clearTokens below, so the logout event and the posting cleanup happen
        // only when a session was actually active.
        if (authPreference.isLoggedIn()) {
            eventTracker.trackLogout()
            postingManager.cancelAndDeletePosting()
        }
        user = null
        userMutableFlow.value = null
        isInvalidUser = false
        lastCheckTime = 0
        hasDeferredBids = false
        lastMeUpdateTime = 0L
        isFirstRun = true
        needsPasswordChange = false
        invalidPopupShown = false
        deferredBidPopupShown = false
        authPreference.clearTokens()
        // Called after the tokens are cleared, so updateUnreadCount takes its logged-out branch
        // once isLoggedIn reports false, and the counts go back to zeros.
        updateUnreadCount(null)
        updateConfigHash("")
        eventTracker.identifyUser(null)
        AnalyticsLogger.setUserId("")
        // Removes every notification this app has posted, so none from the old session stays
        // visible.
        getNotificationManager().cancelAll()
    }

    /**
     * 이미지 캐시 자동 삭제
     */
    fun removeGlideCache() {
        AppScope.launch(Dispatchers.IO) {
            // collect() without an action runs the flow to completion and discards its values;
            // only the side effect of the use case matters.
            removeGlideCacheUseCase.execute(Unit).collect()
        }
    }

    /**
     * The lock only covers launching the coroutine; the count itself is written later inside it,
     * so two quick calls can still finish in any order.
     */
    @Synchronized
    override fun updateUnreadCount(notification: NotificationCount?) {
        AppScope.launch {
            if (authPreference.isLoggedIn()) {
                if (notification != null) {
                    notificationMutableFlow.value = notification
                } else {
                    // Only a successful result replaces the counts; a failure leaves the previous
                    // value in the flow.
                    getUnreadNotificationUseCase.get().execute(Unit).collect { result ->
                        result.onSuccess { notificationMutableFlow.value = it }
                    }
                }
            } else {
                notificationMutableFlow.value = NotificationCount(0, 0, 0)
            }
        }
    }

    /** The unread count's reload, in the form UnreadCountCollector's retry calls it. */
    fun refreshBadge() = updateUnreadCount(null)

    /**
     * Only asks on Android 13 and above, where POST_NOTIFICATIONS is a runtime permission, and
     * only while it is not yet granted.
     */
    private fun requestPushNotificationPermission(activity: AppCompatActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            AppScope.launch(Dispatchers.Main) {
                // The request code is 0; the result is not handled in this class.
                activity.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
            }
        }
    }

    @Synchronized
    override fun updateConfigHash(configHash: String) {
        // Logs the stored and the new hash before comparing them, which shows why a refresh did or
        // did not run.
        Logger.d("updateConfig called - before : ${configRepository.configHash}, current : $configHash")
        when (configRepository.configHash) {
            // An equal hash ends the call with nothing launched, so the fetches below run only
            // when the stored hash differs from the argument.
            configHash -> return
            else -> {
                // The child launches run independently, so the banner and main tab fetches do not
                // wait for the hash to be stored.
                AppScope.launch {
                    launch {
                        // The config request stores the new hash; the update check reads the
                        // config it brings and may show a popup, so it runs on the main thread.
                        configRepository.updateConfig(this)
                        // Started only after updateConfig returns, so checkUpdate sees the config
                        // that was just fetched.
                        launch(Dispatchers.Main) { onUserLoaded() }
                        // The filters follow the config (the shop's and the raffle list's quick
                        // filters): nothing else loads them.
                        filterRepository.get().refreshFilters(true)

                    }
                    launch {
                        // Only a successful result replaces the banners; on failure the flow keeps
                        // its earlier list, or null if none was loaded yet.
                        getBannersUseCase.get().execute(Unit).collect { result ->
                            result.onSuccess { bannersMutableFlow.value = it }
                        }
                    }
                    // The main tabs' info (their tooltips and sub tabs) that MainViewModel reads.
                    launch {
                        getMainTabInfoUseCase.get().execute(Unit).collect { result ->
                            result.onSuccess { mainTabMutableFlow.value = it }
                        }
                    }
                }
            }
        }
    }

    override fun handleException(e: Exception) {
        AnalyticsLogger.logException(e)
        // Only JSON parsing failures are reported, and only for a signed-in user whom
        // CashReceiptUtils.hasReport accepts; every exception is still logged to analytics first.
        if (e is JsonDataException) {
            val user = user
            if (user != null && CashReceiptUtils.hasReport(user)) {
                reportIssue(e.stackTraceToString())
            }
        }
    }

    override fun handleErrorBody(errorBody: ErrorBody?) {
        // Passes false for shouldShowErrorMessage, so errors that reach the app this way do not
        // show an error message.
        errorBody.handleError(shouldShowErrorMessage = false)
    }

    /**
     * Activity 시작할 때 실행
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // updateMe 는 1시간이 지났을 때만 다시 호출
        if (lastMeUpdateTime < System.currentTimeMillis() - 60 * 60 * 1000L) {
            // Example: lastMeUpdateTime 0 (never loaded or after logout) is always older than now
            // minus 3,600,000 ms, so the user is reloaded.
            Logger.d("updateMe triggered : timeStamp - $lastMeUpdateTime")
            updateMe()
        }
        if (isFirstCreate) {
            // Forces the config check on start-up; whether it refetches depends on the comparison
            // inside updateConfigHash.
            updateConfigHash("")
            updateUnreadCount(null)
            updateMe()
            eventTracker.logAnalyticsEvent("app_start")
            isFirstCreate = false
        }
    }

    /**
     * Activity 가 화면에 상호작용이 시작될 때
     */
    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // Cleared again in onActivityPaused, so the show* methods only start screens from an
        // Activity that is in the foreground.
        currentActivity = activity

        // The flag stays set until the next user load or logout; showInvalidPhoneUserScreen's own
        // invalidPopupShown check keeps the screen from being opened on every resume.
        if (isInvalidUser) {
            showInvalidPhoneUserScreen()
        }

        appUpdateManager.get().run {
            // An update popup takes priority: while one applies, the push permission request is
            // not made on this resume.
            when (getUpdatePopupType()) {
                UpdatePopupType.ForceOs -> showForceOsUpdatePopup()
                UpdatePopupType.ForceApp -> showForceAppUpdatePopup()
                UpdatePopupType.RecommendApp -> showRecommendAppUpdatePopup()
                else -> when (activity) {
                    is MainActivity -> {
                        // return@run leaves the run block only; the request is then tried again on
                        // a later MainActivity resume, once no popup is showing.
                        if (pushPermissionRequested || appUpdateManager.get().isPopupShowing()) return@run
                        pushPermissionRequested = true
                        requestPushNotificationPermission(activity)
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        try {
            // Exceptions from dismissing the popup are ignored, so the pause callback always goes
            // on to clear currentActivity.
            appUpdateManager.get().dismissPopup()
        } catch (e: Exception) {
        }
        super.onActivityPaused(activity)
        currentActivity = null
    }

    /**
     * 최초 프로세스 실행될 때
     */
    override fun onCreate() {
        super.onCreate()
        // Assigned first, because the companion's accessors throw until this lateinit is set and
        // code started below may read them.
        app = this

        // Registers this class for the Activity callbacks it overrides above, and Braze's listener
        // for its own session tracking.
        registerActivityLifecycleCallbacks(this)
        registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener()
        )
        // The attribution SDK answers deep links and takes the user id below; it throws until set up.
        Airbridge.init(this, AirbridgeConfig(getString(R.string.airbridge_app_name), getString(R.string.airbridge_app_token)))

        // Notification channels are created here, before any notification can be posted on Android
        // 8 and later.
        fcmTokenManager.fetchToken()
        getNotificationManager().createNotificationChannels()
        Coil.setImageLoader(imageLoader)

        removeGlideCache()
        // Runs on the IO dispatcher because AdvertisingIdClient blocks and must not be called on
        // the main thread.
        AppScope.launch(Dispatchers.IO) {
            eventTracker.setDeviceId(
                runCatching {
                    // A failure to read the device id passes null to setDeviceId instead of
                    // throwing.
                    AdvertisingIdClient.getAdvertisingIdInfo(this@KreamApp).id
                }.getOrNull()
            )
        }

        // 영상 플레이어 초기화
        PrismPlayer.run {
            // Installs the video player once per process with the app context and a fixed
            // configuration.
            install(
                SupportConfiguration(
                    this@KreamApp,
                    2064,
                    "kream",
                    userAgent = null
                )
            )
        }
    }

    /**
     * The report key combines the user id, or 0 without a user, with a random UUID, for example
     * "report-0-<uuid>", so each call gets a distinct key.
     */
    fun reportIssue(additionalReport: String? = null) {
        // The returned flow is launched in AppScope and its result is ignored, so a failed report
        // is not retried or shown here.
        postCsNotifyUseCase.get().execute(
            NotifyIssueParam(
                "report-${user?.id ?: 0}-${UUID.randomUUID()}",
                report = buildReportBody(additionalReport)
            )
        ).launchIn(AppScope)
    }

    /**
     * Builds a plain-text report: a [User] section with the user id when a user is present and the
     * device id, then a [Screen History] section holding the event tracker's session id, then the
     * extra text if one was given.
     */
    private fun buildReportBody(additionalReport: String?) = StringBuilder().apply {
        appendLine("[User]")
        user?.let { appendLine("UserId: ${it.id}") }
        appendLine("DeviceId: $deviceId")
        appendLine("[Screen History]")
        appendLine(eventTracker.getSessionId())
        if (additionalReport != null) {
            appendLine(additionalReport)
        }
    }.toString()

    /**
     * Runs checkUpdate before reading the popup type, so the popup reflects the freshly loaded
     * config; onActivityResumed only reads the type.
     */
    internal fun onUserLoaded() {
        appUpdateManager.get().run {
            checkUpdate()
            when (getUpdatePopupType()) {
                UpdatePopupType.ForceOs -> showForceOsUpdatePopup()
                UpdatePopupType.ForceApp -> showForceAppUpdatePopup()
                UpdatePopupType.RecommendApp -> showRecommendAppUpdatePopup()
                else -> Unit
            }
        }
    }

    private fun onUserLoadedState() {
        // A signed-in user without a phone number counts as needing phone verification.
        isInvalidUser = user != null && user?.phone == null
        needsPasswordChange =
            user != null && isFirstRun && user?.passwordChangeRequired == true
        hasDeferredBids =
            user != null && (user?.deferredBidCount ?: 0) > 0
        // Cleared after the first evaluation, so later user reloads in the same session do not
        // show the password guide again.
        isFirstRun = false
        // Only the first matching case runs. Example: a user with no phone and
        // passwordChangeRequired true sees only the verification screen; the password guide is not
        // shown on this load.
        when {
            isInvalidUser -> showInvalidPhoneUserScreen()
            needsPasswordChange -> showChangePasswordGuide()
            hasDeferredBids -> (this.currentActivity as? MainActivity)?.showDeferredBidPopup()
        }
    }

    fun showInvalidPhoneUserScreen() {
        // Without a foreground Activity nothing happens and invalidPopupShown stays false, so
        // onActivityResumed can open the screen later.
        currentActivity?.let { context ->
            if (context is InvalidUserActivity || invalidPopupShown) return@let

            // Set before starting the screen and cleared only in logout, so it opens at most once
            // per session.
            invalidPopupShown = true
            context.startActivity(Intent(context, InvalidUserActivity::class.java))
            Logger.d("showInvalidPhoneUser")
        }
    }

    fun showChangePasswordGuide() {
        // Unlike the phone check, this has no shown-once flag; it only skips the launch when the
        // guide is already in front or no Activity is current.
        if (this.currentActivity as? ChangePasswordGuideActivity == null &&
            this.currentActivity != null
        ) {
            (currentActivity)?.startActivity(
                Intent(
                    currentActivity,
                    ChangePasswordGuideActivity::class.java
                )
            )
        }
    }

    fun getProductOptions(): List<ProductOption> {
        // Uses the sizes from the loaded config when the list is non-empty; a null config, a
        // missing list or an empty list falls back to the bundled default_shoe_sizes array.
        val itemSet = configRepository.config?.shoesSizes
        val source = when {
            itemSet.isNullOrEmpty().not() -> itemSet!!
            else -> ArrayList(
                Arrays.asList(
                    *resources.getStringArray(R.array.default_shoe_sizes)
                )
            )
        }

        // Each size string becomes one ProductOption with that string as its identifier, in source
        // order.
        return source.map {
            ProductOption(identifier = it)
        }
    }

    companion object {
        /**
         * Set in onCreate; reading it through any accessor below before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: KreamApp

        // The callers' two forms of the same Application: KreamApp.getInstance() and KreamApp.instance
        @JvmStatic
        fun getInstance() = app

        /**
         * The JvmName annotation gives the getter a distinct Java name, so it does not collide
         * with the getInstance() method above.
         */
        @get:JvmName("instanceOfApp")
        val instance get() = app

        /** The form the profile page's view model uses (KreamApp.get()). */
        fun get() = app

        /** The flows an older form of the config refresh sets through its collectors (BannersCollector, MainTabInfoCollector). */
        fun getBannersMutableFlow(app: KreamApp) = app.bannersMutableFlow

        /**
         * Exposes the private mutable flow, so the holder of the returned flow can replace the
         * main tabs that mainTabFlow emits.
         */
        fun getMainTabMutableFlow(app: KreamApp) = app.mainTabMutableFlow
    }
}
