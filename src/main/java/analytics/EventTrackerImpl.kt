/*
 * Sends app events to Braze, Amplitude, AppsFlyer and Firebase Analytics, and keeps each SDK's
 * user identity in step. identifyUser sets userId, and every log method and addScreenName check it
 * first, so calls made before identification see null. addScreenName keeps a short history of
 * recent screens, which feeds both getSessionId and a Crashlytics key. setUser and
 * setUserPreferences copy profile and marketing settings onto the current Braze user.
 */
package analytics

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics.Analytics
import co.ab180.airbridge.Airbridge
import com.amplitude.android.Amplitude
import com.appsflyer.AppsFlyerLib
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.enums.Gender as BrazeGender
import com.braze.enums.Month
import com.braze.models.outgoing.BrazeProperties
import com.dorrivan.kream.models.user.Gender
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class EventTrackerImpl @Inject constructor(
    @ApplicationContext val appContext: Context,
    private val appsFlyer: AppsFlyerLib,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val amplitude: Amplitude,
    private val braze: Braze
) : EventTracker {

    /**
     * Only identifyUser sets this. Null also blocks listed click events in logAmplitudeEvent
     * through isEventAllowed.
     */
    private var userId: Int? = null

    /**
     * Parses eight-digit birthdays, e.g. "19950307" gives 1995-03-07.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("uuuuMMdd")
    // Recent entries, each as "timestamp - screenName"
    private val screenHistory: Queue<String> = LinkedList()

    /**
     * Entries run oldest first, e.g. "t1 - Home > t2 - Product". The result is empty until the
     * first addScreenName.
     */
    override fun getSessionId(): String = screenHistory.joinToString(" > ")

    override fun logAmplitudeEvent(key: String, params: Map<String, @JvmSuppressWildcards Any?>?) {
        if (userId == SUPPRESSED_USER_ID) return
        // A key listed in Analytics.instance.clickEvents is dropped until a user is identified;
        // every other key passes this check.
        if (!key.isEventAllowed()) return

        // The copy keeps the caller's map free of the proxy and braze_device_id keys added below.
        val eventProperties = params?.toMutableMap() ?: mutableMapOf()
        // Braze receives only the listed names, and gets the properties before the two extra keys
        // are added.
        if (BRAZE_EVENTS.contains(key)) {
            val brazeProperties = BrazeProperties(eventProperties)
            braze.logCustomEvent(key, brazeProperties)
            Timber.tag("EventTracker").d("[Braze] $key $params")
        }

        // A custom Amplitude server URL marks the event with proxy=true.
        if (amplitude.configuration.serverUrl != null) {
            eventProperties["proxy"] = true
        }
        eventProperties["braze_device_id"] = braze.deviceId
        amplitude.track(key, eventProperties)
        Timber.tag("EventTracker").d("[Amplitude] $key $params")
    }

    override fun logAppsFlyerEvent(key: String, params: HashMap<String, Any?>?) {
        if (userId == SUPPRESSED_USER_ID) return

        appsFlyer.logEvent(appContext, key, params)
        Timber.tag("EventTracker").d("[AppsFlyer] $key $params")
    }

    override fun logAnalyticsEvent(key: String, params: Bundle?) {
        if (userId == SUPPRESSED_USER_ID) return

        firebaseAnalytics.logEvent(key, params)
        Timber.tag("EventTracker").d("[FirebaseAnalytics] $key $params")
    }

    override fun setUserPreferences(userPref: UserPreferences) {
        braze.getCurrentUser { brazeUser ->
            userPref.applyMarketingPreferences(brazeUser)
        }
    }

    /**
     * Adds the screen to the screen history and logs a `screen_view` event
     * @param screenClass Screen class name
     * @param screenName User-facing display screen name
     * @param timestamp Time written before the screen name in the history
     */
    override fun addScreenName(screenClass: String, screenName: String, timestamp: String) {
        if (userId == SUPPRESSED_USER_ID) return

        // This is read before adding so it can be sent as previous_screen_name; it is null on the
        // first screen.
        val lastScreen = screenHistory.lastOrNull()
        // 같은 화면이면 저장 안함.
        if (lastScreen?.endsWith(" - $screenName") == true) return

        // History is capped at five, so adding a sixth screen first drops the oldest entry.
        if (screenHistory.size == 5) {
            screenHistory.poll()
        }
        screenHistory.add("$timestamp - $screenName")
        // The same joined history goes to Crashlytics, so crash reports show the recent screens.
        AnalyticsLogger.setUserProperty(
            "ScreenName History",
            screenHistory.joinToString(separator = " > ")
        )
        Timber.d("[EventTracker] addScreenName $timestamp - $screenName")

        // previous_screen_name holds the whole last entry with its timestamp, e.g. "t1 - Home",
        // not just the name.
        val params = bundleOf(
            FirebaseAnalytics.Param.SCREEN_CLASS to screenClass,
            FirebaseAnalytics.Param.SCREEN_NAME to screenName,
            "previous_screen_name" to lastScreen
        )
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            params
        )
    }

    override fun identifyUser(user: User?) {
        // This is set before any SDK call. A user without a cuid still changes userId, so
        // suppression and click gating follow that user.
        userId = user?.id

        // A user without extra.cuid leaves every SDK id unchanged. Braze is not reset on
        // logout.
        if (user == null) {
            firebaseAnalytics.setUserId(null)
            appsFlyer.setCustomerUserId(null)
            amplitude.setUserId(null)
            Airbridge.currentUser.id = null
        } else {
            (user.extra?.cuid)?.let { cuid ->
                firebaseAnalytics.setUserId(cuid)

                appsFlyer.setCustomerUserId(cuid)
                // Amplitude, Airbridge and Braze are updated only when the cuid differs from their
                // current id, while Firebase and AppsFlyer are set every time.
                if (cuid != amplitude.getUserId()) {
                    amplitude.setUserId(cuid)
                }
                if (cuid != Airbridge.currentUser.id) {
                    Airbridge.currentUser.id = cuid
                }
                if (cuid != braze.currentUser?.userId) {
                    braze.changeUser(cuid)
                }
            }
        }
    }

    override fun setDeviceId(deviceId: String?) {
        deviceId?.let {
            amplitude.setDeviceId(it)
        }
        // Without an explicit id, Amplitude's own device id is used, then an empty string.
        val id = deviceId ?: amplitude.getDeviceId() ?: ""
        Airbridge.setDeviceAlias("amplitude_device_id", id)
        // Tracking is started after the alias is set, on every call.
        Airbridge.startTracking()
    }

    /**
     * True when the key is not a listed click event, or when a user is identified.
     */
    private fun String.isEventAllowed() = Analytics.instance.clickEvents.find { it == this } ==
        null || userId != null

    /**
     * Braze is switched to the user's cuid when it differs; without a cuid, the current Braze user
     * receives the profile attributes and marketing preferences.
     */
    override fun setUser(user: User) {
        (user.extra?.cuid)?.run {
            (this == braze.currentUser?.userId).apply {
                if (!this) braze.changeUser(this@run)
            }
        }
        // The tracker is passed so applyUserAttributes can reach dateFormatter from the companion.
        braze.getCurrentUser { brazeUser -> user.applyUserAttributes(this, brazeUser) }
        setUserPreferences(user.preferences)
    }

    companion object {
        // No events are sent while this user id is identified.
        private const val SUPPRESSED_USER_ID = 576

        /**
         * These names are also sent to Braze by logAmplitudeEvent. Matching is exact, so any other
         * key reaches Amplitude only.
         */
        private val BRAZE_EVENTS = listOf(
            "click_product",
            "click_buy",
            "click_sell",
            "complete_buy",
            "complete_bid",
            "complete_sell",
            "complete_ask",
            "click_style_write",
            "click_style_trend_tag",
            "click_style_suggest_tag",
            "complete_style_post",
            "complete_sign_in",
            "complete_sign_up",
            "click_banner",
            "click_shortcut",
            "click_content_card",
            "click_main_tab",
            "click_sub_tab",
            "swipe_sub_tab",
            "click_anchor_tab",
            "click_product_more",
            "click_style_post_tag",
            "click_trending_keyword",
            "click_category_menu",
            "complete_product_filter",
            "click_product_sorter",
            "click_category_side_navigation",
            "click_category",
            "click_search_keyword",
            "click_brand",
            "click_wish",
            "complete_wish",
            "complete_style_comment",
            "click_style_tagged_product",
            "click_style_save",
            "complete_search_keyword",
            "complete_search_filter",
            "click_brand_save",
            "click_coupon_download",
            "view_page_sign_in",
            "view_page_sign_up"
        )

        /**
         * Each flag is written only when non-null, so an unset preference leaves the Braze
         * attribute as it was.
         */
        private fun UserPreferences.applyMarketingPreferences(brazeUser: BrazeUser) {
            allowMarketing?.let {
                brazeUser.setCustomUserAttribute("push_allowed_marketing_app", it)
            }
            allowMarketingEmail?.let {
                brazeUser.setCustomUserAttribute("push_allowed_marketing_email", it)
            }
            allowMarketingSms?.let {
                brazeUser.setCustomUserAttribute("push_allowed_marketing_sms", it)
            }
        }

        private fun User.applyUserAttributes(tracker: EventTrackerImpl, brazeUser: BrazeUser) {
            birthday?.let {
                // The Braze month is looked up with monthValue minus one, e.g. March (3) looks up
                // 2. A birthday that doesn't match uuuuMMdd makes LocalDate.parse throw.
                LocalDate.parse(it, tracker.dateFormatter)?.let { date ->
                    Month.getMonth(date.monthValue - 1)?.let { month ->
                        brazeUser.setDateOfBirth(date.year, month, date.dayOfMonth)
                    }
                }
            }

            // Any gender other than Male or Female is sent as UNKNOWN.
            brazeUser.setGender(
                when (gender) {
                    Gender.Male -> BrazeGender.MALE
                    Gender.Female -> BrazeGender.FEMALE
                    else -> BrazeGender.UNKNOWN
                }
            )

            // A missing real name is stored as an empty string, and dateCreated is sent in its
            // toString form.
            brazeUser.setCustomUserAttribute("name", realName.orEmpty())
            brazeUser.setCustomUserAttribute("date_signup", dateCreated.toString())
        }
    }
}
