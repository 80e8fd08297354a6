/*
 * Backs the page for one short-form video post, built on Orbit intents that reduce a KicksState
 * and post KicksNavigation side effects. The post is read from saved state, copied into state on
 * creation, and then replaced whenever the like, save or comment flows emit a post with the same
 * id. Like, save, follow, comment and report actions send the login screen when logged out, and
 * otherwise call their use case. Login changes and follow events both refetch the author summary.
 * A deletion of this post saves it and shows a toast.
 */
package com.dorrivan.kream.ui.kicks

import analytics.EventTracker
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.tracker.util.trackClickProduct
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.usecase.product.ProductSaver
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase
import com.dorrivan.kream.usecase.social.GetCommentUseCase
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase
import com.dorrivan.kream.usecase.social.SocialPostUseCase
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase
import com.dorrivan.kream.util.getString
import com.dorrivan.kream.util.getStringFormat
import com.dorrivan.kream.util.addAtPrefix
import com.dorrivan.kream.util.normalizeHandle
import com.naver.prismplayer.MediaApi
import com.naver.prismplayer.MediaRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Delegating EventTracker to the injected tracker makes the view model itself a tracker, so
 * extension helpers such as trackClickProduct can be called on it.
 */
@HiltViewModel
class KicksViewModel @Inject constructor(
    private val authPreference: AuthPreference,
    private val postLikePostUseCase: ToggleSocialPostLikeUseCase,
    private val postSavePostUseCase: SocialPostLikeUseCase,
    private val postCommentUseCase: GetCommentUseCase,
    private val postBlockUseCase: SocialUserUpdateUseCase,
    private val getSocialUserSummaryUseCase: GetSocialUserSummaryUseCase,
    private val postFollowUseCase: SocialUserFollowUseCase,
    private val cacheProductUseCase: ProductSaver,
    private val postSocialPostUseCase: SocialPostUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val eventTracker: EventTracker
) : BaseViewModel<KicksState, KicksNavigation>(), EventTracker by eventTracker {
    // Falls back to the post passed in the saved state until the state holds one
    val socialPost: SocialPost
        get() = state.post ?: savedStateHandle.get<SocialPost>("social_post")!!

    /**
     * Read anew on each access, so the id filters below compare against the post now in state, or
     * the saved-state post before one is set.
     */
    val postId: Int
        get() = socialPost.id

    init {
        // Once the first reduce has set the post, socialPost in the second reduce resolves to
        // state.post.
        intent {
            reduce {
                state.copy(
                    post = socialPost,
                    socialUser = socialPost.socialUser
                )
            }
            // The product sheet's tags: one per product across the post's videos, the first occurrence
            // kept (the rule of the separate UniqueProductTagsReducer, which also set them here).
            reduce { state.copy(productTags = socialPost.videos?.flatMap { it.productTags.orEmpty() }?.distinctBy { it.product?.id }) }
        }
        // Each collector runs in its own child coroutine so one endless flow does not block the
        // others; all stop when viewModelScope is cancelled.
        viewModelScope.launch {
            launch {
                // Only this page's post, when emitted, replaces the post in state.
                postLikePostUseCase.updatedPosts.filter { it.id == postId }.collect { post ->
                    intent { reduce { state.copy(post = post) } }
                }
            }
            launch {
                postSavePostUseCase.updatedPosts.filter { it.id == postId }.collect { post ->
                    intent { reduce { state.copy(post = post) } }
                }
            }
            launch {
                // Comments are written in the comment dialog, and the flow carries any post: only
                // this page's post replaces the state.
                postCommentUseCase.updatedPosts.filter { it.id == postId }.collect { post ->
                    intent { reduce { state.copy(post = post) } }
                }
            }
            launch {
                // Both a login change here and a follow event below refetch the author summary
                // through updateSocialUserSummary.
                authPreference.isLoggedInFlow().collect { updateSocialUserSummary() }
            }
            launch {
                postFollowUseCase.observeUserFollows().collect { updateSocialUserSummary() }
            }
            launch {
                // A matching deletion is handed to postDeletedOffer, which saves the post and
                // shows the deleted toast.
                postSocialPostUseCase.deletedPosts.filter { it.id == postId }.collect { post -> postDeletedOffer(post) }
            }
        }
    }

    override fun initialState(): KicksState = KicksState()

    /**
     * Does nothing while productTags is null.
     */
    fun clickProductContainer(tag: String): Job =
        intent {
            state.productTags?.let { tags ->
                if (tags.size == 1) {
                    tags[0].let { pt ->
                        pt.product?.run {
                            // The product is saved before the navigation side effect is posted; a
                            // tag without a product still navigates by productId.
                            cacheProductUseCase.save(this)
                        }
                        // targetUserId is userName, which holds the author's id rather than the
                        // username.
                        this@KicksViewModel.trackClickProduct(
                            pt.productId,
                            tag,
                            postId,
                            targetUserId = userName
                        )
                        postSideEffect(
                            KicksNavigation.NavigateProductDetail(
                                ProductDetailArgs.DefaultArgs(
                                    pt.productId,
                                    source = "shortForm"
                                )
                            )
                        )
                    }
                } else {
                    postSideEffect(KicksNavigation.ShowProductBottomSheet(tags))
                }
            }
        }

    fun showProfileReportDialog() {
        // Decided from state at call time, outside the intent; with no current user id the post is
        // treated as someone else's.
        val isMine = KreamApp.instance.currentUserId?.let { s ->
            s == state.socialUser?.id
        } ?: false
        intent {
            if (!authPreference.isLoggedIn()) {
                postSideEffect(KicksNavigation.NavigateLoginSignup)
            } else {
                if (isMine) {
                    postSideEffect(KicksNavigation.ShowMyPostDialog(this@KicksViewModel.socialPost))
                } else {
                    state.socialUser?.let {
                        val post = this@KicksViewModel.socialPost
                        // When normalizeHandle gives null, message is null and the report dialog
                        // is still shown without it.
                        val message = it.username.normalizeHandle()?.run {
                            R.string.profile_report_message.getStringFormat(
                                this,
                                this@KicksViewModel.socialPost.buildUrl(
                                    KreamApp.instance.configRepository.config?.socialShareUrl
                                )
                            )
                        }
                        postSideEffect(
                            KicksNavigation.ShowProfileReportDialog(
                                post,
                                it,
                                message
                            )
                        )
                    }
                }
            }
        }
    }

    fun longPressed(longPressed: Boolean) {
        intent { reduce { state.copy(longPressed = longPressed) } }
    }

    /**
     * commentId defaults to -1 when the list is opened without a target comment.
     */
    fun navigateCommentList(isWrite: Boolean, commentId: Int = -1) {
        intent {
            if (!authPreference.isLoggedIn()) {
                postSideEffect(KicksNavigation.NavigateLoginSignup)
            } else {
                postSideEffect(
                    KicksNavigation.NavigateCommentList(
                        socialPost,
                        isWrite,
                        commentId
                    )
                )
            }
        }
    }

    fun updateLike() {
        intent {
            if (!authPreference.isLoggedIn()) {
                postSideEffect(KicksNavigation.NavigateLoginSignup)
            } else {
                // The flag is flipped in state first, so the heart changes at once; the use case's
                // updatedPosts emission, collected in init, then replaces the post again.
                updateLikeTemp()
                postLikePostUseCase.execute(socialPost).collect()
            }
        }
    }

    fun navigateLikeList() {
        // A null likeCount counts as 0, so tapping the count of a post with no likes likes it
        // instead of opening an empty list.
        if ((socialPost.likeCount ?: 0L) > 0L) {
            intent {
                postSideEffect(KicksNavigation.NavigateLikeList(socialPost.id))
            }
        } else {
            updateLike()
        }
    }

    fun updateLikeTemp() {
        // Read before the intent runs; a post with null isLiked is treated as unliked and becomes
        // liked.
        val isLiked = state.post?.isLiked ?: false
        intent {
            reduce {
                state.copy(
                    post = socialPost.copy(isLiked = !isLiked)
                )
            }
        }
    }

    fun videoLoaded() {
        intent {
            reduce {
                state.copy(
                    videoLoaded = true
                )
            }
        }
    }

    fun updateSavedPost(): Job =
        intent {
            if (!authPreference.isLoggedIn()) {
                postSideEffect(KicksNavigation.NavigateLoginSignup)
            } else {
                // Example: isSaved null or false gives param true; isSaved true gives false.
                val param = !(socialPost.isSaved == true)
                postSavePostUseCase.execute(socialPost).collect {
                    // Every emission of the save call writes the same precomputed value, on top of
                    // what the updatedPosts collector in init writes.
                    reduce { state.copy(post = socialPost.copy(isSaved = param)) }
                }
            }
        }

    fun updateFollow(): Job =
        intent {
            if (!authPreference.isLoggedIn()) {
                postSideEffect(KicksNavigation.NavigateLoginSignup)
            } else {
                // Without an author in state no follow call is made.
                state.socialUser?.run {
                    postFollowUseCase.execute(this).collect()
                }
            }
        }

    fun shareFeed(shareFeedUrl: String): Job =
        intent {
            postSideEffect(KicksNavigation.ShareFeed(shareFeedUrl))
        }

    fun postDeletedOffer(p: SocialPost): Job =
        intent {
            // The post is stored through the use case before the toast is posted.
            postSocialPostUseCase.savePost(p)
            postSideEffect(KicksNavigation.ShowToast(R.string.post_deleted_toast.getString()))
        }

    /**
     * Falls back to the author id from socialPost when state has no username or addAtPrefix
     * returns null, and to an empty string when that id is null too.
     */
    private fun getDisplayName(): String {
        var displayName: String? =
            state.socialUser?.username.addAtPrefix()
        if (displayName == null) {
            displayName = socialPost.socialUser?.id.orEmpty()
        }
        return displayName
    }

    fun showBlockUserAlertDialog(user: SocialUser): Job =
        intent {
            postSideEffect(KicksNavigation.ShowBlockUserAlertDialog(user))
        }

    fun blockUser(socialUser: SocialUser): Job =
        intent {
            postBlockUseCase.execute(socialUser).collect()
        }

    /**
     * Empty when state has no author or the author's id is null.
     */
    val userName: String get() = state.socialUser?.id.orEmpty()

    /**
     * Taken from the first video only, as seconds; 0.0 when there are no videos or no duration.
     */
    val videoDuration: Double get() =
        socialPost.videos?.firstOrNull()?.video?.duration
            ?.toDuration(DurationUnit.SECONDS)?.toDouble(DurationUnit.SECONDS) ?: 0.0

    val videoHeight: Int? get() = socialPost.videos?.firstOrNull()?.videoId

    fun createVideoSource(): MediaRequest {
        // Precondition: the first video and its videoId must exist, or the !! throws; the token
        // may be null.
        return MediaRequest(
            videoId = socialPost.videos?.firstOrNull()?.video?.videoId!!,
            inKey = socialPost.videos?.firstOrNull()?.video?.token,
            apiStage = MediaApi.Stage.RELEASE
        )
    }

    /**
     * Runs as its own intent each time the login or follow flows emit, fetching the summary for
     * the display name.
     */
    private fun updateSocialUserSummary(): Job =
        intent {
            getSocialUserSummaryUseCase.execute(getDisplayName()).collect()
        }

    /** The form the save and like failures' 404 steps (SavedPostNotFoundPredicate) call postDeletedOffer by. */
    fun updateDeletedOffer(p: SocialPost): Job = postDeletedOffer(p)
}
