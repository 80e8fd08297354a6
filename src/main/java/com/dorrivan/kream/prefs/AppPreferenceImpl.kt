/*
 * Caches server data (config, filter, banners, logistics companies) as JSON strings in an
 * encrypted preference file, and records per-key dates that decide whether tooltips, home
 * contents, style contents and shopping info count as seen, dismissed or expired. The raw Json
 * getters and setters go through PreferenceProperty delegates over one lazy holder, and the first
 * access also runs the migration from the older plain file. The typed getters decode with the
 * app's shared Moshi instance and turn any failure into null. Each date save reads the whole map,
 * puts one entry, re-encodes it with toJsonMap and writes it back. saveDate and
 * saveMyShoppingInfoDate also signal dateUpdatedFlow.
 */
package com.dorrivan.kream.prefs

import android.content.Context
import androidx.security.crypto.MasterKey
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.app.Banner
import com.dorrivan.kream.models.app.Config
import com.dorrivan.kream.models.market.LogisticsCompany
import com.dorrivan.kream.models.product.FilterResponse
import com.dorrivan.kream.util.BooleanPreference
import com.dorrivan.kream.util.PreferenceProperty
import com.dorrivan.kream.util.createEncryptedPreferences
import com.dorrivan.kream.util.migratePreferences
import com.dorrivan.kream.util.toJsonMap
import com.squareup.moshi.Types
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject

class AppPreferenceImpl @Inject constructor(context: Context, key: MasterKey) : AppPreference {
    /**
     * Creation and migration run once, on the first access through any property, not at
     * construction.
     */
    private val preferences = lazy {
        val prefs = context.createEncryptedPreferences(ENCRYPTED_PREFS_FILE_NAME, key)
        // Moves the old plain "appInfo" file into the encrypted one and deletes it when the callback reports true
        context.applicationContext.let { ctx ->
            ctx.getSharedPreferences(PREFS_APP_INFO, Context.MODE_PRIVATE).migratePreferences(prefs) {
                if (it) ctx.deleteSharedPreferences(PREFS_APP_INFO)
            }
        }
        // The encrypted preferences are the lazy value whatever the migration callback reported.
        prefs
    }
    private val configPref = PreferenceProperty(preferences, CONFIG_KEY)
    private val filterPref = PreferenceProperty(preferences, FILTER_KEY)
    private val bannersPref = PreferenceProperty(preferences, BANNERS_KEY)
    private val logisticsCompaniesPref = PreferenceProperty(preferences, LOGISTICS_COMPANIES_KEY)
    private val homeContentsUpdatedAtPref = PreferenceProperty(preferences, HOME_CONTENTS_UPDATED_AT_KEY)
    private val styleContentsUpdatedAtPref = PreferenceProperty(preferences, STYLE_CONTENTS_UPDATED_AT_KEY)
    private val showShopTabSearchBarBadgePref = BooleanPreference(preferences, SHOW_SHOP_TAB_BADGE_KEY, defaultValue = true)
    private val myShoppingInfoUpdatedAtPref = PreferenceProperty(preferences, MY_SHOPPING_INFO_UPDATED_AT_KEY)
    private val tooltipUpdatedAtPref = PreferenceProperty(preferences, TOOLTIP_UPDATED_AT_KEY)
    private var configValue by configPref
    private var filterValue by filterPref
    private var bannersValue by bannersPref
    private var logisticsValue by logisticsCompaniesPref
    private var homeValue by homeContentsUpdatedAtPref
    private var styleValue by styleContentsUpdatedAtPref
    private var showValue by showShopTabSearchBarBadgePref
    private var myValue by myShoppingInfoUpdatedAtPref
    private var tooltipValue by tooltipUpdatedAtPref

    override fun getConfigJson(): String {
        return configValue
    }

    override fun getTooltipUpdatedAtJson(): String {
        return tooltipValue
    }

    override fun getBannersJson(): String {
        return bannersValue
    }

    override fun getLogisticsCompaniesJson(): String {
        return logisticsValue
    }

    override fun getHomeContentsUpdatedAtJson(): String {
        return homeValue
    }

    override fun setTooltipUpdatedAtJson(json: String) {
        tooltipValue = json
    }

    override fun setConfigJson(configJson: String) {
        configValue = configJson
    }

    override fun setFilterJson(json: String) {
        filterValue = json
    }

    override fun setBannersJson(json: String) {
        bannersValue = json
    }

    override fun setLogisticsCompaniesJson(json: String) {
        logisticsValue = json
    }

    override fun getFilterJson(): String {
        return filterValue
    }

