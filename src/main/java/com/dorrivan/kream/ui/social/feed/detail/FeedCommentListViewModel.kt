/*
 * Drives the comment list of one social post: navigation arguments come from the SavedStateHandle,
 * comment pages and replies come from use cases, and every result goes into a
 * FeedDetailItemsLoader that keeps the item list and pagination cursor. The loader reports back
 * through two callbacks: a full list with a scroll position goes into state, and a single changed
 * position goes out as a side effect. Construction starts long-lived collectors and then a first
 * refresh. Most user actions first check login and emit NavigateLoginSignup when signed out, and
 * failures go through handleErrorAction.
 */
package com.dorrivan.kream.ui.social.feed.detail

import analytics.EventTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.social.Comment
import com.dorrivan.kream.models.social.CommentShortcutType
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.suggest.SuggestTextPagingSource
import com.dorrivan.kream.usecase.social.DeleteCommentUseCase
import com.dorrivan.kream.usecase.social.GetCommentUseCase
import com.dorrivan.kream.usecase.social.GetCommentsUseCase
import com.dorrivan.kream.usecase.social.GetNestedCommentsUseCase
import com.dorrivan.kream.usecase.social.GetSearchSuggestTextUseCase
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase
import com.dorrivan.kream.usecase.social.PostCommentUseCase
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase
import com.dorrivan.kream.usecase.social.ToggleCommentLikeUseCase
import com.dorrivan.kream.util.ErrorMessageHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import api.CommentMeta
import api.CommentParam
import app.action.onAdded
import app.action.onDeleted
import search.item.SearchItem
import javax.inject.Inject

/**
 * Implements EventTracker by delegating every call to the injected eventTracker. Note that
 * postCommentUseCase holds a GetCommentUseCase and is used for top-level comments, while
 * postNestedCommentUseCase holds a PostCommentUseCase and is used for replies.
 */
