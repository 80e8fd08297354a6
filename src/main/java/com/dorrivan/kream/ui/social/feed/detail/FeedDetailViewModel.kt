/*
 * Drives the detail screen of one social post as an Orbit container. refresh fetches the post, and
 * for the feed view also its recommendations in parallel, hands the post to a
 * FeedDetailItemsLoader, then loads comments, the author summary and similar-interest users. The
 * loader owns the SocialItem list and reports back through two callbacks: one reduces a whole new
 * list plus a scroll position into state, and the other posts a single-item change side effect.
 * Collectors started in init apply like, save, follow, comment-count, post-edit and block updates
 * from the shared use cases to that same loader. User actions mostly check login first, then
 * either call a use case or emit navigation and dialog side effects.
 */
package com.dorrivan.kream.ui.social.feed.detail

import analytics.EventTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import api.CommentMeta
import api.CommentParam
import app.action.onAdded
import app.action.onDeleted
import app.action.onUpdated
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.data.social.SocialVideoOnly
import com.dorrivan.kream.models.social.Comment
import com.dorrivan.kream.models.social.CommentShortcutType
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.recommend.FeedRecommendItem
import com.dorrivan.kream.ui.social.suggest.SuggestTextPagingSource
import com.dorrivan.kream.usecase.social.DeleteCommentUseCase
import com.dorrivan.kream.usecase.social.GetCommentUseCase
import com.dorrivan.kream.usecase.social.GetCommentsUseCase
import com.dorrivan.kream.usecase.social.GetNestedCommentsUseCase
import com.dorrivan.kream.usecase.social.GetPostRecommendUseCase
import com.dorrivan.kream.usecase.social.GetSearchSuggestTextUseCase
import com.dorrivan.kream.usecase.social.GetSimilarInterestUsersUseCase
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase
import com.dorrivan.kream.usecase.social.PostCommentUseCase
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase
import com.dorrivan.kream.usecase.social.SocialPostUseCase
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase
import com.dorrivan.kream.usecase.social.ToggleCommentLikeUseCase
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.hasTestStyle
import com.dorrivan.kream.util.normalizeHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Implements EventTracker by delegating to the injected tracker, so tracking calls can be made
 * directly on the view model.
 */
