/*
 * Holds the Style area's screen state and routes its navigation. Construction starts tab loading,
 * the style-notice request, a tab reload and a pending-notice check in viewModelScope.
 * handleKreamScheme maps a deep link's path and segment count to one navigation request. Every
 * navigate function only dispatches an orbit intent, and the function called on the intent's
 * receiver does the work. Per-tab paged feeds come from styleGroupFactories, keyed by tab id. A
 * fetched StyleNotice waits in styleNotice until displayTab has a key, then shows once; the lazily
 * built newest and popular lists read feedUseCase and filterRepository each time they create a
 * data source.
 */
package com.dorrivan.kream.ui.social

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.data.social.SocialTabRepository
import com.dorrivan.kream.data.social.SocialVideoOnly
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.social.StyleNotice
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.prefs.AppPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.detail.ViewType
import com.dorrivan.kream.ui.social.stylegroup.StyleGroupPagingSourceFactory
import com.dorrivan.kream.usecase.social.GetFeedByTagParam
import com.dorrivan.kream.usecase.social.GetFeedHomeCardParam
import com.dorrivan.kream.usecase.social.GetPostsVideosParam
import com.dorrivan.kream.usecase.social.GetSocialTabUseCase
import com.dorrivan.kream.usecase.social.GetStyleNoticeUseCase
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import com.dorrivan.kream.usecase.social.PagedDetailPostParam
import com.dorrivan.kream.usecase.social.ProductFeedParam
import com.dorrivan.kream.usecase.social.ProfileFeedPagingSourceParam
import com.dorrivan.kream.usecase.social.StyleNoticeParam
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.UriScheme.Host
import com.dorrivan.kream.util.UriScheme.Path
import analytics.EventTracker
import analytics.AnalyticsLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.orbitmvi.orbit.syntax.simple.intent

/**
 * EventTracker calls are delegated to the injected eventTracker, so this view model can be passed
 * wherever an EventTracker is expected.
 */
