/*
 * Drives the home screen by loading home tabs, tracking the selected tab and any deep-link path it
 * could not resolve yet, and turning user actions and kream scheme URIs into Orbit navigation side
 * effects. The init block starts three observers and a tab load, then fetches a style notice. A
 * fetched notice waits in pendingStyleNotice until a tab is selected; showStylePostGuideIfExist
 * then posts the guide dialog once and clears it. handleKreamScheme reads a Uri from a Bundle and
 * routes Raffle links (with optional id or event_id), Search links, single-segment tab keys, and
 * everything else to home.
 */
package com.dorrivan.kream.ui.home

import android.net.Uri
import android.os.Bundle
import analytics.AnalyticsLogger
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.common.TabType
import com.dorrivan.kream.models.social.StyleNotice
import com.dorrivan.kream.prefs.AppPreference
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.prefs.DevelopmentPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.home.GetHomeTabsUseCase
import com.dorrivan.kream.usecase.social.GetStyleNoticeUseCase
import com.dorrivan.kream.usecase.social.StyleNoticeParam
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.UriScheme
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * DevelopmentPreference members are delegated to the injected instance, so they can be called
 * directly on this view model.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val developmentPreference: DevelopmentPreference,
    internal val authPreference: AuthPreference,
    private val appPreference: AppPreference,
    internal val getHomeTabsUseCase: GetHomeTabsUseCase,
    private val getStyleNoticeUseCase: GetStyleNoticeUseCase,
) : BaseViewModel<HomeState, HomeNavigation>(), DevelopmentPreference by developmentPreference {
    override fun initialState(): HomeState
        = HomeState()
    /**
     * Set when a deep link matches a loaded tab; its key is the path that
     * showStylePostGuideIfExist needs, so no guide is posted while this is null.
     */
    var selectedTab: DisplayTab? = null
    /**
     * Holds the Raffle path or the last path segment whenever a deep link cannot be matched to a
     * loaded tab, including when homeTabs is still null.
     */
    internal var pendingPath: String? = null
    /**
     * Cleared right after the guide is posted, so each fetched notice is posted at most once.
     */
    private var pendingStyleNotice: StyleNotice? = null

    /**
     * Has no replay, so values emitted while nothing is collecting pageIndex are dropped.
     */
    internal val _pageIndex: MutableSharedFlow<Int> = MutableSharedFlow()
    val pageIndex: SharedFlow<Int> = _pageIndex

    /**
     * The three observers run concurrently as children of one viewModelScope job. Unlike
     * reloadTabs, this first tab load posts no progress side effects and has no catch.
     */
    init {
        viewModelScope.launch {
            launch { observePaginatedTabs(this@HomeViewModel) }
            launch { observeMockState(this@HomeViewModel) }
            launch { observeNotifications(this@HomeViewModel) }
        }
        getHomeTabsUseCase.execute(Unit).launchIn(viewModelScope)
        updateStyleNotice()
    }

    fun markAsRead(homeTab: DisplayTab?) = intent {
        markTabAsRead(homeTab, this@HomeViewModel)
    }

    /**
     * The work runs on Dispatchers.Default. It saves the viewed date for the page, then passes
     * true to the app instance if any tab satisfies isTabUpdated. It passes false when homeTabs is
     * null.
     */
    fun markContentsUpdatedAt(page: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            appPreference.saveViewedDate(page, Date())
            val showPoint: Boolean = state.homeTabs?.any { isTabUpdated(it) } ?: false
            KreamApp.instance.updateInvalidPhoneUser(showPoint)
        }
    }

    fun navigateSearch() {
        intent {
            navigateSearchWithoutUri()
        }
    }

    /**
     * A null url posts nothing; otherwise postUriSchemeNavigation parses the string with
     * Uri.parse.
     */
    fun navigateUriScheme(destinationUrl: String?) {
        destinationUrl?.let {
            intent {
                postUriSchemeNavigation(it)
            }
        }
    }

    fun onBackClick() = intent { navigateHome() }

    fun onClickNotificationMenu() = intent {
        postNotificationNavigation()
    }

    /**
     * onStart shows the progress bar. onCompletion hides it only when the flow ends normally with
     * a null cause, and catch hides it when the flow fails, so a failure does not leave it
     * showing.
     */
    fun reloadTabs() {
        getHomeTabsUseCase.execute(Unit).onStart {
            intent { postProgressBar(true) }
        }.onCompletion { cause ->
            if (cause == null) intent { postProgressBar(false) }
        }.catch {
            intent { postProgressBar(false) }
        }.launchIn(viewModelScope)
    }

    /**
     * Returns appPreference.isViewed for the tab's id and contentsLastUpdatedAt, and callers treat
     * that result as "tab updated".
     */
    fun isTabUpdated(homeTab: DisplayTab): Boolean {
        return appPreference.isViewed(homeTab.id, homeTab.contentsLastUpdatedAt)
    }

    /**
     * Needs both a selected tab key and a pending notice. For example, a notice that arrives
     * before any tab is selected stays pending until a later call finds selectedTab set.
     */
    fun showStylePostGuideIfExist() {
        val path = selectedTab?.key
        val notice = pendingStyleNotice
        if (path != null && notice != null) {
            intent { postStylePostGuide(notice, path) }
            pendingStyleNotice = null
        }
    }

    /**
     * The Uri is read from the "kreamSchemeUriKey" argument. A null uri skips all routing and only
     * refreshes the style notice.
     */
    fun handleKreamScheme(arguments: Bundle?) {
        val uri: Uri? = arguments?.getParcelable("kreamSchemeUriKey")
        if (uri != null) {
            UriScheme.findPath(uri, UriScheme.Host.Home)?.let { path ->
                when (path) {
                    // Selects the first tab whose type is Raffle. If no such tab exists, or tabs
                    // are not loaded yet, the Raffle path is stored in pendingPath instead.
                    UriScheme.Path.Raffle -> {
                        val homeTabs = state.homeTabs
                        if (homeTabs != null) {
                            homeTabs.firstOrNull { it.type == TabType.Raffle }?.let { homeTab ->
                                selectedTab = homeTab
                                if (intent { navigateDisplayTab(homeTab) } == null) {
                                    pendingPath = UriScheme.Path.Raffle.path
                                }
                            } ?: run {
                                pendingPath = UriScheme.Path.Raffle.path
                            }
                        } else {
                            pendingPath = UriScheme.Path.Raffle.path
                        }
                    }
                    else -> {
                    }
                }
                // The id parameter must parse as an Int. A value like "abc" throws
                // NumberFormatException, which is logged, and no navigation happens. hasId becomes
                // true only after a successful parse.
                if (path == UriScheme.Path.Raffle) {
                    var hasId = false
                    uri.getQueryParameter(path.getQueryKey("id"))?.let { id ->
                        try {
                            val raffleId = id.toInt()
                            intent { navigateRaffleDetail(raffleId) }
                            hasId = true
                        } catch (e: Exception) {
                            AnalyticsLogger.logException(NonCrashLogException(e, "uri : $uri"))
                        }
                    }
                    // A numeric event_id opens product detail and returns early, so
                    // updateStyleNotice is skipped. A non-numeric event_id is logged and execution
                    // falls through.
                    uri.getQueryParameter(path.getQueryKey("event_id"))?.let { eventId ->
                        try {
                            val raffleEventId = eventId.toInt()
                            intent { navigateProductDetail(raffleEventId) }
                            return
                        } catch (e: Exception) {
                            AnalyticsLogger.logException(NonCrashLogException(e, "uri : $uri"))
                        }
                    }
                    // The notice is refreshed only when no raffle-detail navigation was posted.
                    if (!hasId) {
                        updateStyleNotice()
                    }
                    return
                }
            }

            // This is reached only for non-Raffle Home paths, or when findPath returns null.
            if (UriScheme.findPath(uri, UriScheme.Host.Home) == UriScheme.Path.Search) {
                intent { navigateSearch(uri) }
            } else if (uri.pathSegments.size == 1) {
                val homeTabs = state.homeTabs
                if (homeTabs != null) {
                    homeTabs.firstOrNull { it.key == uri.lastPathSegment }?.let { homeTab ->
                        selectedTab = homeTab
                        if (intent { navigateTab(homeTab) } == null) {
                            // navigate home tab if exist
                            pendingPath = uri.lastPathSegment
                        }
                    } ?: run {
                        pendingPath = uri.lastPathSegment
                    }
                } else {
                    pendingPath = uri.lastPathSegment
                }
            } else {
                // Paths with zero or several segments fall back to home.
                intent { navigateHome() }
            }
        }
        // This runs after the Search, single-segment and home branches, and after a null uri.
        updateStyleNotice()
    }

    /**
     * Runs only for logged-in users. Each successful result replaces pendingStyleNotice and
     * immediately tries to show it. Failed results are ignored.
     */
    private fun updateStyleNotice() = intent {
        if (authPreference.isLoggedIn) {
            getStyleNoticeUseCase.execute(
                StyleNoticeParam(
                    referrer = "home",
                ),
            ).collect { result ->
                result.getOrNull()?.let { notice ->
                    pendingStyleNotice = notice
                    showStylePostGuideIfExist()
                }
            }
        }
    }


    private suspend fun SimpleSyntax<HomeState, HomeNavigation>.postUriSchemeNavigation(uri: String) {
        postSideEffect(HomeNavigation.NavigateUriScheme(Uri.parse(uri)))
    }

    private suspend fun SimpleSyntax<HomeState, HomeNavigation>.postNotificationNavigation() {
        postSideEffect(HomeNavigation.NavigateNotification)
    }

    private suspend fun SimpleSyntax<HomeState, HomeNavigation>.postProgressBar(show: Boolean) {
        postSideEffect(HomeNavigation.ShowProgressBar(show))
    }

    private fun applyStyleNotice(styleNotice: StyleNotice) = Unit

    private suspend fun SimpleSyntax<HomeState, HomeNavigation>.postStylePostGuide(
        styleNotice: StyleNotice,
        tabKeyValue: String
    ) {
        postSideEffect(
            HomeNavigation.ShowStylePostGuideDialog(styleNotice, tabKeyValue)
        )
    }

    private fun showStylePostGuide() = Unit

    // Applies a successfully loaded style notice, then shows its post guide.
    private class StyleNoticeCollector(private val model: HomeViewModel) : FlowCollector<Result<StyleNotice>> {
        override suspend fun emit(value: Result<StyleNotice>) {
            if (value.isSuccess) {
                model.applyStyleNotice(value.getOrThrow())
                model.showStylePostGuide()
            }
        }
    }

}