@HiltViewModel
class FeedCommentListViewModel @Inject constructor(
    private val getSocialUserSummaryUseCase: GetSocialUserSummaryUseCase,
    private val getNestedCommentsUseCase: GetNestedCommentsUseCase,
    private val postLikeCommentUseCase: ToggleCommentLikeUseCase,
    private val postCommentUseCase: GetCommentUseCase,
    private val postNestedCommentUseCase: PostCommentUseCase,
    private val deleteCommentUseCase: DeleteCommentUseCase,
    private val getCommentsUseCase: GetCommentsUseCase,
    private val getSuggestTextUseCase: GetSearchSuggestTextUseCase,
    private val postBlockUseCase: SocialUserUpdateUseCase,
    private val authPreference: AuthPreference,
    val eventTracker: EventTracker,
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel<FeedCommentListState, FeedDetailEvent>(), EventTracker by eventTracker {
    /**
     * Read from "userIdKey". It is passed to isOwnComment as the post owner, and only
     * updateSocialUserSummary writes it.
     */
    var userId: String? = savedStateHandle.get<String>("userIdKey")
        private set
    /**
     * Falls back to -1 when the argument is absent, and that value is then sent unchanged to the
     * comment, post and delete use cases.
     */
    val postId: Int = savedStateHandle.get<Int>("postIdKey") ?: -1
    val postType: PostType? = savedStateHandle.get<PostType>("postTypeKey")
    /**
     * Read once when detailItemsLoader is built below, so later writes to this var do not reach
     * the loader.
     */
    var selectedCommentId: Int = savedStateHandle.get<Int>("selectedCommentId") ?: -1
    private val showKeyboardOnStart: Boolean =
        savedStateHandle.get<Boolean>("showKeyboardKey") ?: false

    /**
     * Owns the cursor and item list. refresh calls reset on it, and every use-case success funnels
     * into one of its methods.
     */
    private var detailItemsLoader: FeedDetailItemsLoader =
        FeedDetailItemsLoader(selectedCommentId)
    /**
     * Destructures the loader's (list, scrollPosition) pair and writes both values into state in a
     * single reduce.
     */
    private val loadDetailItemsCallback: (Pair<List<SocialItem>, Int>) -> Unit =
        { (list, scrollPosition) ->
            intent { reduce { state.copy(detailItems = list, scrollPosition = scrollPosition) } }
        }
    /**
     * Used for single-row updates instead of replacing the whole list. The second argument is
     * always false here.
     */
    private val notifyItemChangedCallback: (Int) -> Unit = { position ->
        intent { postSideEffect(FeedDetailEvent.NotifyItemChanged(position, false)) }
    }

    /**
     * Read by the paging source factory each time it builds a source, so a new query only applies
     * after the current source is invalidated.
     */
    private var suggestTextQuery = CommentMeta()

    private var suggestTextPagingSource: SuggestTextPagingSource? = null

    /**
     * The factory stores each new source so setKeyword can invalidate it. cachedIn keeps the
     * loaded pages in viewModelScope, so the collector in init and any other collector share them.
     */
    internal val suggestTextPagingDataFlow: Flow<PagingData<SearchItem>> =
        Pager(PagingConfig(pageSize = 10), pagingSourceFactory = {
            val sources = SuggestTextPagingSource(getSuggestTextUseCase, suggestTextQuery)
            suggestTextPagingSource = sources
            sources
        }).flow.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            launch {
                // collectLatest drops the handling of an older PagingData as soon as a newer one
                // arrives.
                suggestTextPagingDataFlow.collectLatest { pagingData ->
                    intent { reduce { state.copy(suggestTextPagingData = pagingData) } }
                }
            }
            launch {
                authPreference.isLoggedInFlow().collect { isLoggedIn ->
                    intent { reduce { state.copy(isLoggedIn = isLoggedIn) } }
                }
            }
            launch {
                // Null actions are skipped. onAdded marks the comment liked with the emitted count
                // and onDeleted marks it unliked, so likes made elsewhere also update this list.
                postLikeCommentUseCase.observeCommentCounts().filterNotNull().collect { action ->
                    action.onAdded { (comment, count) -> detailItemsLoader.updateCommentState(comment.id, count, true, notifyItemChangedCallback, loadDetailItemsCallback) }
                        .onDeleted { (comment, count) -> detailItemsLoader.updateCommentState(comment.id, count, false, notifyItemChangedCallback, loadDetailItemsCallback) }
                }
            }
            launch {
                // Each emission from the user update stream reloads comments and the summary from
                // the first page.
                postBlockUseCase.observeUser().collect { refresh() }
            }
        }
        // The keyboard-on-start argument only takes effect for a signed-in user. Otherwise no
        // event is posted.
        if (authPreference.isLoggedIn() && showKeyboardOnStart) {
            intent { postSideEffect(FeedDetailEvent.OnClickComment) }
        }
        // Runs on construction, so the first page loads without any call from the screen.
        refresh()
    }

    /**
     * Keeps only EMOJI_TEXT shortcuts. The list is null when the app has no style config or the
     * config has no shortcuts.
     */
    override fun initialState(): FeedCommentListState {
        val commentShortCuts =
            KreamApp.getInstance().styleConfig?.commentShortcuts?.filter {
                it.getCommentType() == CommentShortcutType.EMOJI_TEXT
            }
        val isLoggedIn = authPreference.isLoggedIn()
        return FeedCommentListState(commentShortcuts = commentShortCuts, isLoggedIn = isLoggedIn)
    }

    /**
     * reset runs before loadComments is started, so the loader's cursor is cleared and the request
     * asks for the first page.
     */
    fun refresh() {
        viewModelScope.launch {
            detailItemsLoader.reset()
            loadComments(postId, replace = true)
            updateSocialUserSummary(userId)
        }
    }

    private fun updateSocialUserSummary(userId: String?) {
        // A null or empty id skips the summary request and leaves userId unchanged.
        if (userId.isNullOrEmpty()) return
        this.userId = userId
        intent {
            getSocialUserSummaryUseCase.execute(userId).collect {
                it.onSuccess { summary ->
                        intent { reduce { state.copy(socialUserSummary = summary) } }
                }.onFailure { e -> handleErrorAction(e) }
            }
        }
    }

    private fun loadComments(postId: Int, replace: Boolean = false) = intent {
        // a cursor means earlier pages were already loaded
        val hasMore = detailItemsLoader.cursor != null
        // The cursor is null on the first page. Each success hands the page to replaceComments
        // together with both callbacks.
        getCommentsUseCase.execute(postId to detailItemsLoader.cursor)
            .collect {
                it.onSuccess { commentList ->
                        detailItemsLoader.replaceComments(
                            commentList,
                            notifyItemChangedCallback,
                            loadDetailItemsCallback
                        )
                }.onFailure { e -> handleErrorAction(e) }
            }
    }

    /**
     * Signed-out users are sent to login. Otherwise the fetched replies are appended under
     * item.comment.id.
     */
    fun loadNestedComments(item: SocialItem.CommentItem) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(FeedDetailEvent.NavigateLoginSignup)
            return@intent
        }
        getNestedCommentsUseCase.execute(item.comment).collect {
            it.onSuccess { commentList ->
                    detailItemsLoader.appendReplies(commentList, item.comment.id, notifyItemChangedCallback, loadDetailItemsCallback)
            }.onFailure { e -> handleErrorAction(e) }
        }
    }

    /**
     * Pages forward from the loader's current cursor. Unlike refresh, it does not reset the loader
     * first.
     */
    fun loadMoreComments() = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(FeedDetailEvent.NavigateLoginSignup)
            return@intent
        }
        loadComments(postId)
    }

    /**
     * Builds a fresh CommentMeta with author set to the keyword. If no source exists yet, nothing
     * is invalidated, and the first source the pager builds reads the new query anyway.
     */
    fun setKeyword(keyword: String?) {
        suggestTextQuery = CommentMeta(author = keyword)
        suggestTextPagingSource?.invalidate()
    }

    /**
     * Null or blank text returns before any request. A null commentId posts a top-level comment
     * through addComment, and any other id posts a reply through addReply.
     */
    fun addComment(text: String?, commentId: Int?, commentUserId: String?) {
        if (text.isNullOrBlank()) return
        viewModelScope.launch {
            if (commentId == null) {
                postCommentUseCase.execute(CommentParam(postId, null, text))
                    .collect {
                        it.onSuccess { comment ->
                                detailItemsLoader.addComment(comment, loadDetailItemsCallback)
                        }.onFailure { e -> handleErrorAction(e) }
                    }
            } else {
                val params = CommentParam(postId, commentId, text)
                postNestedCommentUseCase.execute(params).collect {
                    it.onSuccess { comment ->
                            detailItemsLoader.addReply(
                                comment,
                                notifyItemChangedCallback,
                                loadDetailItemsCallback
                            )
                    }.onFailure { e -> handleErrorAction(e) }
                }
            }
        }
    }

    /**
     * The loader removes the comment only after the delete request succeeds, so a failure leaves
     * the list as it was.
     */
    fun deleteComment(comment: Comment) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(FeedDetailEvent.NavigateLoginSignup)
            return@intent
        }
        deleteCommentUseCase.execute(postId to comment.id).collect {
            it.onSuccess {
                    detailItemsLoader.deleteComment(comment, notifyItemChangedCallback, loadDetailItemsCallback)
            }.onFailure { e ->
                    handleErrorAction(e)
            }
        }
    }

    /**
     * The new liked flag is the inverse of the current one, and null counts as not liked. For
     * example, isLiked true gives false, while isLiked false or null gives true. The count comes
     * from the response.
     */
    fun updateLike(comment: Comment) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(FeedDetailEvent.NavigateLoginSignup)
            return@intent
        }
        postLikeCommentUseCase.execute(comment).collect {
            it.onSuccess { count ->
                    detailItemsLoader.updateCommentState(comment.id, count.count, comment.isLiked != true, notifyItemChangedCallback, loadDetailItemsCallback)
            }.onFailure { e ->
                    handleErrorAction(e)
            }
        }
    }

    fun showKeyboard(post: Boolean) = intent { postSideEffect(FeedDetailEvent.ShowKeyboard(post)) }

    fun onClickComment() = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(FeedDetailEvent.NavigateLoginSignup)
            return@intent
        }
        postSideEffect(FeedDetailEvent.OnClickComment)
    }

    /**
     * A comment without a socialUser shows nothing. A null result from isOwnComment also
     * suppresses the dialog, which happens when there is no signed-in socialId or userId is null.
     */
    fun showFeedCommentsDialog(comment: Comment, replyId: Int, index: Int) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(FeedDetailEvent.NavigateLoginSignup)
            return@intent
        }
        val socialUser = comment.socialUser ?: return@intent
        isOwnComment(userId, socialUser.id)?.let {
            postSideEffect(
                FeedDetailEvent.ShowFeedCommentsDialog(
                    comment,
                    replyId,
                    index,
                    it,
                    socialUser
                )
            )
        }
    }

    fun onClickReplyComment(comment: Comment, replyId: Int) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(FeedDetailEvent.NavigateLoginSignup)
            return@intent
        }
        postSideEffect(FeedDetailEvent.OnClickReplyComment(comment, replyId))
    }

    /**
     * When signed in, a null comment still navigates, with both the id and the user id set to
     * null.
     */
    fun navigateCsReportComment(comment: Comment?) = intent {
        val event = if (!authPreference.isLoggedIn()) {
            FeedDetailEvent.NavigateLoginSignup
        } else {
            FeedDetailEvent.NavigateCsReportComment(
                comment?.id?.toString(),
                comment?.socialUser?.id
            )
        }
        postSideEffect(event)
    }

    /**
     * There is no login check here. BlockUserCollector reports the outcome as a toast.
     */
    fun blockUser(user: SocialUser) = intent {
        // Collects the result with a BlockUserCollector, which is given this intent's scope and
        // the target user.
        postBlockUseCase.execute(user).collect(BlockUserCollector(this, user))
    }

    /**
     * The default is computed at each call, so by default signed-out users are sent to login
     * instead of the feed.
     */
    fun navigateSocialFeed(socialArgs: SocialArgs, isSignUp: Boolean = !authPreference.isLoggedIn()) =
        intent {
            postSideEffect(
                if (isSignUp) FeedDetailEvent.NavigateLoginSignup
                else FeedDetailEvent.NavigateSocialFeed(socialArgs)
            )
        }

    fun navigateLoginSignup() =
        intent { postSideEffect(FeedDetailEvent.NavigateLoginSignup) }

    fun showBlockUserAlertDialog(user: SocialUser) =
        intent { postSideEffect(FeedDetailEvent.ShowBlockUserAlertDialog(user)) }

    /**
     * Returns null when the current socialId or the post owner id is missing. Otherwise it returns
     * true if the signed-in user owns the post or the comment. For example, with socialId "a",
     * owner "b" and commenter "a", the result is true.
     */
    private fun isOwnComment(postOwnerId: String?, commentUserId: String?): Boolean? {
        val socialId = KreamApp.getInstance().user?.socialId
        return if (socialId != null && postOwnerId != null) {
            socialId == postOwnerId || socialId == commentUserId
        } else null
    }

    /**
     * Converts the throwable with ErrorMessageHelper and hands HandleErrorAction the not-found
     * action, which is refresh unless a caller passes another one.
     */
    private fun handleErrorAction(throwable: Throwable, notFoundAction: () -> Unit = ::refresh) {
        ErrorMessageHelper.handleError(
            ErrorMessageHelper.fromThrowable(throwable),
            errorHandler = HandleErrorAction(notFoundAction, this)
        )
    }

    // The forms the folder's separate steps (CollectIsLoggedIn, LikeUpdateCollector) read the view model by.
    internal val authRepository: AuthPreference get() = authPreference

    /**
     * Gives the folder's helper classes error handling with the default refresh as the not-found
     * action.
     */
    internal fun handleError(throwable: Throwable) = handleErrorAction(throwable)
}
