/*
 * Backs a social profile screen. It reads the profile to show from saved navigation arguments,
 * loads that user's summary and a paged post feed, and turns taps into use-case calls whose
 * results become state reductions or one-off side effects through Orbit's intent, reduce and
 * postSideEffect. Mutable fields socialUser, profileId and initialPostId feed the derived
 * identifier and title that the feed parameter, summary request and own-profile check read.
 * Long-running observers started in init refetch or forward events when follows, likes, blocks,
 * posts, login or the app user change elsewhere.
 */
package com.dorrivan.kream.ui.social.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.prefs.DevelopmentPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.usecase.social.GetProfileFeedUseCase
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase
import com.dorrivan.kream.usecase.social.GetStyleNoticeUseCase
import com.dorrivan.kream.usecase.social.ProfileFeedPagingSourceParam
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase
import com.dorrivan.kream.usecase.social.StyleNoticeParam
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase
import com.dorrivan.kream.util.addAtPrefix
import com.dorrivan.kream.util.getString
import com.dorrivan.kream.util.isPositive
import com.dorrivan.kream.util.normalizeHandle
import com.dorrivan.kream.util.removeAtPrefix
import analytics.EventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.action.onAdded
import app.action.onDeleted
import app.action.onUpdated
import androidx.paging.filter
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.models.social.SocialUserSummary
import com.dorrivan.kream.models.social.StyleNotice
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import retrofit2.Response
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Besides its own members, the view model exposes EventTracker and DevelopmentPreference by
 * forwarding every call of those interfaces to the injected instances.
 */