    /**
     * Reads the "showShopTabSearchBarBadge" flag, created with default = true, which
     * setShowShopTabSearchBarBadge writes.
     */
    override fun getShowShopTabSearchBarBadge(): Boolean {
        return showValue
    }

    override fun getConfig(): Config? {
        return try {
            // Any exception while decoding, such as malformed stored JSON, gives null, the same
            // result as stored JSON that decodes to null.
            KreamApp.app.moshi.adapter(Config::class.java).fromJson(getConfigJson())
        } catch (e: Exception) {
            null
        }
    }

    override fun getBanners(): List<Banner>? {
        return try {
            // Types.newParameterizedType builds the List<Banner> type at runtime, because the
            // element type is erased from List::class.
            KreamApp.app.moshi.adapter<List<Banner>>(Types.newParameterizedType(List::class.java, Banner::class.java))
                .fromJson(getBannersJson())
        } catch (e: Exception) {
            null
        }
    }

    override fun getLogisticsCompanies(): List<LogisticsCompany>? {
        return try {
            KreamApp.app.moshi.adapter<List<LogisticsCompany>>(Types.newParameterizedType(List::class.java, LogisticsCompany::class.java))
                .fromJson(getLogisticsCompaniesJson())
        } catch (e: Exception) {
            null
        }
    }