@HiltViewModel
class SocialViewModel @Inject constructor(
    private val getSocialTabUseCase: GetSocialTabUseCase,
    private val postSocialPostUseCase: GetSocialPostUseCase,
    internal val socialTabRepository: SocialTabRepository,
    internal val authPreference: AuthPreference,
    private val appPreference: AppPreference,
    private val getStyleNoticeUseCase: GetStyleNoticeUseCase,
    eventTracker: EventTracker
) : BaseViewModel<SocialState, SocialUiEvent>(), EventTracker by eventTracker {

    override fun initialState(): SocialState =
        SocialState()

    /**
     * Only its key is read here: showStyleNoticeIfExist waits until displayTab and its key are
     * both non-null before it shows a stored notice.
     */
    var displayTab: DisplayTab? = null

    /**
     * tabIds exposes this same instance typed as SharedFlow, so outside code can only collect it.
     * With the default of no replay, an id emitted before anyone collects is dropped.
     */
    internal val tabIdEvents = MutableSharedFlow<Int>()
    val tabIds: SharedFlow<Int> = tabIdEvents

    /**
     * Keyed by tab id. A tab id with no entry makes getPagingData return null and
     * refreshStyleGroup do nothing.
     */
    internal val styleGroupFactories = mutableMapOf<Int, StyleGroupPagingSourceFactory>()

    fun getPagingData(tabId: Int): Flow<PagingData<SocialItem>>? = styleGroupFactories[tabId]?.getPage()

    /**
     * Each step runs in its own child coroutine, so a step that suspends while collecting does not
     * hold back the others. Launch order does not fix completion order, so showStyleNoticeIfExist
     * here shows something only if displayTab and a notice already exist.
     */
    init {
        viewModelScope.launch {
            launch { intent { } }
            // the tabs the repository loads reach the state and the pager (TabLoader)
            launch { TabLoader(this@SocialViewModel).load() }
            launch { updateStyleNotice() }
            launch { reloadTabs() }
            launch { showStyleNoticeIfExist() }
        }

        // Starts a collection of the repository's tab flow with no progress hooks, tied to
        // viewModelScope so it stops when the view model is cleared; reloadTabs starts its own
        // collection of the same flow.
        socialTabRepository.getTabsSafely().launchIn(viewModelScope)
    }

    // Routes a deep link passed in the arguments; loads the style notice when nothing handled it.
    fun handleKreamScheme(arguments: Bundle?) {
        // With no arguments or no entry under this key, uri is null and the method goes straight
        // to updateStyleNotice.
        val uri = arguments?.getParcelable<Uri>("kreamSchemeUriKey")
        // Three-valued. Only true returns before updateStyleNotice. False and null behave alike:
        // both let the single-segment fallback and the notice refresh run.
        var handled: Boolean? = null
        if (uri != null) {
            // The segment count includes the path name itself, so a count of 2 means [path, id].
            // For example, a HomeCards link with segments [path, 12] opens home card "12".
            when (UriScheme.findPath(uri, Host.Social)) {
                Path.HomeCards -> {
                    if (uri.pathSegments.size == 2) {
                        // only_video=true sends the same target to navigateKicks with a use-case
                        // param. Any other value, or no value, opens the regular feed through
                        // navigateSocialFeed.
                        if (uri.getQueryParameter("only_video") == "true") {
                            navigateKicks(GetFeedHomeCardParam(uri.pathSegments.last()))
                        } else {
                            navigateSocialFeed(SocialArgs.HomeCardFeed(uri.pathSegments.last()))
                        }
                        handled = true
                    }
                }
                Path.Tags -> {
                    if (uri.pathSegments.size == 2) {
                        if (uri.getQueryParameter("only_video") == "true") {
                            navigateKicks(GetFeedByTagParam(uri.pathSegments.last()))
                        } else {
                            navigateSocialFeed(SocialArgs.HashTagFeed(uri.pathSegments.last()))
                        }
                        handled = true
                    }
                }
                Path.Products -> {
                    if (uri.pathSegments.size == 2 && uri.pathSegments.last().toIntOrNull() != null) {
                        // Only a numeric product segment reaches this point; a non-numeric one
                        // leaves handled null.
                        val productId: Int = uri.pathSegments.last().toInt()
                        // Query keys come from the Products path's own mapping. A missing mapping,
                        // a missing value or a non-integer value gives -1; for example, id=abc
                        // gives -1. The "id" value becomes selectedPostId and the "image_id" value
                        // becomes selectedImageId.
                        val onlySpecificVideoId: Int =
                            UriScheme.Path.Products.getQueryKey("id")?.let { uri.getQueryParameter(it)?.toIntOrNull() }
                                ?: -1
                        val postId: Int =
                            UriScheme.Path.Products.getQueryKey("image_id")?.let { uri.getQueryParameter(it)?.toIntOrNull() }
                                ?: -1
                        // Stays null when absent, and is passed unchanged to both the video and
                        // the feed targets.
                        val postsFeedSortType: String? =
                            UriScheme.Path.Products.getQueryKey("sort")?.let { uri.getQueryParameter(it) }

                        if (uri.getQueryParameter("only_video") == "true") {
                            navigateKicks(ProductFeedParam(productId = productId, sort = postsFeedSortType))
                        } else {
                            navigateSocialFeed(
                                SocialArgs.ProductFeed(
                                    productId = productId, selectedImageId = postId, selectedPostId = onlySpecificVideoId,
                                    sort = postsFeedSortType
                                )
                            )
                        }
                        handled = true
                    }
                }

                // The segment count picks the form: 2 is a profile, 3 is a profile's tagged
                // products, and 4 is a profile's product feed. Any other count returns false.
                Path.Users -> {
                    handled = when (uri.pathSegments.size) {
                        2 -> {

                            if (uri.getQueryParameter("only_video") == "true") {
                                navigateKicks(ProfileFeedPagingSourceParam(uri.lastPathSegment))
                            } else {
                                // A segment starting with "@" goes in as socialUserPath and
                                // anything else as socialUserName. The video branch passes the
                                // segment unchanged in either case.
                                if (uri.lastPathSegment!!.startsWith("@")) {
                                    navigateSocialFeed(SocialArgs.Profile(socialUserPath = uri.lastPathSegment!!))
                                } else {
                                    navigateSocialFeed(SocialArgs.Profile(socialUserName = uri.lastPathSegment!!))
                                }
                            }
                            true
                        }
                        3 -> {
                            // Both the first and the third segments must match, as in [users path,
                            // @name, tagged-product path]. On a mismatch the branch returns false,
                            // and the method goes on to updateStyleNotice.
                            if (
                                uri.pathSegments.first() == Path.Users.path &&
                                uri.pathSegments[2] == Path.TaggedProduct.path
                            ) {
                                if (uri.pathSegments[1].startsWith("@")) {
                                    navigateSocialFeed(SocialArgs.Profile(socialUserPath = uri.pathSegments[1], navigateTaggedProducts = true))
                                } else {
                                    navigateSocialFeed(SocialArgs.Profile(socialUserName = uri.pathSegments[1], navigateTaggedProducts = true))
                                }
                                true
                            } else {
                                false
                            }
                        }
                        4 -> {
                            // The last segment must parse as an integer other than -1, and the
                            // third segment must equal the Products path. For example, [users
                            // path, @name, products path, 42] gives product 42; anything else
                            // gives null, which is then treated like false.
                            val onlySpecificVideoId: Int? = uri.lastPathSegment?.toIntOrNull()
                                ?.takeIf { it != -1 && uri.pathSegments[2] == Path.Products.path }
                            if (onlySpecificVideoId == null) {
                                null
                            } else {
                                if (uri.getQueryParameter("only_video") == "true") {
                                    // In the video form, the user segment is passed as userId
                                    // whatever its prefix.
                                    navigateKicks(
                                        ProductFeedParam(productId = onlySpecificVideoId, userId = uri.pathSegments[1])
                                    )
                                } else {
                                    if (uri.pathSegments[1].startsWith("@")) {
                                        navigateSocialFeed(
                                            SocialArgs.ProductFeed(
                                                productId = onlySpecificVideoId,
                                                socialUserPath = uri.pathSegments[1]
                                            )
                                        )
                                    } else {
                                        navigateSocialFeed(
                                            SocialArgs.ProductFeed(
                                                productId = onlySpecificVideoId,
                                                socialUserName = uri.pathSegments[1]
                                            )
                                        )
                                    }
                                }
                                true
                            }
                        }
                        else -> false
                    }
                }
                Path.Posts -> {
                    // The whole branch is wrapped. A non-numeric post id makes toInt throw, and
                    // the exception is logged with the uri as a non-crash exception and turns into
                    // false.
                    handled = try {
                        // Falls back to -1 both when the key mapping is missing and when the value
                        // is absent or non-numeric.
                        val commentId = UriScheme.Path.Posts.getQueryKey("comment_id")?.let {
                            uri.getQueryParameter(it)?.toIntOrNull() ?: -1
                        } ?: -1
                        when {
                            uri.pathSegments.size == 2 -> {
                                // The write path navigates but still reports false. The method
                                // therefore skips the single-segment fallback, because the count
                                // is 2, and runs updateStyleNotice.
                                if (uri.lastPathSegment == UriScheme.Path.Write.path) {
                                    navigatePostWrite(uri.getQueryParameter("type"))
                                    false
                                } else {
                                    // type=video is checked before only_video: it opens the paged
                                    // detail of that post with the given comment selected.
                                    if (uri.getQueryParameter("type") == "video") {
                                        navigateKicks(
                                            PagedDetailPostParam(
                                                postId = uri.lastPathSegment!!.toInt(),
                                                selectedCommentId = commentId
                                            )
                                        )
                                    } else {
                                        // Here a non-numeric id becomes a null targetPostId
                                        // instead of throwing.
                                        if (uri.getQueryParameter("only_video") == "true") {
                                            navigateKicks(
                                                GetPostsVideosParam(
                                                    targetPostId = uri.lastPathSegment!!.toIntOrNull()
                                                )
                                            )
                                        } else {
                                            navigateSocialFeed(
                                                SocialArgs.DetailFeed(
                                                    uri.lastPathSegment!!.toInt(),
                                                    viewType = ViewType.Feed,
                                                    selectedCommentId = commentId
                                                )
                                            )
                                        }
                                    }
                                    true
                                }
                            }
                            // Reached when the count is not 2. A bare Posts path, or any other
                            // count with only_video=true, opens the video list with no target
                            // post.
                            uri.pathSegments.size == 1 || uri.getQueryParameter("only_video") == "true" -> {
                                navigateKicks(GetPostsVideosParam())
                                true
                            }
                            else -> false
                        }
                    } catch (e: Exception) {
                        AnalyticsLogger.logException(NonCrashLogException(e, "uri : $uri"))
                        false
                    }

                }

                // handled stays null here. After the tab switch is dispatched, the method still
                // runs updateStyleNotice; the fallback needs exactly one segment, so it does not
                // fire.
                Path.Tabs -> {
                    if (uri.pathSegments.size == 2) {
                        intent {
                            this.handleKreamSchemeNavigateTab(uri, this@SocialViewModel)
                        }
                    }
                }
                else -> {
                    // A Style-tab link outside the named paths runs an empty intent and is marked
                    // handled, so no notice refresh follows.
                    if (UriScheme.isStyleTab(uri)) {
                        intent {
                        }
                        handled = true
                    }
                }
            }

            // Fallback for single-segment links that no branch handled. The path is looked up
            // again under the KicksBeta host: Write opens post writing with its type, and anything
            // else becomes a search. A one-segment Posts link has already returned true and never
            // gets here.
            if (handled != true && uri.pathSegments.size == 1) {
                when (UriScheme.findPath(uri, Host.KicksBeta)) {
                    Path.Write -> {
                        navigatePostWrite(uri.getQueryParameter("type"))
                    }
                    else -> {
                        intent {
                            this.handleKreamSchemeNavigateSearch(uri)
                        }
                    }
                }
            }

            // Only a handled link skips the notice refresh. The fallback navigations above do not
            // set handled, so updateStyleNotice runs after them.
            if (handled == true) {
                return
            }
        }
        updateStyleNotice()
    }

    /**
     * Passes this view model along, so the receiver-side markAsRead can call back into it.
     */
    fun markAsRead(styleTab: DisplayTab?) = intent {
        this.markAsRead(styleTab, this@SocialViewModel)
    }

    /**
     * Returns what appPreference.isDismissed reports for the tab's id and contentsLastUpdatedAt.
     * markContentsUpdatedAt uses it as the per-tab test in any().
     */
    fun isTabUnread(styleTab: DisplayTab) = appPreference.isDismissed(
        styleTab.id,
        styleTab.contentsLastUpdatedAt
    )
    /**
     * On Dispatchers.Default, stores the current time as the tab's dismissed date. It then checks
     * whether any tab in state.styleTabs passes isTabUnread and passes the result to
     * updateChangePassword; with no tabs loaded, it passes false.
     */
    fun markContentsUpdatedAt(tabId: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            appPreference.saveDismissedDate(tabId, Date())
            KreamApp.getInstance().updateChangePassword(
                state.styleTabs
                    ?.any(this@SocialViewModel::isTabUnread) ?: false
            )
        }
    }

    /**
     * The collection is wrapped with progress-bar start and end intents. onCompletion also runs
     * when the flow fails or is cancelled, so the end intent is dispatched in those cases too.
     */
    fun reloadTabs() {
        socialTabRepository.getTabsSafely()
            .onStart {
                intent {
                    this.showProgressBarStart()
                }
            }
            .onCompletion {
                intent {
                    this.showProgressBarEnd()
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Both values are copied to locals so the null checks can smart-cast them. The notice is
     * cleared right after the dialog intent is dispatched, so any one stored notice is shown at
     * most once here.
     */
    fun showStyleNoticeIfExist() {
        val qKey = displayTab?.key
        val styleNotice = styleNotice
        if (qKey != null && styleNotice != null) {
            intent {
                this.showStyleNoticeDialog(styleNotice, qKey)
            }
            this.styleNotice = null
        }
    }

    /**
     * Sent in StyleNoticeParam. Nothing in this class assigns it, so every notice request sends
     * false.
     */
    private var onlyVideo = false

    internal var pendingRequest: PendingTab? = null

    /**
     * Holds a fetched notice until showStyleNoticeIfExist can display it. setStyleNotice fills it,
     * and showing the notice clears it.
     */
    private var styleNotice: StyleNotice? = null

    /** The tab use case and the notice setters under the names the tab and notice pieces call. */
    internal val socialTabUseCase: GetSocialTabUseCase get() = getSocialTabUseCase

    /**
     * The JVM name keeps this function's signature apart from the setter generated for the
     * internal var pendingRequest; both would otherwise compile to the same mangled
     * setPendingRequest.
     */
    @JvmName("keepPendingRequest")
    internal fun setPendingRequest(request: PendingTab) {
        pendingRequest = request
    }

    internal fun setStyleNotice(notice: StyleNotice) {
        styleNotice = notice
    }

    internal fun showPendingStyleNotice() = showStyleNoticeIfExist()

    /**
     * Runs only for a logged-in user. Each notice the use case emits is handed to a new
     * StyleNoticeCollector built around this view model, and collection runs inside the intent.
     */
    private fun updateStyleNotice() = intent {
        if (authPreference.isLoggedIn()) {
            getStyleNoticeUseCase.execute(StyleNoticeParam("style", onlyVideo)).collect {
                StyleNoticeCollector(this@SocialViewModel).emit(it)
            }
        }
    }

    /**
     * subGroupId defaults to -1, not null. The tab's factory receives cursor, subGroupId, sort and
     * fullRefresh in that order.
     */
    fun refreshStyleGroup(
        tabId: Int,
        subGroupId: Int? = -1,
        sort: String? = null,
        cursor: String? = null,
        fullRefresh: Boolean = false
    ) {
        styleGroupFactories[tabId]?.updateFilter(cursor, subGroupId, sort, fullRefresh)
    }

    /**
     * Like the navigate functions below, this only wraps the same-named call on the intent
     * receiver, and inside the block that receiver's function is the one called.
     */
    fun navigateSocialFeed(socialArgs: SocialArgs) = intent {
        this.navigateSocialFeed(socialArgs)
    }

    fun navigateKicks(fromTab: SocialVideoOnly) {
        intent {
            this.navigateKicks(fromTab)
        }
    }

    fun navigatePostWrite(type: String?) {
        intent {
            this.navigatePostWrite(type)
        }
    }

    /**
     * A null url dispatches nothing.
     */
    fun navigateUriScheme(destinationUrl: String?) {
        destinationUrl?.let { url ->
            intent {
                this.navigateUriScheme(url)
            }
        }
    }

    fun navigateSearch() = intent {
        this.navigateSearch()
    }

    // The older paged feeds of the Style tab (NewestFragment, PopularListFragment and their view
    // models, which share them through this view model; written from them): the newest and popular
    // feeds as paged lists over their data sources, their reload, a post's tap and its comments.

    /** Loads the feeds' pages; the DI component sets it with the view model. */
    var feedUseCase: m9.GetFeedUseCase? = null

    /** The popular feed's keyword row reads the shop's filters; the DI component sets it too. */
    var filterRepository: com.dorrivan.kream.data.product.FilterRepository? = null

    /** A feed post tapped, with the feed's name: its detail opens. */
    val feedItemClickEvent = object : androidx.lifecycle.MutableLiveData<com.dorrivan.kream.util.Event<Pair<SocialItem.FeedItem, String>>>() {
        // Navigation is tied to setValue, so setting the value opens the post's detail. postValue
        // also ends in this setValue on the main thread. A null event or a missing post only
        // stores the value.
        override fun setValue(value: com.dorrivan.kream.util.Event<Pair<SocialItem.FeedItem, String>>?) {
            super.setValue(value)
            value?.content?.first?.post?.let { navigateSocialFeed(SocialArgs.DetailFeed(postId = it.id, viewType = ViewType.Feed)) }
        }
    }

    /** The newest feed (NewestFeedKeyDataSource), 20 posts a page. */
    @Suppress("DEPRECATION")
    val newestList: androidx.lifecycle.LiveData<androidx.paging.PagedList<SocialItem>> by lazy {
        // Built on first read. feedUseCase!! is evaluated each time the factory creates a data
        // source, both at first load and after every invalidate, so feedUseCase must be set by
        // then or create throws.
        androidx.paging.LivePagedListBuilder(object : androidx.paging.DataSource.Factory<String, SocialItem>() {
            override fun create() = com.dorrivan.kream.ui.social.newest.NewestFeedKeyDataSource(feedUseCase!!)
        }, 20).build()
    }

    /** The popular feed (PopularFeedKeyDataSource), 20 posts a page. */
    @Suppress("DEPRECATION")
    val pagedList: androidx.lifecycle.LiveData<androidx.paging.PagedList<SocialItem>> by lazy {
        androidx.paging.LivePagedListBuilder(object : androidx.paging.DataSource.Factory<String, SocialItem>() {
            // Each create needs both feedUseCase and filterRepository to be non-null.
            override fun create() = com.dorrivan.kream.ui.social.popular.PopularFeedKeyDataSource(feedUseCase!!, filterRepository!!)
        }, 20).build()
    }

    /** Reloads the paged feeds from their first page. */
    @Suppress("DEPRECATION")
    fun refresh() {
        // Reading both properties here builds any list not yet built. Invalidating the current
        // data source makes its factory create a new one, which loads from the first page; a list
        // with no value yet is skipped.
        listOf(newestList, pagedList).forEach { it.value?.dataSource?.invalidate() }
    }

    /** A post's comments (its detail at the comments). */
    fun openComments(postId: Int) = navigateSocialFeed(SocialArgs.DetailFeed(postId = postId, viewType = ViewType.Comment))

    /** The form the Style tab's separate step ToggleRefreshCollector refreshes the style notice by. */
    internal fun runUpdateStyleNotice() = updateStyleNotice()
}