@HiltViewModel
class SocialProfileViewModel @Inject constructor(
    private val getFeedUseCase: GetProfileFeedUseCase,
    private val getSocialUserSummaryUseCase: GetSocialUserSummaryUseCase,
    private val postFollowUseCase: SocialUserFollowUseCase,
    private val postLikePostUseCase: ToggleSocialPostLikeUseCase,
    private val postSocialPostUseCase: GetSocialPostUseCase,
    private val postBlockUseCase: SocialUserUpdateUseCase,
    internal val authPreference: AuthPreference,
    private val getStyleNoticeUseCase: GetStyleNoticeUseCase,
    private val developmentPreference: DevelopmentPreference,
    private val eventTracker: EventTracker,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<SocialProfileState, SocialProfileIntent>(),
    EventTracker by eventTracker, DevelopmentPreference by developmentPreference {

    /**
     * Parsed once at construction; socialUser, profileId, initialPostId and resolveUserName all
     * start from these arguments.
     */
    private val savedArgs = SocialProfileFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts as the navigated user and is replaced by the summary's user whenever a fetched
     * summary carries one, so later follow and report actions target the freshest copy.
     */
    var socialUser: SocialUser? = savedArgs.socialUser

    // Numeric profile id taken from the path, if the path is a number.
    internal var profileId: String? =
        savedArgs.socialUserPath?.toIntOrNull()?.toString()

    /**
     * A selected post makes the screen first post StartDestinationChanged; loadInitialProfile then
     * sets this to -1 so the jump is not repeated.
     */
    private var initialPostId = savedArgs.selectedPostId

    /**
     * Built from the getters as they read at construction, so the path and empty-state text
     * reflect the arguments, not later summary updates; invalidateFeed later changes only its
     * cursor.
     */
    internal val feedParam = ProfileFeedPagingSourceParam(
        path = profileIdentifier,
        emptyDescription = profileTitle,
        emptyButtonEnabled = false
    )

    /**
     * The factory receives this view model and its scope; feedParam is declared above it and is
     * therefore already initialized when the factory is created.
     */
    private val pagingSourceFactory =
        ProfileFeedPagingSourceFactory(this, viewModelScope)

    /**
     * Non-null once collection has started; pagingDataCollectIfNeeds uses it as the guard against
     * collecting the feed twice.
     */
    private var pagingDataFlow: Flow<PagingData<SocialItem>>? = null

    /**
     * Order matters: a tagged-products redirect is posted first, then the summary request, then
     * feed collection and observers, and the style notice last.
     */
    init {
        if (savedArgs.navigateTaggedProducts) {
            // Passes navigateLoginSignup = false, so this redirect goes to the tagged-products
            // feed even for a logged-out user.
            navigateSocialFeed(
                SocialArgs.TaggedProducts(
                    socialUserName = savedArgs.socialUserName,
                    socialUserPath = savedArgs.socialUserPath
                ),
                navigateLoginSignup = false
            )
        }

        // Fails with a NullPointerException through profileIdentifier when the arguments hold
        // neither a username, an @-prefixed path nor a numeric path.
        updateSocialUserSummary()

        viewModelScope.launch {

            // With a selected post the feed starts only after the start-destination side effect;
            // otherwise collection begins at once.
            if (initialPostId.isPositive()) {
                intent { loadInitialProfile() }
            } else {
                pagingDataCollectIfNeeds()
            }

            // Each observer runs as its own child of viewModelScope, so they collect in parallel
            // and stop when the view model is cleared.
            launch { observeUserSummary() }
            launch { observeStyleNotice() }
            launch { observeFollowState() }
            launch { observeLikeState() }
            launch { observeBlockState() }
            launch { observeSocialPosts() }
            launch { observeProfileUser() }
        }

        // Does nothing unless the user is logged in; observeStyleNotice reruns it on every
        // login-state emission.
        updateStyleNotice()
    }

    /**
     * Two loading placeholders show until the first real PagingData from pagingDataCollector
     * replaces them.
     */
    override fun initialState(): SocialProfileState = SocialProfileState(
        pagingData = PagingData.from(List(2) { SocialItem.LoadingItem })
    )

    /**
     * Collects every emission of the summary use case for the current identifier; each result goes
     * through summaryCollector.
     */
    private fun updateSocialUserSummary() = intent {
        getSocialUserSummaryUseCase(profileIdentifier).collect { summaryCollector(it) }
    }

    /**
     * The notice is requested with the fixed key "style"; a successful result opens a dialog,
     * while a failure posts nothing.
     */
    private fun updateStyleNotice() = intent {
        if (authPreference.isLoggedIn) {
            getStyleNoticeUseCase(StyleNoticeParam("style")).collect { styleNoticeCollector(it) }
        }
    }

    // If we have userName, we'll generate identifier from that, otherwise we'll use id to build identifier
    val profileIdentifier: String
        get() = resolveUserName().addAtPrefix() ?: profileId!!

    /**
     * The cursor is set on feedParam before the factory is invalidated, so the invalidation
     * happens only after the parameter holds the new cursor; a null cursor is what refreshes pass.
     */
    fun invalidateFeed(cursor: String? = null) {
        feedParam.withCursor(cursor)
        pagingSourceFactory.invalidate()
    }

    /**
     * The default is evaluated at each call, so a logged-out user is sent to login or signup
     * instead of the feed.
     */
    fun navigateSocialFeed(
        socialArgs: SocialArgs,
        navigateLoginSignup: Boolean = !authPreference.isLoggedIn
    ) = intent {
        doNavigateSocialFeed(navigateLoginSignup, socialArgs)
    }

    /**
     * The flow is stored before collect because collect suspends for as long as the feed emits; a
     * second call, for example the one in loadInitialProfile after init, sees the stored flow and
     * returns.
     */
    fun pagingDataCollectIfNeeds() = intent {
        if (pagingDataFlow == null) {
            val flow = pagingSourceFactory.pagingDataFlow
            pagingDataFlow = flow
            flow.collect { pagingDataCollector(it) }
        }
    }

    /**
     * Only a non-pull refresh moves state to Loading; both kinds refetch the summary and restart
     * the feed with no cursor.
     */
    fun refreshSocialUserSummaryAndFeedList(isPulltoRefresh: Boolean = true) {
        if (!isPulltoRefresh)
            intent { doRefreshSocialUserSummaryAndFeedList() }
        updateSocialUserSummary()
        invalidateFeed()
    }

    fun showSwipeRefresh(show: Boolean) = intent {
        doShowSwipeRefresh(show)
    }

    /**
     * Posts nothing when the summary has no brand-store URL or it is blank.
     */
    fun navigateBrandStore() = intent {
        doNavigateBrandStore()
    }

    /**
     * Needs both a username and a share URL in the current summary; otherwise nothing is posted.
     */
    fun navigateShareProfile() = intent {
        doNavigateShareProfile()
    }

    /**
     * Other users' profiles post nothing; for the own profile a logged-out user gets Back, and a
     * logged-in one gets NavigateEditProfile.
     */
    fun navigateEditProfile() = intent {
        if (isOwnProfile) {
            postSideEffect(
                if (!authPreference.isLoggedIn) SocialProfileIntent.Back
                else SocialProfileIntent.NavigateEditProfile
            )
        }
    }

    fun navigateSocialProfileList(
        socialUser: SocialUser?,
        selectedPostId: Int,
        appBarTitle: String,
        isPopUpTo: Boolean = false
    ) =
        intent {
            doNavigateSocialProfileList(socialUser, selectedPostId, appBarTitle, isPopUpTo)
        }

    /**
     * Builds a separate parameter aimed at the tapped post, so the shared feedParam and its cursor
     * stay untouched; a null post gives a null targetPostId.
     */
    fun navigateKicks(post: SocialPost?) = intent {
        val param = ProfileFeedPagingSourceParam(
            path = profileIdentifier,
            targetPostId = post?.id
        )
        postSideEffect(SocialProfileIntent.NavigateKicks(param, post))
    }

    /**
     * The path is turned into a forwarding URI with UriScheme.getForwardUri before it is posted.
     */
    fun navigateSavedTab(path: String) = intent {
        doNavigateSavedTab(path)
    }

    fun showBlockUserAlertDialog(user: SocialUser) = intent {
        doShowBlockUserAlertDialog(user)
    }

    /**
     * Each result goes through blockCollector, which reports the outcome as a toast.
     */
    fun blockUser(user: SocialUser) = intent {
        postBlockUseCase(user).collect { blockCollector(it, user) }
    }

    /**
     * Nothing happens while socialUser is null; a successful follow toggle refetches the summary
     * in followCollector.
     */
    fun updateFollow() = intent {
        if (!authPreference.isLoggedIn) {
            postSideEffect(SocialProfileIntent.Back)
        } else {
            socialUser?.let { postFollowUseCase(it).collect { result -> followCollector(result) } }
        }
    }

    /**
     * Logged-out users get Back instead of the toggle; the result goes through likeCollector with
     * the tapped post.
     */
    fun updateLike(post: SocialPost) = intent {
        if (!authPreference.isLoggedIn) {
            postSideEffect(SocialProfileIntent.Back)
        } else {
            postLikePostUseCase(post).collect { likeCollector(it, post) }
        }
    }

    /**
     * The share URL is included only when state says the profile has a username; otherwise the
     * dialog gets null for it.
     */
    fun showProfileReportDialog() = intent {
        if (!authPreference.isLoggedIn) {
            postSideEffect(SocialProfileIntent.Back)
        } else {
            socialUser?.let {
                postSideEffect(
                    SocialProfileIntent.ShowProfileReportDialog(
                        it,
                        if (state.hasUsername) state.summary?.shareUrlValue else null
                    )
                )
            }
        }
    }

    /**
     * The own profile uses a fixed string; any other profile gets its normalized handle plus a
     * suffix string, or null when no username can be resolved.
     */
    val profileTitle: String?
        get() = if (isOwnProfile) {
            getString(R.string.social_profile_own_title)
        } else {
            resolveUserName()?.normalizeHandle()?.let { it + getString(R.string.social_profile_title_suffix) }
        }

    private fun resolveUserName(): String? =
        (socialUser?.username ?: savedArgs.socialUserName).removeAtPrefix() ?: savedArgs.socialUserPath
            ?.takeIf { it.startsWith("@") }?.removeAtPrefix()

    /**
     * Logged-out users and a missing app user never match; otherwise either the resolved username
     * or the numeric profile id matching the app user counts.
     */
    val isOwnProfile: Boolean
        get() {
            if (!authPreference.isLoggedIn) return false
            val user = KreamApp.instance.user ?: return false
            // Any exception while comparing is treated as not the own profile.
            return try {
                resolveUserName() == user.username ||
                        profileId == user.socialId
            } catch (exception: Exception) {
                false
            }
        }

    // The view model's members that its calls above name, written from the pieces beside it
    // (ProfileFeedPagingSourceFactory, PagingDataCollector, SocialProfileSummaryCollector,
    // BlockUserCollector, UpdateFollowCollector, NavigateShareProfile, NavigateBrandStore, ...)
    // and SocialProfileIntent's cases.

    /** The feed use case under the name the paging factory reads it. */
    internal val feedUseCase: GetProfileFeedUseCase get() = getFeedUseCase

    /** The selected post's place in the list: the list opens there. */
    private suspend fun SimpleSyntax<SocialProfileState, SocialProfileIntent>.loadInitialProfile() {
        // Reads socialUser as it is at this moment, which may already have been replaced by a
        // summary.
        postSideEffect(SocialProfileIntent.StartDestinationChanged(initialPostId, socialUser))
        initialPostId = -1
        pagingDataCollectIfNeeds()
    }

    /**
     * On failure, state moves to Error for any error, but only a 404 also shows the unavailable
     * toast and closes the screen.
     */
    private suspend fun SimpleSyntax<SocialProfileState, SocialProfileIntent>.summaryCollector(result: Result<SocialUserSummary>) {
        result.onSuccess { summary ->
            socialUser = summary.socialUser ?: socialUser
            reduce { state.copy(loadState = LoadState.Success, socialUserSummary = summary) }
        }.onFailure { e ->
            reduce { state.copy(loadState = LoadState.Error) }
            // The 404 check runs inside handleError's callback, so its result is captured in this
            // flag instead of being read from the handler's return value.
            var notFound = false
            e.fromThrowable().handleError { error -> (error?.code == 404).also { notFound = it } }
            if (notFound) {
                postSideEffect(SocialProfileIntent.ShowToast(getString(R.string.profileUnavailable)))
                postSideEffect(SocialProfileIntent.NavigateBack)
            }
        }
    }

    private suspend fun SimpleSyntax<SocialProfileState, SocialProfileIntent>.styleNoticeCollector(result: Result<StyleNotice>) {
        result.onSuccess { postSideEffect(SocialProfileIntent.ShowStyleNoticeDialog(it)) }
    }

    /**
     * The filter predicate always returns true, so no item is dropped; it only writes the current
     * profileTitle into each empty-message item as paging passes it through.
     */
    private suspend fun pagingDataCollector(pagingData: PagingData<SocialItem>) = intent {
        reduce {
            state.copy(pagingData = pagingData.filter { item ->
                if (item is SocialItem.EmptyMessageItem) item.emptyDescription = profileTitle
                true
            })
        }
    }

    private suspend fun SimpleSyntax<SocialProfileState, SocialProfileIntent>.doNavigateSocialFeed(navigateLoginSignup: Boolean, socialArgs: SocialArgs) =
        postSideEffect(if (navigateLoginSignup) SocialProfileIntent.NavigateLoginSignup else SocialProfileIntent.NavigateSocialFeed(socialArgs))

    private suspend fun SimpleSyntax<SocialProfileState, SocialProfileIntent>.doRefreshSocialUserSummaryAndFeedList() =
        reduce { state.copy(loadState = LoadState.Loading) }

    private suspend fun SimpleSyntax<SocialProfileState, SocialProfileIntent>.doShowSwipeRefresh(show: Boolean) =
        postSideEffect(SocialProfileIntent.ShowSwipeRefresh(show))

    private suspend fun SimpleSyntax<SocialProfileState, SocialProfileIntent>.doNavigateBrandStore() {
        state.socialUserSummary?.brandstoreUrl?.takeUnless { it.isBlank() }?.let {
            postSideEffect(SocialProfileIntent.NavigateUriScheme(android.net.Uri.parse(it)))
        }
    }

    private suspend fun SimpleSyntax<SocialProfileState, SocialProfileIntent>.doNavigateShareProfile() {
        val username = state.socialUserSummary?.socialUser?.username.removeAtPrefix()
        val shareUrl = state.socialUserSummary?.shareUrl
        if (username != null && shareUrl != null) postSideEffect(SocialProfileIntent.NavigateShareProfile(username, shareUrl))
    }

    private suspend fun SimpleSyntax<SocialProfileState, SocialProfileIntent>.doNavigateSocialProfileList(
        socialUser: SocialUser?, selectedPostId: Int, appBarTitle: String, isPopUpTo: Boolean
    ) = postSideEffect(SocialProfileIntent.NavigateSocialProfileList(socialUser, selectedPostId, appBarTitle, isPopUpTo))

    private suspend fun SimpleSyntax<SocialProfileState, SocialProfileIntent>.doNavigateSavedTab(path: String) =
        postSideEffect(SocialProfileIntent.NavigateUriScheme(com.dorrivan.kream.util.UriScheme.getForwardUri(path)))

    private suspend fun SimpleSyntax<SocialProfileState, SocialProfileIntent>.doShowBlockUserAlertDialog(user: SocialUser) =
        postSideEffect(SocialProfileIntent.ShowBlockUserAlertDialog(user))

    /**
     * A call that returns without an exception can still carry an HTTP error: a successful
     * response toasts the normalized handle followed by the done string, and an unsuccessful one
     * toasts the failure string.
     */
    private suspend fun SimpleSyntax<SocialProfileState, SocialProfileIntent>.blockCollector(result: Result<Response<Unit>>, user: SocialUser) {
        result.onSuccess { response ->
            postSideEffect(SocialProfileIntent.ShowToastWithSetResult(
                if (response.isSuccessful) "${user.username.normalizeHandle()}${getString(R.string.blockUserDone)}"
                else getString(R.string.block_user_failed)))
        }.onFailure { it.fromThrowable().handleError() }
    }

    /**
     * Success refetches the whole summary rather than editing follow counts locally; only a 404
     * failure shows the user-not-found toast.
     */
    private suspend fun SimpleSyntax<SocialProfileState, SocialProfileIntent>.followCollector(result: Result<Response<Unit>>) {
        result.onSuccess { updateSocialUserSummary() }.onFailure { e ->
            var notFound = false
            e.fromThrowable().handleError { error -> (error?.code == 404).also { notFound = it } }
            if (notFound) postSideEffect(SocialProfileIntent.ShowToast(getString(R.string.user_not_found)))
        }
    }

    /**
     * The new liked flag is the opposite of the post's old one, with null counting as not liked;
     * for example isLiked true gives false, and null gives true, alongside the count the server
     * returned.
     */
    private suspend fun SimpleSyntax<SocialProfileState, SocialProfileIntent>.likeCollector(result: Result<SocialActionCount>, post: SocialPost) {
        result.onSuccess { postSideEffect(SocialProfileIntent.LikeChanged(post.id, it.count, post.isLiked != true)) }
            .onFailure { it.fromThrowable().handleError() }
    }

    // What changes elsewhere shows here: the summary, follows, likes, blocks, posts and the user.
    private suspend fun observeUserSummary(): Unit = getSocialUserSummaryUseCase.observeSummary().filterNotNull().collect { summary ->
        if (summary.socialUser?.id == socialUser?.id) intent { reduce { state.copy(socialUserSummary = summary) } }
    }

    /**
     * Every emission from the login-state flow triggers another notice request, which is skipped
     * while logged out.
     */
    private suspend fun observeStyleNotice(): Unit = authPreference.isLoggedInFlow().collect { updateStyleNotice() }

    /**
     * Only follow changes whose user id equals socialUser's id trigger a summary refetch; any
     * other user's follow change is ignored.
     */
    private suspend fun observeFollowState(): Unit = postFollowUseCase.observeUserFollows().filterNotNull().collect { action ->
        action.onAdded { if (it.id == socialUser?.id) updateSocialUserSummary() }
            .onDeleted { if (it.id == socialUser?.id) updateSocialUserSummary() }
    }

    /**
     * Added and deleted actions carry a post and count pair; each is forwarded as LikeChanged with
     * true or false.
     */
    private suspend fun observeLikeState(): Unit = postLikePostUseCase.observePostCounts().filterNotNull().collect { action ->
        action.onAdded { (post, count) -> intent { postSideEffect(SocialProfileIntent.LikeChanged(post.id, count, true)) } }
            .onDeleted { (post, count) -> intent { postSideEffect(SocialProfileIntent.LikeChanged(post.id, count, false)) } }
    }

    // Blocking the profile's owner closes the profile.
    private suspend fun observeBlockState(): Unit = postBlockUseCase.observeUser().collect { action ->
        action.onAdded { if (it.id == socialUser?.id) intent { postSideEffect(SocialProfileIntent.NavigateBack) } }
    }

    /**
     * An updated post is forwarded so the list can replace it, while a deleted post refetches the
     * summary and restarts the feed from no cursor.
     */
    private suspend fun observeSocialPosts(): Unit = postSocialPostUseCase.updates.filterNotNull().collect { action ->
        action.onUpdated { intent { postSideEffect(SocialProfileIntent.SocialPostUpdated(it)) } }
            .onDeleted { updateSocialUserSummary(); invalidateFeed() }
    }

    /**
     * drop(1) skips the first non-null app user, so only later user changes refetch the summary.
     */
    private suspend fun observeProfileUser() {
        KreamApp.instance.userFlow.filterNotNull().drop(1).collect { updateSocialUserSummary() }
    }

    // The form the profile's separate steps (SocialProfileActionCollector, SocialProfileUserCollector) call the
    // view model's summary update by.
    internal fun runUpdateSocialUserSummary() = updateSocialUserSummary()

    // The forms the profile's other separate steps (SocialProfileToggleCollector, SocialProfileSummarySync,
    // SocialProfileSummaryCollector, UpdateLikeErrorHandler, SocialProfileStartDestination) read the view model by.
    internal fun runUpdateStyleNotice() = updateStyleNotice()

    /**
     * Exposes the post use case internally under another name; it returns the same injected
     * instance.
     */
    internal val socialPostUseCase: GetSocialPostUseCase get() = postSocialPostUseCase

    /**
     * Exposes the summary use case internally; observeUserSummary and updateSocialUserSummary use
     * the same instance.
     */
    internal val socialUserSummaryUseCase: GetSocialUserSummaryUseCase get() = getSocialUserSummaryUseCase

    /**
     * Recomputed on each read, so it follows socialUser once a summary has replaced it.
     */
    internal val resolvedUserName: String? get() = resolveUserName()

    /** The post the profile opens its list at (StartDestinationChanged's post). */
    internal val initialTab: Int get() = initialPostId
}