    override fun getFilter(): Map<String, FilterResponse>? {
        return try {
            // The map's keys come straight from the JSON object's field names.
            KreamApp.app.moshi.adapter<Map<String, FilterResponse>>(
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    FilterResponse::class.java
                )
            )
                .fromJson(getFilterJson())
        } catch (e: Exception) {
            null
        }
    }

    override fun saveDate(key: String, date: Date) {
        // An absent or unparseable map starts over empty, so the old entries are lost on write.
        // The map is read through getTooltipUpdatedAtJson and written through setTooltipUpdatedAtJson, both on the
        // "tooltipUpdatedAt" key.
        val map = getTooltipUpdatedAtMap() ?: mutableMapOf()
        map[key] = date
        setTooltipUpdatedAtJson(map.toJsonMap())
        // tryEmit never suspends; if a signal is still pending in the one-slot buffer, this one is
        // dropped, which loses nothing because every signal is Unit.
        dateUpdatedFlow.tryEmit(Unit)
    }

    /**
     * With no replay, collectors only hear of saves made after they subscribe.
     */
    private val dateUpdatedFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override fun getDateUpdated(): Flow<Unit> = dateUpdatedFlow

    /**
     * Unlike saveDate, this does not signal dateUpdatedFlow.
     */
    override fun saveViewedDate(key: Int, date: Date) {
        // Read through getHomeContentsUpdatedAtJson and written through setHomeContentsUpdatedAtJson, both on the
        // "homeContentsUpdatedAt" key.
        val map = getHomeUpdatedAtMap() ?: mutableMapOf()
        map[key] = date
        setHomeContentsUpdatedAtJson(map.toJsonMap())
    }

    /**
     * Also does not signal dateUpdatedFlow.
     */
    override fun saveDismissedDate(key: Int, date: Date) {
        // Read through getStyleContentsUpdatedAtJson and written through setStyleContentsUpdatedAtJson, both on the
        // "styleContentsUpdatedAt" key.
        val map = getStyleUpdatedAtMap() ?: mutableMapOf()
        map[key] = date
        setStyleContentsUpdatedAtJson(map.toJsonMap())
    }

    override fun isInPeriod(key: String?, from: Date?, to: Date?): Boolean {
        // Returns true when no date is saved for the key, or it is before from, or after to when
        // to is given. For example, saved 12 with from 10 and to 20 gives false, while saved 5
        // gives true. A null key or from gives false, and an unreadable map counts as nothing
        // saved, so it gives true.
        return if (key == null || from == null) false else {
            val savedDate = getTooltipUpdatedAtMap()?.get(key)
            savedDate == null || savedDate.before(from) || (to != null && savedDate.after(to))
        }
    }

    override fun isViewed(key: Int, date: Date?): Boolean {
        return if (date == null) false else {
            // before is strict: saved 5 with date 10 gives true, saved 10 with date 10 gives
            // false. A missing entry or an unreadable map gives true.
            val savedDate = getHomeUpdatedAtMap()?.get(key)
            savedDate == null || savedDate.before(date)
        }
    }

    override fun isDismissed(key: Int, date: Date?): Boolean {
        return if (date == null) false else {
            // Same rule as isViewed, but on the style-contents map.
            val savedDate = getStyleUpdatedAtMap()?.get(key)
            savedDate == null || savedDate.before(date)
        }
    }

    override fun getStyleContentsUpdatedAtJson(): String {
        return styleValue
    }

    override fun getMyShoppingInfoUpdatedAtJson(): String {
        return myValue
    }

    override fun setShowShopTabSearchBarBadge(show: Boolean) {
        showValue = show
    }

    override fun setHomeContentsUpdatedAtJson(json: String) {
        homeValue = json
    }

    override fun setMyShoppingInfoUpdatedAtJson(json: String) {
        myValue = json
    }

    override fun setStyleContentsUpdatedAtJson(json: String) {
        styleValue = json
    }

    override fun saveMyShoppingInfoDate(userId: String?, lifeTime: Date): Boolean {
        if (userId != null) {
            val map = getMyShoppingInfoMap()
            // The date is stored as its epoch milliseconds in text form, not as a Date, so this
            // map uses its own String-to-String adapter.
            map[userId] = lifeTime.time.toString()
            setMyShoppingInfoUpdatedAtJson(map.toJsonMap())
            dateUpdatedFlow.tryEmit(Unit)
            return true
        }
        return false
    }

    override fun isExpired(userId: String?, date: Date?): Boolean {
        return try {
            // A user with no entry reads "0", which is the epoch instant and so is before any
            // later date, giving true. A stored value that is not a number throws
            // NumberFormatException and gives false.
            date != null && userId != null && Date(getMyShoppingInfoMap().getOrDefault(userId, "0").toLong()).before(date)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Never returns null: absent, null-decoding or unreadable JSON all give a fresh empty map, so
     * saveMyShoppingInfoDate can write into it directly.
     */
    private fun getMyShoppingInfoMap(): MutableMap<String, String> {
        return try {
            KreamApp.app.moshi.adapter<MutableMap<String, String>>(
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    String::class.java
                )
            )
                .fromJson(getMyShoppingInfoUpdatedAtJson()) ?: mutableMapOf()
        } catch (e: Exception) {
            mutableMapOf()
        }
    }

    private fun getStyleUpdatedAtMap(): MutableMap<Int, Date>? {
        return try {
            // Int::class.javaObjectType asks for the boxed Integer type, because the key type must
            // be a reference type. Moshi reads the JSON object's field names as strings and
            // converts them to Int. Moshi has no built-in adapter for java.util.Date, so decoding
            // only works if the shared instance registers one; otherwise the exception gives null.
            KreamApp.app.moshi.adapter<MutableMap<Int, Date>>(
                Types.newParameterizedType(
                    Map::class.java,
                    Int::class.javaObjectType,
                    Date::class.java
                )
            )
                .fromJson(getStyleContentsUpdatedAtJson())
        } catch (e: Exception) {
            null
        }
    }

    private fun getTooltipUpdatedAtMap(): MutableMap<String, Date>? {
        return try {
            // Keys are the String keys passed to saveDate and isInPeriod.
            KreamApp.app.moshi.adapter<MutableMap<String, Date>>(
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    Date::class.java
                )
            )
                .fromJson(getTooltipUpdatedAtJson())
        } catch (e: Exception) {
            null
        }
    }

    private fun getHomeUpdatedAtMap(): MutableMap<Int, Date>? {
        return try {
            // Same shape as the style map, but read from the home-contents key.
            KreamApp.app.moshi.adapter<MutableMap<Int, Date>>(
                Types.newParameterizedType(
                    Map::class.java,
                    Int::class.javaObjectType,
                    Date::class.java
                )
            )
                .fromJson(getHomeContentsUpdatedAtJson())
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        /**
         * The plain file that the lazy holder migrates into ENCRYPTED_PREFS_FILE_NAME and may then
         * delete. Renaming any of these keys leaves values saved under the old name unread.
         */
        const val PREFS_APP_INFO = "appInfo"
        const val ENCRYPTED_PREFS_FILE_NAME = "EncryptedAppInfo"
        const val CONFIG_KEY = "config"
        const val FILTER_KEY = "filter"
        const val BANNERS_KEY = "banners"
        const val LOGISTICS_COMPANIES_KEY = "logisticsCompanies"
        const val HOME_CONTENTS_UPDATED_AT_KEY = "homeContentsUpdatedAt"
        const val STYLE_CONTENTS_UPDATED_AT_KEY = "styleContentsUpdatedAt"
        const val SHOW_SHOP_TAB_BADGE_KEY = "showShopTabSearchBarBadge"
        const val MY_SHOPPING_INFO_UPDATED_AT_KEY = "myShoppingInfoUpdatedAt"
        const val TOOLTIP_UPDATED_AT_KEY = "tooltipUpdatedAt"
    }
}
