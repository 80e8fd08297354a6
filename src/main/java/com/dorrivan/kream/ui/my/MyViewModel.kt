/*
 * Backs the "my" screen: it builds an orbit state from the app user, purchase/sell/portfolio
 * summaries, the social profile summary, inventory counts, shopping-info shortcuts and a paged
 * profile feed, and posts navigation side effects. Long-lived collectors started in init keep the
 * state current: user changes reset the feed and social summary, post updates and summary
 * refreshes reload the feed, and preference-date or count changes recompute badges and counts. All
 * feed reloads work by mutating the shared profileFeedParam and then invalidating
 * pagingSourceFactory, whose page flow is written into state. Deep links arriving in a Bundle are
 * parsed into the same navigation calls the UI buttons use.
 */
package com.dorrivan.kream.ui.my

import analytics.EventTracker
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.prefs.AppPreference
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.tracker.util.clickShare
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.my.shop.ShoppingInfoItem2
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.follow.Tab as FollowTab
import com.dorrivan.kream.ui.transaction.Tab
import com.dorrivan.kream.ui.transaction.inventorysell.TransactionStatusMapper
import com.dorrivan.kream.usecase.auth.PostLogoutUseCase
import com.dorrivan.kream.usecase.my.GetMySummaryUseCase
import com.dorrivan.kream.usecase.seller.GetCountsUseCase
import com.dorrivan.kream.usecase.social.GetProfileFeedUseCase
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase
import com.dorrivan.kream.usecase.social.GetStyleNoticeUseCase
import com.dorrivan.kream.usecase.social.ProfileFeedPagingSourceParam
import com.dorrivan.kream.usecase.social.StyleNoticeParam
import com.dorrivan.kream.models.my.ShoppingInfoItemType
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.util.addAtPrefix
import deeplink.isKreamScheme
import kotlinx.collections.immutable.toImmutableList
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.UriScheme.Host
import com.dorrivan.kream.util.UriScheme.Path
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import com.dorrivan.kream.R
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class MyViewModel @Inject constructor(
    private val appPreference: AppPreference,
    internal val getFeedUseCase: GetProfileFeedUseCase,
    private val getMySummaryUseCase: GetMySummaryUseCase,
    private val getSocialUserSummaryUseCase: GetSocialUserSummaryUseCase,
    private val authPreference: AuthPreference,
    private val postSocialPostUseCase: GetSocialPostUseCase,
    private val getCountsUseCase: GetCountsUseCase,
    private val postLogoutUseCase: PostLogoutUseCase,
    private val getStyleNoticeUseCase: GetStyleNoticeUseCase,
    private val eventTracker: EventTracker
) : BaseViewModel<MyState, MyNavigation>(), EventTracker by eventTracker {

    /**
     * Mutable and shared with the paging source factory: path, empty-state texts and cursor must
     * be set before pagingSourceFactory.invalidate(), since the reload reads whatever this holds
     * at that moment.
     */
    internal val profileFeedParam = ProfileFeedPagingSourceParam()
    /**
     * Built with this view model and its scope; invalidating it is how every feed reload in this
     * class happens, and its pagingDataFlow is collected into state in init.
     */
    internal val pagingSourceFactory = FeedPagingSourceFactory(this, viewModelScope)

    /**
     * With no replay and no buffer, emit suspends until current subscribers take the value, and an
     * emission made while nobody collects is lost rather than delivered later.
     */
    private val _events: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 0, extraBufferCapacity = 0)
    val events: SharedFlow<Unit> = _events

    /**
     * Seven collectors run for the life of viewModelScope; the three calls after the launch block
     * then load the user, the summaries and the counts once at creation.
     */
    init {
        viewModelScope.launch {
            launch {
                KreamApp.instance.userFlow.collect {
                    // The loaded user goes into the state, null included (UserLoadedCollector's UserStateReducer).
                    intent { reduce { state.copy(me = it) } }
                    invalidateSocialUserSummary(it?.socialId)
                    // The profile feed is the user's own (UserLoadedCollector's handle, label and button).
                    if (it != null) {
                        profileFeedParam.path = it.username.addAtPrefix()
                        profileFeedParam.emptyDescription = KreamApp.instance.getString(R.string.profile_feed_label)
                        profileFeedParam.emptyButtonEnabled = true
                        refreshFeed()
                    }
                }
            }
            launch {
                // The profile grid's pages go into the state the profile fragment submits (CollectPagingData).
                pagingSourceFactory.pagingDataFlow.collectLatest { data -> intent { reduce { state.copy(pagingData = data) } } }
            }
            launch {
                postSocialPostUseCase.updates.collect {
                    refreshFeed()
                }
            }
            launch {
                KreamApp.instance.myTabReselected.collect {
                    _events.emit(Unit)
                }
            }
            launch {
                appPreference.dateUpdated.collect {
                    invalidateShoppingInfoItems()
                }
            }
            launch {
                // Runs on every login-state emission, including logged-out ones; updateStyleNotice
                // itself skips the request unless the user is logged in.
                authPreference.isLoggedInFlow().collect {
                    updateStyleNotice()
                }
            }
            launch {
                KreamApp.instance.countsUpdated.collect {
                    invalidateCounts()
                }
            }
        }
        // Refreshes the app-wide user, whose result reaches this class through the userFlow
        // collector above rather than a return value.
        KreamApp.instance.updateMe()
        invalidateUserSummary()
        invalidateCounts()
    }

    /**
     * Seeds the state from the user already held by the app; the userFlow collector replaces it
     * later, including with null.
     */
    override fun initialState(): MyState
        = MyState(
            me = KreamApp.instance.user
        )

    /**
     * These overrides forward to the same injected tracker that the class-level delegation already
     * uses, so both paths reach one tracker.
     */
    override fun setUser(user: User) {
        eventTracker.setUser(user)
    }

    override fun identifyUser(user: User?) {
        eventTracker.identifyUser(user)
    }

    override fun setDeviceId(adid: String?) {
        eventTracker.setDeviceId(adid)
    }

    override fun setUserPreferences(userPref: UserPreferences) {
        eventTracker.setUserPreferences(userPref)
    }

    override fun logAnalyticsEvent(name: String, param: Bundle?) {
        eventTracker.logAnalyticsEvent(name, param)
    }

    override fun logAmplitudeEvent(name: String, param: Map<String, Any?>?) {
        eventTracker.logAmplitudeEvent(name, param)
    }

    override fun logAppsFlyerEvent(name: String, param: HashMap<String, Any?>?) {
        eventTracker.logAppsFlyerEvent(name, param)
    }

    override fun addScreenName(screenClass: String, screenName: String, timestamp: String) {
        eventTracker.addScreenName(screenClass, screenName, timestamp)
    }

    override fun getSessionId(): String = eventTracker.getSessionId()

    fun navigateRequestInventorySell() = intent {
        postSideEffect(MyNavigation.NavigateRequestInventorySell)
    }

    /**
     * An id of -1 stands for "no specific ask"; handleKreamScheme passes -1 as well when the link
     * has no usable id.
     */
    fun navigateSelling(
        tab: Tab,
        askId: Int = -1
    ) = intent {
        postSideEffect(MyNavigation.NavigateSelling(tab, askId))
    }

    fun navigateInventorySelling(
        status: TransactionStatus,
        inventoryAskId: Int = -1
    ) = intent {
        postSideEffect(MyNavigation.NavigateInventorySelling(status, inventoryAskId))
    }

    fun navigateBuying(
        tab: Tab,
        bidId: Int = -1,
        action: String? = null
    ) = intent {
        postSideEffect(MyNavigation.NavigateBuying(tab, bidId, action))
    }

    fun navigateMyProfileList(
        socialFeedItem: SocialItem.FeedItem,
        appBarTitle: String,
    ) = intent {
        postSideEffect(MyNavigation.NavigateMyProfileList(socialFeedItem, appBarTitle))
    }

    /**
     * Does nothing until the social summary has loaded, because the follow list needs the social
     * user.
     */
    fun navigateFollowList(tab: FollowTab) = intent {
        state.socialUserSummary?.socialUser?.let {
            postSideEffect(MyNavigation.NavigateSocialFeed(SocialArgs.FollowList(tab, it)))
        }
    }

    fun navigateCsIssuesPost() = intent {
        postSideEffect(MyNavigation.NavigateCsIssuesPost)
    }

    fun navigateTaggedProducts() = intent {
        state.socialUserSummary?.socialUser?.let {
            postSideEffect(MyNavigation.NavigateSocialFeed(SocialArgs.TaggedProducts(it)))
        }
    }

    /**
     * Builds a fresh param instead of reusing profileFeedParam, so opening kicks leaves this
     * screen's own feed path and cursor untouched; a null post gives a null targetPostId.
     */
    fun navigateKicks(post: SocialPost?) = intent {
        postSideEffect(MyNavigation.NavigateKicks(ProfileFeedPagingSourceParam(path = post?.socialUser?.username.addAtPrefix(), targetPostId = post?.id), post))
    }

    fun navigatePost(ampScreenName: String?, ampStyleWriteType: String) = intent {
        postSideEffect(MyNavigation.NavigatePost(ampScreenName, ampStyleWriteType))
    }

    fun navigateSavedTab(
        path: String,
    ) = intent {
        postSideEffect(MyNavigation.NavigateSavedTab(path))
    }

    /**
     * For Notice, the "notice" date is saved and badges recomputed before navigating; any other
     * non-null type opens in-app web, and null opens settings.
     */
    fun navigateSetting(settingWebType: SettingWebType? = null) {
        if (settingWebType == SettingWebType.Notice) {
            appPreference.saveDate("notice", Date())
            invalidateShoppingInfoItems()
        }

        intent {
            postSideEffect(settingWebType?.let { MyNavigation.NavigateInAppWeb(it) } ?: MyNavigation.NavigateSetting)
        }
    }

    /**
     * The share side effect is posted only when both the username and share URL are present;
     * otherwise the call is silently ignored.
     */
    fun navigateShareProfile() = intent {
        val username = state.socialUserSummary?.socialUser?.username
        val shareUrl = state.socialUserSummary?.shareUrl
        if (username != null && shareUrl != null)
            postSideEffect(MyNavigation.NavigateShareProfile(username, shareUrl))
    }

    fun navigatePortfolio() = intent {
        postSideEffect(MyNavigation.NavigatePortfolio)
    }

    private fun navigatePoint(uri: Uri) = intent {
        postSideEffect(MyNavigation.NavigateUrlScheme(uri))
    }

    /**
     * Like the notice path, saves the "coupon" date and recomputes badges before the navigation is
     * posted.
     */
    private fun navigateCoupon(uri: Uri) {
        appPreference.saveDate("coupon", Date())
        invalidateShoppingInfoItems()
        intent {
            postSideEffect(MyNavigation.NavigateUrlScheme(uri))
        }
    }

    /**
     * Nothing happens when no config is loaded or it has no in-person shipping URL.
     */
    fun navigateConfigUrl() {
        val config = KreamApp.instance.configRepository.config
        config?.sellerInPersonShippingUrl?.let {
            navigateUrl(it)
        }
    }

    private fun navigateUrl(url: String) = intent {
        postSideEffect(MyNavigation.NavigateUrlScheme(Uri.parse(url)))
    }

    fun navigateProfile() = intent {
        postSideEffect(MyNavigation.NavigateProfile)
    }

    /**
     * The default null cursor restarts the feed from its first page.
     */
    fun refreshFeed(cursor: String? = null) {
        profileFeedParam.cursor = cursor
        pagingSourceFactory.invalidate()
    }

    /**
     * Collects every emission from the use case; a failed result yields null and is skipped,
     * leaving the previous summaries in state.
     */
    fun invalidateUserSummary() = intent {
        getMySummaryUseCase.execute(Unit).collect {
            val mySummary = it.getOrNull()
            mySummary?.let {
                intent {
                    reduce {
                        state.copy(
                            purchaseSummary = mySummary.purchaseSummary,
                            mySellSummary = mySummary.mySellSummary,
                            portfolioSummary = mySummary.portfolioSummary,
                            shoppingInfoItems = mySummary.shoppingInfoSummary.items.orEmpty().map { item ->
                                ShoppingInfoItem2.ShoppingInfoShortcutItem(
                                    item.key, item.itemType, item.updatedAt,
                                    item.itemType == ShoppingInfoItemType.ShortcutBadge && appPreference.isExpired(item.key, item.updatedAt),
                                    item.icon, item.title
                                )
                            }.toImmutableList()
                        )
                    }
                }
                // The app's user is fetched again and the feed reloaded, once for each successful
                // emission; events then end the shopping tab's pull-to-refresh.
                KreamApp.instance.updateMe()
                pagingSourceFactory.invalidate()
                _events.emit(Unit)
            }
        }
    }

    /**
     * The default is read at call time, so refreshUserInfo uses the current user's id; a null id
     * makes the whole call a no-op.
     */
    internal fun invalidateSocialUserSummary(
        socialId: String? = KreamApp.instance.user?.socialId
    ) {
        socialId?.let {
            viewModelScope.launch {
                getSocialUserSummaryUseCase.execute(it).collect {
                    val data = it.getOrNull()
                    // Unlike the counts, every emission is written, so a non-success result
                    // replaces the summary with null.
                    intent {
                        reduce {
                            state.copy(
                                socialUserSummary = data
                            )
                        }
                    }
                }
            }
        }
    }

    fun refreshUserInfo() {
        invalidateSocialUserSummary()
        refreshFeed()
    }

    /**
     * A failed emission returns early from that emission only, so the last good inventory count
     * stays visible.
     */
    fun invalidateCounts() = intent {
        getCountsUseCase.execute(Unit).collect {
            val feedCount = it.getOrNull() ?: return@collect
            reduce {
                state.copy(inventoryCount = feedCount)
            }
        }
    }

    /**
     * Recomputes only showBadge on the items already in state, without refetching; a null list
     * stays null.
     */
    private fun invalidateShoppingInfoItems() = intent {
        // 쇼핑 정보
        reduce {
            state.copy(shoppingInfoItems = state.shoppingInfoItems?.map {
                it.copy(showBadge = it.itemType == ShoppingInfoItemType.ShortcutBadge && appPreference.isExpired(it.key, it.updatedAt))
            }?.toImmutableList())
        }
    }

    /**
     * KreamApp.instance.logout() runs for each emission of the logout request, whatever its result
     * holds.
     */
    fun logout() {
        viewModelScope.launch {
            postLogoutUseCase.execute(Unit).collect {
                KreamApp.instance.logout()
            }
        }
    }

    fun updateStyleNotice() = intent {
        if (authPreference.isLoggedIn()) {
            // Every successful emission posts its own dialog side effect, so a flow that emits
            // twice would show two dialogs.
            getStyleNoticeUseCase.execute(StyleNoticeParam("style"))
                .collect {
                    // A successful notice is shown; a failed result shows nothing.
                    it.getOrNull()?.let { notice ->
                        postSideEffect(MyNavigation.ShowStyleNoticeDialog(notice))
                    }
                }
        }
    }

    /**
     * Reads the URI stored under "kreamSchemeUriKey"; a missing Bundle or URI ends the call before
     * any routing.
     */
    fun handleKreamScheme(arguments: Bundle?) {
        val uri = arguments?.getParcelable<Uri>("kreamSchemeUriKey") ?: return
        when (UriScheme.findPath(uri, Host.My)) {
            Path.Portfolio -> {
                navigatePortfolio()
            }

            Path.Buying -> {
                val tab = UriScheme.parseBuyingQueryValue(uri.getQueryParameter(Path.Buying.getQueryKey("tab"))).tab
                // A query id of "12" gives bidId 12, while a missing or non-numeric id such as
                // "abc" falls back to -1.
                val bidId = uri.getQueryParameter(Path.Buying.getQueryKey("id"))?.toIntOrNull() ?: -1
                val action = uri.getQueryParameter(Path.Buying.getQueryKey("action"))
                navigateBuying(tab, bidId, action)
            }

            Path.Selling -> {
                val tab = UriScheme.parseSellingQueryValue(uri.getQueryParameter(Path.Selling.getQueryKey("tab"))).tab
                val askId = uri.getQueryParameter(Path.Selling.getQueryKey("id"))?.toIntOrNull() ?: -1
                navigateSelling(tab, askId)
            }

            Path.Inventory -> {
                // The tab query picks the inventory tab, whose status list supplies the fallback
                // status.
                val query = UriScheme.parseInventoryQueryValue(uri.getQueryParameter(Path.Inventory.getQueryKey("tab")))
                // The status query is matched against each TransactionStatus's mapped key; both a
                // missing query and an unmatched key fall back to the tab's first status.
                val status = uri.getQueryParameter(Path.Inventory.getQueryKey("status"))?.let { statusKey ->
                    TransactionStatus.entries.find {
                        TransactionStatusMapper.getStatusKey(it) == statusKey
                    } ?: query.tab.statuses.first()
                } ?: query.tab.statuses.first()
                val inventoryId = uri.getQueryParameter(Path.Inventory.getQueryKey("id"))?.toIntOrNull() ?: -1
                navigateInventorySelling(status, inventoryId)
            }

            Path.Point -> {
                navigatePoint(uri)
            }

            Path.Coupon -> {
                navigateCoupon(uri)
            }

            else -> {
                // Unrecognized paths are forwarded only when the URI uses the kream scheme; other
                // URIs are dropped.
                if (uri.isKreamScheme()) {
                    intent {
                        postSideEffect(MyNavigation.NavigateUrlScheme(uri))
                    }
                }
            }
        }
    }

    fun clickFeedCountContainer() {
        intent {
            postSideEffect(MyNavigation.CollapseAppBar)
        }
    }

    /**
     * Items without a destination URL do nothing, and no date is saved for them.
     */
    fun onShopItemClick(item: ShoppingInfoItem2.ShoppingInfoShortcutItem) {
        item.icon?.destinationUrl?.let { url ->
            if (appPreference.saveMyShoppingInfoDate(item.key, Date())) {
                invalidateShoppingInfoItems()
            }
            navigateUrl(url)
        }
    }

    /**
     * Reads the current state synchronously outside an intent; if the social summary has not
     * loaded, no share event is logged.
     */
    fun trackProfileScreen(screenName: String) {
        state.socialUserSummary?.socialUser?.let {
            clickShare(screenName, it.id)
        }
    }
}