@HiltViewModel
class FeedDetailViewModel @Inject constructor(
    private val getSocialUserSummaryUseCase: GetSocialUserSummaryUseCase,
    private val getPostUseCase: GetSocialPostUseCase,
    private val getPostRecommendUseCase: GetPostRecommendUseCase,
    private val getSimilarInterestUsersUseCase: GetSimilarInterestUsersUseCase,
    private val getNestedCommentsUseCase: GetNestedCommentsUseCase,
    private val postLikeCommentUseCase: ToggleCommentLikeUseCase,
    private val postSavePostUseCase: SocialPostLikeUseCase,
    private val postCommentUseCase: GetCommentUseCase,
    private val postNestedCommentUseCase: PostCommentUseCase,
    private val deleteCommentUseCase: DeleteCommentUseCase,
    private val getCommentsUseCase: GetCommentsUseCase,
    private val postLikePostUseCase: ToggleSocialPostLikeUseCase,
    private val postSocialPostUseCase: SocialPostUseCase,
    private val getSuggestTextUseCase: GetSearchSuggestTextUseCase,
    private val postFollowUseCase: SocialUserFollowUseCase,
    private val postBlockUseCase: SocialUserUpdateUseCase,
    private val authPreference: AuthPreference,
    savedStateHandle: SavedStateHandle,
    private val eventTracker: EventTracker,
) : BaseViewModel<FeedDetailState, FeedDetailSideEffect>(), EventTracker by eventTracker {

    /**
     * Navigation arguments are read from the SavedStateHandle once, at construction; the post id,
     * view type, selected comment id and keyboard flag all come from this object.
     */
    private val argsProvider: FeedDetailFragmentArgs =
        FeedDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Holds argsProvider.postId. Every post fetch, comment write, comment deletion and comment
     * page load uses it as this screen's post id, and the deletion check in init compares against
     * it.
     */
    private val pageLimit: Int = argsProvider.postId

    /**
     * Fixed for the screen's lifetime. It picks the app bar title in initialState and decides
     * whether refresh also fetches recommendations, which happens only for ViewType.Feed.
     */
    private val viewType: ViewType = argsProvider.viewType

    /**
     * Set by updateSocialUserSummary to the loaded post's author id. The block collector in init
     * compares against it, so a block that arrives before the first successful load never closes
     * the screen.
     */
    var socialUserId: String? = null

    /**
     * The last post delivered by refresh, and null until then. While null, postDeletedOffer takes
     * its close-the-screen branch, getPostType returns null, and the comment dialog's ownership
     * check yields null.
     */
    private var post: SocialPost? = null

    /**
     * Built from the selected comment id in the arguments. It holds the item list and the comment
     * cursor, and every list change in this class goes through it.
     */
    private var itemsLoader = FeedDetailItemsLoader(argsProvider.selectedCommentId, true)

    /**
     * Assigned by the Pager factory each time it builds a source, so updateSearchKeyword can
     * invalidate the current one; null until the Pager first creates a source.
     */
    private var suggestPagingSource: SuggestTextPagingSource? = null

    /**
     * Full list reload with the position to scroll to (-1: none).
     */
    private val loadDetailItemsCallback: ((Pair<List<SocialItem>, Int>) -> Unit) =
        { (items, scrollPosition) ->
            intent { reduce { state.copy(detailItems = items, scrollPosition = scrollPosition) } }
        }

    /**
     * Posts NotifyItemChanged with the given position and false. The loader calls it for changes
     * to a single row, as opposed to the full reload done by loadDetailItemsCallback.
     */
    private val notifyItemChangedCallback: ((Int) -> Unit) = {
        intent { postSideEffect(FeedDetailSideEffect.NotifyItemChanged(it, false)) }
    }

    /**
     * Replaced wholesale by updateSearchKeyword. The paging source factory reads it only when it
     * builds a new source, so a change takes effect only after the old source is invalidated.
     */
    private var searchParams = CommentMeta()

    // Each new paging source is kept so that a keyword change can invalidate it
    private val suggestTextPagingDataFlow = Pager(PagingConfig(10)) {
        // Reads searchParams at creation time, so a source built after an invalidation carries the
        // latest author keyword.
        SuggestTextPagingSource(getSuggestTextUseCase, searchParams).also { suggestPagingSource = it }
    }.flow.cachedIn(viewModelScope)

    init {
        intent {
            // Opens the keyboard only when the arguments ask for it and the user is logged in; a
            // logged-out user gets no keyboard prompt here.
            if (authPreference.isLoggedIn() && argsProvider.showKeyboard) {
                postSideEffect(FeedDetailSideEffect.ShowKeyboard(true))
            }
        }

        // The post-update stream swaps the updated post into the loader, passing both callbacks so
        // the loader can report either a single-row change or a full reload.
        viewModelScope.launch {
            launch {
                getPostUseCase.updates
                    .filterNotNull()
                    .collect { action -> action.onUpdated { itemsLoader.replacePost(it, notifyItemChangedCallback, loadDetailItemsCallback) } }
            }
            // Recommendations, posted replies and deleted comments are applied where this view
            // model runs their use cases; their observers named members declared nowhere.
        }

        viewModelScope.launch {
            // Follow changes become FollowChanged side effects carrying the user, with true for an
            // added follow and false for a deleted one; the item list itself is not touched here.
            postFollowUseCase.observeUserFollows()
                .filterNotNull()
                .collect { action ->
                    action.onAdded { intent { postSideEffect(FeedDetailSideEffect.FollowChanged(it, true)) } }
                        .onDeleted { intent { postSideEffect(FeedDetailSideEffect.FollowChanged(it, false)) } }
                }
        }

        viewModelScope.launch {
            // Post like toggles pass the post id, the new count and the liked flag (true on add,
            // false on delete) to the loader.
            postLikePostUseCase.observePostCounts()
                .filterNotNull()
                .collect { action ->
                    action.onAdded { (post, count) -> itemsLoader.updatePostFlags(post.id, count, true, notifyItemChangedCallback, loadDetailItemsCallback) }
                        .onDeleted { (post, count) -> itemsLoader.updatePostFlags(post.id, count, false, notifyItemChangedCallback, loadDetailItemsCallback) }
                }
        }

        viewModelScope.launch {
            // Comment like toggles follow the same pattern as post likes: comment id, new count,
            // and true for added or false for removed.
            postLikeCommentUseCase.observeCommentCounts()
                .filterNotNull()
                .collect { action ->
                    action.onAdded { (comment, count) -> itemsLoader.updateCommentState(comment.id, count, true, notifyItemChangedCallback, loadDetailItemsCallback) }
                        .onDeleted { (comment, count) -> itemsLoader.updateCommentState(comment.id, count, false, notifyItemChangedCallback, loadDetailItemsCallback) }
                }
        }

        viewModelScope.launch {
            // Added, deleted and updated actions all call updatePostValue with the post id and
            // count, so the direction of the change is carried only by the count value.
            postCommentUseCase.observeLikeCounts()
                .filterNotNull()
                .collect { action ->
                    action.onAdded { (postId, count) -> itemsLoader.updatePostValue(postId, count, notifyItemChangedCallback, loadDetailItemsCallback) }
                        .onDeleted { (postId, count) -> itemsLoader.updatePostValue(postId, count, notifyItemChangedCallback, loadDetailItemsCallback) }
                        // The repository reports a post's new comment count (refetched after a comment is written or deleted) as an update.
                        .onUpdated { (postId, count) -> itemsLoader.updatePostValue(postId, count, notifyItemChangedCallback, loadDetailItemsCallback) }
                }
        }

        viewModelScope.launch {
            // Save actions hand the post id, the saved flag and the new count to
            // updatePostOptions.
            postSavePostUseCase.observeSocialActionCounts()
                .filterNotNull()
                .collect { action ->
                    action.onAdded { (postId, count) -> itemsLoader.updatePostOptions(postId, true, count, notifyItemChangedCallback, loadDetailItemsCallback) }
                        .onDeleted { (postId, count) -> itemsLoader.updatePostOptions(postId, false, count, notifyItemChangedCallback, loadDetailItemsCallback) }
                }
        }

        viewModelScope.launch {
            // Edits to any post are passed to replacePost. Deletions are filtered against
            // pageLimit, so deleting some other post leaves this screen open.
            postSocialPostUseCase.observePosts()
                .filterNotNull()
                .collect { action ->
                    action.onUpdated { itemsLoader.replacePost(it, notifyItemChangedCallback, loadDetailItemsCallback) }
                        .onDeleted {
                            // Only the deletion of this screen's post closes it.
                            if (it.id == pageLimit) intent {
                                // The toast is posted before NavigateBack, so the message is
                                // queued ahead of leaving the screen.
                                postSideEffect(FeedDetailSideEffect.ShowToast(getString2(R.string.msg_post_has_been_deleted)))
                                postSideEffect(FeedDetailSideEffect.NavigateBack)
                            }
                        }
                }
        }

        viewModelScope.launch {
            // Only an added block action is handled. Its user id is compared with socialUserId,
            // which stays null until the post's author is known.
            postBlockUseCase.observeUser()
                .filterNotNull()
                .collect { action ->
                    // Blocking the author of this post closes the screen.
                    action.onAdded { if (it.id == socialUserId) intent { postSideEffect(FeedDetailSideEffect.NavigateBack) } }
                }
        }

        // The post, its comments and recommendations load once the observers run, as the comment
        // list's view model starts its first page.
        refresh()
    }

    /* observe */

    private fun updateSocialUserSummary(socialUserId: String?) {

        // Null and empty ids are ignored and socialUserId is left unchanged. For example, a post
        // with no socialUser neither fetches a summary nor arms the block check in init.
        socialUserId?.takeIf { it.isNotEmpty() }?.let {

            this.socialUserId = it

            intent {
                // Only failures of the summary call are acted on. They go to handleErrorAction
                // with its default action, which is refresh.
                getSocialUserSummaryUseCase.execute(it)
                    .collect { summary -> summary.onFailure { e -> handleErrorAction(e) } }
            }

        }

    }


    /**
     * Converts the throwable and passes notFoundAction to a HandleErrorActionFunction inside
     * handleError. Callers that pass no action get refresh; the post load in refresh and the save
     * in updateSavedPost pass postDeletedOffer instead.
     */
    private fun handleErrorAction(
        throwable: Throwable,
        notFoundAction: () -> Unit = { refresh() },
    ) {
        throwable.fromThrowable().handleError(errorHandler = HandleErrorActionFunction(notFoundAction, this))
    }

    /**
     * Returns null when the signed-in user's social id or the post owner id is unknown, so callers
     * can tell "unknown" apart from false. Example: user a, owner b, comment by a gives true;
     * owner b, comment by c gives false.
     */
    private fun isOwnerOrAuthor(
        postOwnerId: String?,
        commentUserId: String?,
    ): Boolean? {

        // Reads the current user on every call, so a login or logout after the screen opened is
        // reflected here.
        val userId = KreamApp.instance.user?.socialId

        return if (userId != null && postOwnerId != null) {

            userId == postOwnerId || userId == commentUserId

        } else null

    }

    /* actions */

    fun navigateKicks(args: SocialVideoOnly, post: SocialPost?) {
        intent {
            postSideEffect(FeedDetailSideEffect.NavigateKicks(args, post))
        }
    }

    fun navigateLoginSignup() = intent {
        postSideEffect(FeedDetailSideEffect.NavigateLoginSignup())
    }

    fun navigateProductDetail(productDetailArgs: ProductDetailArgs) = intent {
        postSideEffect(FeedDetailSideEffect.NavigateProductDetail(productDetailArgs))
    }

    /**
     * The requireLogin default is evaluated on each call, so it reflects the login state at the
     * time of the click rather than at screen creation.
     */
    fun navigateSocialFeed(
        socialArgs: SocialArgs,
        requireLogin: Boolean = !authPreference.isLoggedIn(),
    ) = intent {
        postSideEffect(
            if (requireLogin) FeedDetailSideEffect.NavigateLoginSignup()
            else FeedDetailSideEffect.NavigateSocialFeed(socialArgs)
        )
    }

    fun onClickComment() = intent {

        postSideEffect(

            if (authPreference.isLoggedIn())
                FeedDetailSideEffect.OnClickComment
            else
                FeedDetailSideEffect.NavigateLoginSignup()

        )

    }

    fun onClickReplyComment(
        commentItem: Comment,
        replyId: Int,
    ) = intent {

        postSideEffect(

            if (authPreference.isLoggedIn())
                FeedDetailSideEffect.OnClickReplyComment(commentItem, replyId)
            else
                FeedDetailSideEffect.NavigateLoginSignup()

        )

    }


    /**
     * With no post loaded yet, it shows the deleted-post toast and navigates back. Otherwise it
     * hands the held post to postSocialPostUseCase.savePost.
     */
    private fun postDeletedOffer() = intent {

        when (val safePost = post) {
            null -> {

                intent {
                    postSideEffect(FeedDetailSideEffect.ShowToast(getString2(R.string.msg_post_has_been_deleted)))
                    postSideEffect(FeedDetailSideEffect.NavigateBack)
                }

            }

            else -> {

                postSocialPostUseCase.savePost(safePost)

            }

        }

    }


    fun refresh() {
        viewModelScope.launch {

            // Both async calls start before either result is awaited, so the recommendation fetch
            // runs alongside the post fetch. For ViewType.Comment the second half of the pair is
            // null and no recommendations load.
            val (getInfoDeferred, recommendResponse) =
                async { getPostUseCase.execute(pageLimit) } to
                    if (viewType == ViewType.Feed) async { getPostRecommendUseCase.execute(pageLimit) }
                    else null

            val postFlow = getInfoDeferred.await()
            val recommendFlow = recommendResponse?.await()

            // collect suspends until the post flow completes, so recommendations are collected
            // only after the post has been handled.
            postFlow.collect { result ->
                result.onSuccess { socialPost ->
                        itemsLoader.showPost(socialPost, viewType, loadDetailItemsCallback)
                        // post is assigned after showPost and before the follow-up loads, so later
                        // dialogs and getters see the freshly loaded post.
                        post = socialPost
                        loadComments(socialPost.id)
                        updateSocialUserSummary(socialPost.socialUser?.id)
                        updateSimilarInterestUsersUseCase(socialPost.socialUser?.id)
                }.onFailure { handleErrorAction(it) { postDeletedOffer() } }
            }

            // The collector receives this view model and reaches its state through the internal
            // accessors at the bottom of the class.
            recommendFlow?.collect(RecommendResultCollector(this@FeedDetailViewModel))

        }
    }

    fun shareFeed(shareFeedUrl: String) = intent {

        postSideEffect(FeedDetailSideEffect.ShareFeed(shareFeedUrl))

    }

    fun showBlockUserAlertDialog(socialUser: SocialUser) = intent {

        postSideEffect(FeedDetailSideEffect.ShowBlockUserAlertDialog(socialUser))

    }

    fun showFeedCommentsDialog(
        commentItem: Comment,
        replyId: Int,
        commentItemId: Int,
    ) = intent {

        // return@intent ends only this intent block; logged-out users are sent to sign-up and
        // never see the dialog.
        if (!authPreference.isLoggedIn()) {
            postSideEffect(FeedDetailSideEffect.NavigateLoginSignup())
            return@intent
        }

        // The owner check uses the held post. Until refresh has set post, the owner id is null,
        // the result is null, and no dialog is shown.
        val ownerOrAuthor: Boolean? =
            isOwnerOrAuthor(post?.socialUser?.id, commentItem.socialUser?.id)

        val commentAuthor: SocialUser? = commentItem.socialUser

        // With ownership or the comment's author unknown, no dialog is shown at all.
        if (ownerOrAuthor != null && commentAuthor != null) {

            postSideEffect(
                FeedDetailSideEffect.ShowFeedCommentsDialog(
                    commentItem,
                    replyId,
                    commentItemId,
                    ownerOrAuthor,
                    commentAuthor
                )
            )

        }

    }

    fun showKeyboard(shouldShow: Boolean) = intent {

        postSideEffect(FeedDetailSideEffect.ShowKeyboard(shouldShow))

    }

    fun showMyPostDialog(post: SocialPost) = intent {

        postSideEffect(

            if (authPreference.isLoggedIn())
                FeedDetailSideEffect.ShowMyPostDialog(post)
            else
                FeedDetailSideEffect.NavigateLoginSignup()

        )

    }

    fun showProfileReportDialog(
        post: SocialPost,
        socialUser: SocialUser,
    ) = intent {

        postSideEffect(

            if (authPreference.isLoggedIn())
                FeedDetailSideEffect.ShowProfileReportDialog(post, socialUser)
            else
                FeedDetailSideEffect.NavigateLoginSignup()

        )

    }

    fun updateFollow(socialUser: SocialUser) = intent {

        when {
            !authPreference.isLoggedIn() -> {

                postSideEffect(FeedDetailSideEffect.NavigateLoginSignup())

            }

            else -> {

                // Only failures are acted on here. The screen's FollowChanged effects come solely
                // from the observeUserFollows collector in init.
                postFollowUseCase.execute(socialUser)
                    .collect { it.onFailure { e -> handleErrorAction(e) } }

            }

        }

    }

    fun updateLike(commentItem: Comment) = intent {

        when {
            !authPreference.isLoggedIn() -> {

                postSideEffect(FeedDetailSideEffect.NavigateLoginSignup())

            }

            else -> {

                // Success is not handled inline; count changes reach the list through the
                // observeCommentCounts collector in init.
                postLikeCommentUseCase.execute(commentItem)
                    .collect { it.onFailure { e -> handleErrorAction(e) } }

            }

        }

    }

    fun updateLike(post: SocialPost) = intent {

        when {
            !authPreference.isLoggedIn() -> {

                postSideEffect(FeedDetailSideEffect.NavigateLoginSignup())

            }

            else -> {

                // As with comments, the like count on screen is updated by the observePostCounts
                // collector in init, not by this call's result.
                postLikePostUseCase.execute(post)
                    .collect { it.onFailure { e -> handleErrorAction(e) } }

            }

        }

    }

    fun updateSavedPost(socialPost: SocialPost) = intent {

        when {
            !authPreference.isLoggedIn() -> {

                postSideEffect(FeedDetailSideEffect.NavigateLoginSignup())

            }

            else -> {

                // Taken from the post as it was passed in, before the request runs. A post whose
                // isSaved is null or false is therefore treated as being saved, and the snack bar
                // follows that choice.
                val shouldSave: Boolean = socialPost.isSaved != true

                postSavePostUseCase.execute(socialPost)
                    .collect {
                        it.onSuccess {
                            // The snack bar shows only when the post was saved, not unsaved.
                            if (shouldSave) postSideEffect(FeedDetailSideEffect.ShowSnackBar(socialPost.firstImageUrl, R.string.SuccessfullySaved, R.string.RemoveSaved))
                        }.onFailure { e -> handleErrorAction(e) { postDeletedOffer() } }
                    }

            }

        }

    }

    private fun updateSimilarInterestUsersUseCase(socialUserId: String?) {

        // A null or empty author id skips the lookup entirely.
        if (socialUserId.isNullOrEmpty()) return

        val user = KreamApp.instance.user

        // The lookup runs only for a signed-in user for whom hasTestStyle holds. For anyone else,
        // similarInterestUserItems keeps its previous value.
        user
            ?.takeIf { it.hasTestStyle() }
            ?.let {
                // An empty page leaves the state unchanged, so earlier results stay. A non-empty
                // page replaces the list with one SimilarInterestUsersItem that wraps all the
                // users.
                intent {
                    getSimilarInterestUsersUseCase.execute(socialUserId)
                        .collect { result ->
                            result.onSuccess { page ->
                                page.items.takeUnless { it.isEmpty() }?.let { users ->
                                    reduce { state.copy(similarInterestUserItems = mutableListOf(FeedRecommendItem.SimilarInterestUsersItem(users))) }
                                }
                            }
                        }
                }
            }

    }


    fun updateSearchKeyword(keyword: String?) {

        // The keyword goes in as the author field, and a null keyword clears the filter for the
        // next source.
        searchParams = CommentMeta(author = keyword)

        // Invalidating makes the Pager build a new source that reads the new searchParams; if no
        // source exists yet, this is a no-op.
        suggestPagingSource?.invalidate()

    }


    fun addComment(
        text: String?,
        commentId: Int?,
        commentUserId: String?,
    ) {
        // Null, empty or whitespace-only text is dropped silently, with no request and no side
        // effect.
        if (!text.isNullOrBlank()) {
            viewModelScope.launch {

                // A null commentId posts a top-level comment that the loader adds to the list. A
                // non-null id posts a reply under that comment, which goes through addReply.
                if (commentId == null) {
                    postCommentUseCase.execute(CommentParam(pageLimit, null, text))
                        .collect { it.onSuccess { comment -> itemsLoader.addComment(comment, loadDetailItemsCallback) }.onFailure { e -> handleErrorAction(e) } }
                } else {
                    postNestedCommentUseCase.execute(CommentParam(pageLimit, commentId, text))
                        .collect { it.onSuccess { comment -> itemsLoader.addReply(comment, notifyItemChangedCallback, loadDetailItemsCallback) }.onFailure { e -> handleErrorAction(e) } }
                }

            }
        }
    }

    fun blockUser(socialUser: SocialUser) = intent {

        // No login check is made here; the toast depends on the HTTP status of the delivered
        // response.
        postBlockUseCase.execute(socialUser)
            .collect {
                it.onSuccess { response ->
                    // A delivered response can still be an HTTP error; only a successful one shows
                    // the blocked message.
                    val message = if (response.isSuccessful) socialUser.username.normalizeHandle() + getString2(R.string.blocked_user_suffix)
                    else getString2(R.string.block_user_failed)
                    // Transport failures skip handleErrorAction and use handleError with no custom
                    // action, so they never trigger a refresh.
                    postSideEffect(FeedDetailSideEffect.ShowToast(message))
                }.onFailure { e -> e.fromThrowable().handleError() }
            }

    }

    fun deleteComment(comment: Comment) = intent {

        when {
            authPreference.isLoggedIn() -> {

                // The request key pairs this screen's post id with the comment id. Only on success
                // is the comment removed from the list through the loader.
                deleteCommentUseCase.execute(pageLimit to comment.id)
                    .collect { it.onSuccess { itemsLoader.deleteComment(comment, notifyItemChangedCallback, loadDetailItemsCallback) }.onFailure { e -> handleErrorAction(e) } }

            }

            else -> {

                postSideEffect(FeedDetailSideEffect.NavigateLoginSignup())

            }

        }

    }


    /**
     * Passes the loader's current cursor, so the first call, made while the cursor is null,
     * fetches from the start, and later calls continue from the loader's position. Both cases go
     * through replaceComments.
     */
    private fun loadComments(postId: Int) = intent {

        val isNotFirstLoad = itemsLoader.cursor != null

        getCommentsUseCase.execute(postId to itemsLoader.cursor)
            .collect { it.onSuccess { comments -> itemsLoader.replaceComments(comments, notifyItemChangedCallback, loadDetailItemsCallback) }.onFailure { e -> handleErrorAction(e) } }

    }

    fun loadMoreComments() = intent {

        when {
            authPreference.isLoggedIn() -> {

                // Uses pageLimit rather than post, so more comments can load even when post is
                // null.
                loadComments(pageLimit)

            }

            else -> {

                postSideEffect(FeedDetailSideEffect.NavigateLoginSignup())

            }

        }

    }

    fun loadNestedComments(socialItem: SocialItem.CommentItem) = intent {

        when {
            authPreference.isLoggedIn() -> {

                // Replies are appended under the parent comment's id, with both callbacks passed
                // so the loader can report either kind of change.
                getNestedCommentsUseCase.execute(socialItem.comment)
                    .collect { it.onSuccess { replies -> itemsLoader.appendReplies(replies, socialItem.comment.id, notifyItemChangedCallback, loadDetailItemsCallback) }.onFailure { e -> handleErrorAction(e) } }

            }

            else -> {

                postSideEffect(FeedDetailSideEffect.NavigateLoginSignup())

            }

        }

    }

    fun navigateCsReportComment(commentItem: Comment?) = intent {

        postSideEffect(

            if (authPreference.isLoggedIn())
                FeedDetailSideEffect.NavigateCsReportComment(commentItem?.id?.toString(), commentItem?.socialUser?.id)
            else
                FeedDetailSideEffect.NavigateLoginSignup()

        )

    }

    /* getters */

    fun getPageLimit(): Int = pageLimit

    /**
     * Returns null until refresh has loaded the post.
     */
    fun getPostType(): PostType? = post?.postType

    /**
     * Computed once by the container. isLoggedIn and the comment shortcuts are snapshots taken at
     * that moment and are not updated by this class afterwards.
     */
    override fun initialState(): FeedDetailState {
        return FeedDetailState(
            appBarTitle = when (viewType) {
                ViewType.Feed -> getString2(R.string.title_social_feed)
                ViewType.Comment -> getString2(R.string.title_social_comment)
            },
            commentShortcuts = KreamApp.instance.styleConfig
                ?.commentShortcuts
                ?.filter { it.getCommentType() == CommentShortcutType.EMOJI_TEXT }
                ?.let { ArrayList(it) },
            isLoggedIn = authPreference.isLoggedIn()
        )
    }

    // The accessors under which the detail's separate collectors (SocialUserFollowCollector, PostLikeCollector, CommentLikeCollector, CommentCountCollector) reach the
    // post, the items loader and the list's callbacks.
    internal fun getPost(): SocialPost? = post

    /**
     * Lets the external collectors replace the held post; this also changes what getPostType and
     * the dialog ownership checks see.
     */
    internal fun setPost(post: SocialPost?) {
        this.post = post
    }

    /**
     * Returns the live loader, not a copy, so the collectors mutate the same list this view model
     * renders.
     */
    internal fun getItemsLoader(): FeedDetailItemsLoader = itemsLoader

    internal fun getNotifyItemChangedCallback(): (Int) -> Unit = notifyItemChangedCallback

    /**
     * Returns the full-list reload callback, which reduces the items and scroll position into
     * state.
     */
    internal fun getNotifyItemRangeCallback(): (Pair<List<SocialItem>, Int>) -> Unit = loadDetailItemsCallback
}
