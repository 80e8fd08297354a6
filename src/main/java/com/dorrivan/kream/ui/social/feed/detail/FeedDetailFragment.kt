/*
 * Shows one social post with its comment thread and a list of recommended posts, and handles the
 * comment box with @mention and #hashtag suggestions and tappable shortcut chips. onViewCreated
 * builds every adapter and listener first and subscribes to the orbit view model last. From then
 * on, renderState redraws the lists and the input from each state, and handleSideEffect carries
 * out one-off events such as navigation, dialogs and keyboard requests. User actions go to the
 * view model, which usually answers with a side effect rather than acting directly. The reply
 * target lives in view tags until a comment is sent or cleared, and child dialogs report back
 * through fragment result listeners registered in onCreate.
 */
package com.dorrivan.kream.ui.social.feed.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.Comment
import com.dorrivan.kream.models.social.CommentShortcut
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.tracker.util.trackClickProduct
import com.dorrivan.kream.tracker.util.trackClickStyleComment
import com.dorrivan.kream.tracker.util.trackClickStyleCommentTag
import com.dorrivan.kream.tracker.util.trackClickStyleProfile
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.base.BaseFragment
import com.dorrivan.kream.ui.cs.CsIssuesActivity
import com.dorrivan.kream.ui.kicks.KicksViewerActivity
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.recommend.FeedRecommendAdapter
import com.dorrivan.kream.ui.social.feed.recommend.FeedRecommendItem
import com.dorrivan.kream.ui.social.feed.recommend.updateRecommendedUserFollowing
import com.dorrivan.kream.ui.social.feed.viewholder.createFullFeedDelegate
import com.dorrivan.kream.ui.social.post.MyPostDialog
import com.dorrivan.kream.ui.social.suggest.SuggestAdapter
import com.dorrivan.kream.ui.widget.SendToCustomerIssueDialog
import com.dorrivan.kream.ui.widget.snackbar.KreamSnackBar
import com.dorrivan.kream.usecase.social.PagedDetailPostParam
import com.dorrivan.kream.usecase.social.ProfileFeedPagingSourceParam
import com.dorrivan.kream.util.CharacterLengthFilter
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.getHashTagAt
import com.dorrivan.kream.util.getMentionAt
import com.dorrivan.kream.util.hideSoftInput
import com.dorrivan.kream.util.insertMention
import com.dorrivan.kream.util.isPositive
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.linkifyMentionsAndHashTags
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.normalizeHandle
import com.dorrivan.kream.util.nullIfBlank
import com.dorrivan.kream.util.scrollToPositionWithOffset
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.showSoftInput
import com.dorrivan.kream.util.showToast
import com.dorrivan.kream.util.startActivitySafely
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentFeedDetailBinding
import app.ui.binding.ItemCommentShortcutBinding
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.conflate
import org.orbitmvi.orbit.viewmodel.observe
import search.item.SearchItem

/**
 * Hilt-injected fragment whose view binding is inflated with FragmentFeedDetailBinding; the
 * generated Hilt base class is its direct parent.
 */
@AndroidEntryPoint
class FeedDetailFragment :
  Hilt_FeedDetailFragment<FragmentFeedDetailBinding>(FragmentFeedDetailBinding::inflate) {
  companion object {
    /**
     * Used as pageName, so it also serves as the feed id, the recommendation screen name and the
     * tracking id throughout this fragment.
     */
    const val styleKey = "style_post_detail"
  }

  override val pageName: String
    get() = styleKey

  /**
   * Orbit view model that owns the feed state and emits the side effects handled below; it is also
   * passed as the tracking logger for snackbar actions.
   */
  private val viewModel by viewModels<FeedDetailViewModel>()
  /**
   * The five lateinit adapters are created in onViewCreated, before the view model is observed, so
   * renderState and handleSideEffect can use them.
   */
  private lateinit var feedRecommendAdapter: FeedRecommendAdapter
  private lateinit var feedDetailAdapter: FeedDetailAdapter
  private lateinit var concatAdapter: ConcatAdapter
  private lateinit var suggestAdapter: SuggestAdapter
  private lateinit var commentShortcutAdapter: ListAdapterDelegate<CommentShortcut>

  /**
   * Registered as a property initializer so it exists before the fragment is created, as the
   * Activity Result API requires; it is used only when a login request sets callbackLogin.
   */
  private val loginSignupLauncher =
    registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()
    ) {
      // A successful login reloads the post for the now signed-in user.
      if (it.resultCode == Activity.RESULT_OK) {
        viewModel.refresh()
      } else {
        // Any other result, such as the user cancelling login, leaves this screen instead of
        // showing it logged out.
        goBack()
      }
    }

  @SuppressLint("ClickableViewAccessibility")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Replaces any existing filters on the comment box with a single 300-character limit; when the
    // limit is hit, the filter's reported value fills the comment_max_length toast.
    binding.commentInput.commentEditText.filters = arrayOf<InputFilter>(
      CharacterLengthFilter(300).apply {
        onMaxLengthReached = {
          showToast(
            getString(R.string.comment_max_length, it)
          )
        }
      }
    )

    // renderState clears the refreshing indicator on every state, so the spinner stops as soon as
    // the next state arrives.
    binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
    toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)

    // Detail adapter for the post, its text, comments, nested replies and the load-more rows. Its
    // item callbacks mostly forward to the view model, which replies with side effects. Product
    // clicks pass a null position as -1 and shift the index to be 1-based (index 0 is tracked as
    // 1). Comment long-clicks open FeedCommentsActionDialog, whose delete, report and block
    // results come back through the listeners in onCreate.
    feedDetailAdapter = FeedDetailAdapter(
      delegate = eventTracker,
      feedId = pageName,
      sourceIndex = viewModel.getPageLimit(),
      postTypeProvider = { viewModel.getPostType() },
      delegates = *arrayOf(
        createFullFeedDelegate(
          onLikeToggle = { isMine, socialPost, user ->
            if (isMine) {
              // The same callback branches on isMine: the user's own post opens the my-post
              // dialog, while someone else's post opens the report dialog for that author.
              viewModel.showMyPostDialog(socialPost)
            } else {
              viewModel.showProfileReportDialog(socialPost, user)
            }
          },
          onPostClick = {
            feedDetailAdapter.findAdPosition()
              .takeIf { position -> position.isPositive(true) }
              ?.let { position ->
                binding.recyclerView.scrollToPositionWithOffset(position, -1)
              }
            if (viewModel.state.isLoggedIn) {
              // Before this check, a post click scrolls to the position returned by findAdPosition
              // when isPositive(true) accepts it. Logged-in users then get the keyboard, and
              // everyone else is sent to login.
              viewModel.showKeyboard(true)
            } else {
              viewModel.navigateLoginSignup()
            }
          },
          onProductClick = { product, position, type, index ->
            viewModel.trackClickProduct(
              product.id,
              pageName,
              position ?: -1,
              index + 1,
              targetUserId = type
            )
            viewModel.navigateProductDetail(
              ProductDetailArgs.DefaultArgs(
                id = product.id,
                source = "social"
              )
            )
          },
          onReplyClick = {
            viewModel.navigateSocialFeed(
              SocialArgs.FeedLikes(postId = it)
            )
          },
          onAuthorClick = {
            viewModel.navigateSocialFeed(
              SocialArgs.Profile(socialUser = it),
              false
            )
          },
          onFollowClick = { user -> viewModel.updateFollow(user) },
          onSaveClick = { viewModel.updateLike(it) },
          onMenuClick = { viewModel.updateSavedPost(it) },
          onImagePageChanged = { position, imageIndex ->
            feedDetailAdapter.savePosition(position, imageIndex)
          },
          onItemClick = {
            viewModel.navigateKicks(
              PagedDetailPostParam(
                postId = it!!.id
              ),
              it
            )
          },
          onHashtagClick = { hashtag ->
            viewModel.shareFeed(hashtag)
          },
          showImages = true,
          autoPlay = true
        ),
        feedTextViewHolder(
          onUserClick = { user ->
            viewModel.navigateSocialFeed(
              SocialArgs.Profile(socialUser = user),
              false
            )
            viewModel.trackClickStyleProfile(pageName, user)
          }
        ),
        feedCommentsViewHolder(
          onUserClick = { user ->
            viewModel.navigateSocialFeed(
              SocialArgs.Profile(socialUser = user),
              false
            )
            viewModel.trackClickStyleProfile(pageName, user)
          },
          onCommentLongClick = { comment, position, parentPosition ->
            viewModel.showFeedCommentsDialog(comment, position, parentPosition)
          },
          onLikesClick = {
            viewModel.navigateSocialFeed(
              SocialArgs.FeedLikes(commentId = it.id)
            )
          },
          onReplyClick = { comment, index ->
            viewModel.onClickReplyComment(comment, index)
          },
          onMoreRepliesClick = { viewModel.loadNestedComments(it) },
          onLikeClick = { viewModel.updateLike(it) }
        ),
        feedNestedCommentsViewHolder(
          onUserClick = { user ->
            viewModel.navigateSocialFeed(
              SocialArgs.Profile(socialUser = user),
              false
            )
            viewModel.trackClickStyleProfile(pageName, user)
          },
          onLongClick = { comment, position, parentPosition ->
            viewModel.showFeedCommentsDialog(comment, position, parentPosition)
          },
          onReplyClick = {
            viewModel.navigateSocialFeed(
              SocialArgs.FeedLikes(commentId = it.id)
            )
          },
          onCommentClick = { comment, index ->
            viewModel.onClickReplyComment(comment, index)
          },
          onLikeClick = { viewModel.updateLike(it) }
        ),
        feedCommentMoreViewHolder(
          onLoadMoreClick = { viewModel.loadMoreComments() }
        ),
        feedEmptyCommentMoreViewHolder(
          onMoreClick = {
            viewModel.trackClickStyleComment(
              pageName,
              viewModel.getPageLimit(),
              viewModel.getPostType(),
              viewModel.socialUserId,
              "post"
            )
            if (viewModel.state.isLoggedIn) {
              // The empty-comments row tracks the click first and then applies the same rule:
              // keyboard for signed-in users, login otherwise.
              viewModel.showKeyboard(true)
            } else {
              viewModel.navigateLoginSignup()
            }
          }
        )
      )
    )
    // Recommendation adapter shown below the detail. Video posts open the Kicks viewer, and all
    // other post types open the social screens.
    feedRecommendAdapter = FeedRecommendAdapter(
      screenName = pageName,
      onUserPost = { socialUser, socialPost ->
        if (socialPost.postType == PostType.Video) {
          // The profile feed is paged by username; a blank name becomes null. The post is copied
          // with the author attached so the viewer gets both.
          viewModel.navigateKicks(
            ProfileFeedPagingSourceParam(
              path = socialUser?.username.nullIfBlank(),
              targetPostId = socialPost.id
            ),
            socialPost.copy(
              socialUser = socialUser
            )
          )
        } else {
          // Non-video posts open the author's profile with that post preselected.
          viewModel.navigateSocialFeed(
            SocialArgs.Profile(
              socialUser = socialUser,
              selectedPostId = socialPost.id
            ),
            false
          )
        }
      },
      onPostClick = { post ->
        if (post.postType == PostType.Video) {
          // Post clicks from the recommendations pass only the id and no post object, unlike the
          // author-post path above.
          viewModel.navigateKicks(
            PagedDetailPostParam(
              postId = post.id
            ),
            null
          )
        } else {
          viewModel.navigateSocialFeed(
            SocialArgs.DetailFeed(
              postId = post.id,
              viewType = ViewType.Feed
            ),
            false
          )
        }
      },
      onHeaderClick = { url ->
        UriScheme.handleUri(requireContext(), Uri.parse(url), true)
      },
      onUserClick = { viewModel.navigateSocialFeed(SocialArgs.Profile(it), false) },
      onFollowClick = { viewModel.updateFollow(it) }
    )
    // Both adapters share one RecyclerView: detail rows come first and recommendations follow, so
    // positions from feedDetailAdapter also match the combined list.
    concatAdapter = ConcatAdapter(feedDetailAdapter, feedRecommendAdapter)
    // Choosing a suggestion hides the suggestion list and inserts the chosen handle or tag at the
    // cursor.
    suggestAdapter = SuggestAdapter(
      onItemClick = {
        binding.suggestRecyclerView.setVisibleOrGone(false)
        val socialUsername = when (it) {
          is SearchItem.SocialSearchSuggestUserItem -> {
            // A user suggestion becomes "@name"; a null username inserts nothing.
            it.socialObject.username?.let { name -> "@$name" }
          }

          is SearchItem.SocialSearchSuggestHashTagItem -> {
            // A hashtag suggestion becomes "#tag"; a null tag inserts nothing.
            it.socialObject.tag?.let { tag -> "#$tag" }
          }

          else -> {
            // Any other suggestion type also leaves the text unchanged.
            null
          }
        }
        socialUsername?.let { username ->
          val editable = binding.commentInput.commentEditText.editableText
          // Inserts at selectionEnd into the live editable, so the change triggers the TextWatcher
          // below.
          insertMention(
            editable,
            username,
            binding.commentInput.commentEditText.selectionEnd
          )
          // Re-applies mention and hashtag styling at once, because the insertion may have added a
          // new link.
          editable.linkifyMentionsAndHashTags(displayWithDefaultColor = true)
        }
      }
    )

    // Shortcut chips are diffed by their comment value, so two shortcuts with the same text count
    // as the same item.
    commentShortcutAdapter = ListAdapterDelegate(
      ItemComparatorDiffCallback<CommentShortcut> { old, new -> old.getCommentValue() == new.getCommentValue() },
      adapterDelegateViewBinding<CommentShortcut, CommentShortcut, ItemCommentShortcutBinding>(
        { layoutInflater, parent -> ItemCommentShortcutBinding.inflate(layoutInflater, parent, false) }
      ) {
        // A chip tap inserts its text at the cursor when a post is loaded; otherwise it sends the
        // user to login. The tap is tracked in both cases.
        binding.root.setOnClickListener {
          if (viewModel.state.hasDetailFeedItem()) {
            val editText = this@FeedDetailFragment.binding.commentInput.commentEditText
            // selectionStart is -1 when there is no cursor, so it is clamped to 0.
            val start = Math.max(editText.selectionStart, 0)
            // Pad the shortcut with spaces unless the neighbouring characters already are spaces
            val prefix = if (start > 0) {
              try {
                // A space is prepended only if the character before the cursor is not a space. For
                // example, "nice" with the cursor at 4 gives a prefix, because index 3 is 'e'.
                if (editText.text?.get(start - 1) != ' ') " " else null
              } catch (e: Exception) {
                null
              }
            } else {
              null
            }
            // end is kept between start and the text length, so an inverted or out-of-range
            // selection becomes an insertion at start. For example, start 2 and selectionEnd 1
            // give end 2.
            val end = Math.min(Math.max(editText.selectionEnd, start), editText.text?.length ?: 0)
            val suffix = try {
              val text = editText.text
              // The suffix is dropped only when the cursor is inside the text and a space already
              // follows it. At the end of the text a space is always added, so inserting "fit"
              // into "nice" at 4 gives "nice fit ".
              if ((text == null || end != text.length) && editText.text?.get(end) == ' ') null else " "
            } catch (e: Exception) {
              null
            }
            // Replaces the selected range, or inserts at the cursor when nothing is selected. If
            // anything here throws, the text stays as it was and the keyboard is not requested.
            try {
              editText.text?.replace(
                start,
                end,
                buildString {
                  prefix?.let { append(it) }
                  append(item.getCommentValue())
                  suffix?.let { append(it) }
                }
              )
              viewModel.showKeyboard(true)
            } catch (e: Exception) {
            }
          } else {
            // A chip can't be used until the detail item exists; login is offered instead.
            viewModel.navigateLoginSignup()
          }
          viewModel.trackClickStyleCommentTag(pageName, item.getCommentValue())
        }

        onBind {
          // The chip label is the same value that gets inserted and tracked.
          binding.root.text = item.getCommentValue()
        }
      }
    )

    binding.recyclerView.let {
      // Turning off item animations makes the in-place notifyItemChanged calls from side effects
      // redraw without animating.
      it.itemAnimator = null
      it.adapter = concatAdapter
      // Comment spacing comes from this decoration; renderState invalidates decorations after the
      // recommendations are submitted.
      it.addItemDecoration(FeedCommentsItemDecoration())
    }

    // The suggestion list starts hidden and is shown only while the suggestion adapter has items.
    binding.suggestRecyclerView.let {
      it.itemAnimator = null
      it.adapter = suggestAdapter
    }

    binding.commentInput.shortcutRecyclerView.let {
      it.itemAnimator = null
      it.adapter = commentShortcutAdapter
    }

    binding.commentInput.commentEditText.let {
      // The IME shows a send action, and the no-extract flag keeps the full-screen editor from
      // appearing in landscape.
      it.imeOptions = EditorInfo.IME_ACTION_SEND or EditorInfo.IME_FLAG_NO_EXTRACT_UI
      it.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
      // With horizontal scrolling off, the multi-line text wraps and the box grows to at most 4
      // lines.
      it.setHorizontallyScrolling(false)
      it.maxLines = 4
      it.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEND) {
          // Send goes through the view model, which replies with OnClickComment; that handler
          // reads the text and posts it.
          viewModel.onClickComment()
          true
        } else {
          false
        }
      }
      it.addTextChangedListener(
        object : TextWatcher {
          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

          override fun afterTextChanged(s: Editable?) {
            if (s != null) {
              // Styling is re-applied on every edit so mentions and hashtags stay linkified while
              // typing.
              s.linkifyMentionsAndHashTags(displayWithDefaultColor = true)
              // Searches for the hashtag at the cursor, or else the mention at the cursor. A null
              // keyword is passed on when the cursor is on neither.
              viewModel.updateSearchKeyword(
                s.getHashTagAt(binding.commentInput.commentEditText.selectionEnd)
                  ?: s.getMentionAt(binding.commentInput.commentEditText.selectionEnd)
              )
            }
            // The send button appears only for non-blank text, so whitespace-only or null text
            // hides it.
            binding.commentInput.sendButton.setVisibleOrGone(!s.isNullOrBlank())
          }
        }
      )
      // Any touch on the comment box hides the suggestion list.
      it.setOnTouchListener { v, event ->
        binding.suggestRecyclerView.setVisibleOrGone(false)
        // Tracking runs once per tap, on finger up, rather than for every touch event.
        if (event.action == MotionEvent.ACTION_UP) {
          viewModel.trackClickStyleComment(
            pageName,
            viewModel.getPageLimit(),
            viewModel.getPostType(),
            viewModel.socialUserId,
            "post"
          )
          // Calls performClick explicitly because a custom touch listener would otherwise skip
          // click handling; this is why the accessibility lint is suppressed.
          v.performClick()
        }
        // Returns the view's own touch handling result, so cursor placement and selection keep
        // working.
        v.onTouchEvent(event)
      }
    }
    // Clearing the reply empties the text and removes both stored reply ids.
    binding.commentInput.clearReplyButton.setOnClickListener {
      binding.commentInput.commentEditText.setText(null)
      setReplyTarget(false)
    }
    binding.commentInput.sendButton.setOnClickListener {
      viewModel.onClickComment()
    }
    // The overlay is visible only while logged out (see renderState), so any tap on the input area
    // goes to login.
    binding.commentInput.loginOverlay.setOnClickListener {
      viewModel.navigateLoginSignup()
    }

    // Scrolls the suggestions back to the top once each time the refresh state changes to
    // NotLoading, so a new keyword's results start from the first item.
    suggestAdapter
      .loadStateFlow
      .distinctUntilChangedBy { it.refresh }
      .filter { it.refresh is LoadState.NotLoading }
      .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
        binding.suggestRecyclerView.scrollToPosition(0)
      }

    // Only the latest page update is processed. The list is shown when it has items and hidden
    // when it is empty.
    suggestAdapter.onPagesUpdatedFlow.conflate()
      .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
        binding.suggestRecyclerView.setVisibleOrGone(suggestAdapter.itemCount > 0)
      }

    // Subscribed last so every adapter above is initialized before the first state or side effect
    // arrives.
    viewModel.observe(
      viewLifecycleOwner,
      state = ::renderState,
      sideEffect = ::handleSideEffect
    )
  }

  override val isUsingBinding: Boolean
    get() = true

  /**
   * Applies a full state snapshot each time; list adapters diff the new lists, so repeated renders
   * only touch changed rows.
   */
  fun renderState(state: FeedDetailState) {
    toolbarBinding.toolbar.title = state.appBarTitle
    state.commentsProfileImageUrl?.let { url ->
      binding.commentInput.profileImage.load(
        model = url,
        drawableRes = R.drawable.ic_profile_default,
        scale = ProductImageScale.Small
      )
    }
    // Ends any pull-to-refresh on each render, whether or not the refresh changed anything.
    binding.swipeRefreshLayout.isRefreshing = false

    // The scroll runs in the commit callback, after the diff is applied, so the target row exists;
    // -1 means no scroll.
    feedDetailAdapter.submitList(state.detailItems) {
      state.scrollPosition
        .takeIf { it != -1 }
        ?.let { position ->
          binding.recyclerView.scrollToPositionWithOffset(position, -1)
        }
    }

    // Recommendations are submitted only once detail items exist, so they never show without the
    // post above them.
    if (state.detailItems.isNotEmpty()) {
      feedRecommendAdapter.submitList(state.getAllRecommendItems()) {
        binding.recyclerView.invalidateItemDecorations()
      }
    }

    // Paging data is resubmitted on every render and bound to the view lifecycle.
    suggestAdapter.submitData(viewLifecycleOwner.lifecycle, state.suggestTextPagingData)

    // The comment box is editable only once the post has loaded; the login overlay covers it while
    // logged out.
    binding.commentInput.commentEditText.isEnabled = state.hasDetailFeedItem()
    binding.commentInput.loginOverlay.isVisible = !state.isLoggedIn

    // The chip row is hidden for a null or empty shortcut list.
    binding.commentInput.shortcutRecyclerView.isVisible = !state.commentShortcuts.isNullOrEmpty()
    commentShortcutAdapter.submitList(state.commentShortcuts)
  }

  /**
   * Runs each one-off event from the view model. The lint suppression covers the
   * NotifyDataSetChanged branch.
   */
  @SuppressLint("NotifyDataSetChanged")
  fun handleSideEffect(sideEffect: FeedDetailSideEffect) {
    when (sideEffect) {
      FeedDetailSideEffect.NavigateBack -> {
        goBack()
      }

      is FeedDetailSideEffect.NavigateLoginSignup -> {
        // With callbackLogin the result returns to loginSignupLauncher, which refreshes or leaves;
        // otherwise login is started with no result handling.
        if (sideEffect.callbackLogin) {
          loginSignupLauncher.launch(Intent(context, LoginSignupActivity::class.java))
        } else {
          startActivity(Intent(context, LoginSignupActivity::class.java))
        }
      }

      is FeedDetailSideEffect.NavigateSocialFeed -> {
        startActivity(SocialActivity.createIntent(requireContext(), sideEffect.socialArgs))
      }

      is FeedDetailSideEffect.NavigateCsReportComment -> {
        // Comment reports open the customer-issue screen with fixed general and style-report
        // types, plus the comment and user ids.
        startActivity(
          CsIssuesActivity.createIntent(
            context = requireContext(),
            customerIssueType = "general",
            customerIssueDetailType = "general_report_style",
            commentId = sideEffect.commentId,
            userId = sideEffect.userId
          )
        )
      }

      is FeedDetailSideEffect.ShareFeed -> {
        val sendIntent: Intent = Intent().apply {
          action = Intent.ACTION_SEND
          putExtra(Intent.EXTRA_TEXT, sideEffect.shareFeedUrl)
          type = "text/plain"
        }
        // A chooser with no title lets the user pick the app that shares the plain-text link.
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivitySafely(shareIntent)
      }

      is FeedDetailSideEffect.ShowBlockUserAlertDialog -> {
        val blockDialog = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
        blockDialog.setTitle(R.string.block_user_title)
        // The dialog message is the normalized handle directly followed by the block_user_message
        // text.
        blockDialog.setMessage(
          sideEffect.user.username.normalizeHandle() + getString(R.string.block_user_message)
        )
        // Confirming blocks this user; cancel just closes the dialog.
        blockDialog.setPositiveButton(R.string.confirm) { _, _ -> viewModel.blockUser(sideEffect.user) }
        blockDialog.setNegativeButton(R.string.cancel, null)
        blockDialog.show()
      }

      is FeedDetailSideEffect.ShowMyPostDialog -> {
        // Dialogs are shown on childFragmentManager so their results reach the listeners
        // registered in onCreate.
        MyPostDialog
          .newInstance(sideEffect.post)
          .show(childFragmentManager, null)
      }

      is FeedDetailSideEffect.ShowProfileReportDialog -> {
        // The report dialog sends a "blockUser" result back to this fragment, which leads to the
        // block confirmation dialog.
        SendToCustomerIssueDialog
          .newInstance(
            screenName = pageName,
            title = sideEffect.user.username.normalizeHandle(),
            customerIssueDetailTypeTitle = getString(R.string.report_greeting),
            customerIssueType = "general",
            customerIssueDetailType = "general_report_style",
            postId = sideEffect.post.id.toString(),
            user = sideEffect.user
          )
          .show(childFragmentManager, null)
      }

      is FeedDetailSideEffect.ShowToast -> {
        showToast(sideEffect.message)
      }

      is FeedDetailSideEffect.NavigateProductDetail -> {
        startActivity(
          Intent(context, ProductDetailActivity::class.java)
            .putExtra("product_detail_args_key", sideEffect.productDetailArgs)
        )
      }

      is FeedDetailSideEffect.ShowFeedCommentsDialog -> {
        FeedCommentsActionDialog
          .newInstance(
            comment = sideEffect.comment,
            index = sideEffect.index,
            replyId = sideEffect.replyId,
            enableDelete = sideEffect.enableDelete,
            socialUser = sideEffect.user
          ).show(childFragmentManager, null)
      }

      is FeedDetailSideEffect.ShowKeyboard -> {
        // Skips the keyboard request if the fragment is no longer attached.
        if (isAdded) {
          binding.commentInput.commentEditText.let {
            if (sideEffect.post) {
              // With post set, focusing waits until the view's queued work has run, so the
              // keyboard opens after any pending layout.
              it.post {
                it.requestFocus()
                showSoftInput(it)
              }
            } else {
              it.requestFocus()
              showSoftInput(it)
            }
          }
        }
      }

      is FeedDetailSideEffect.ShowSnackBar -> {
        KreamSnackBar
          .createWithText(
            view = binding.root,
            imageUrl = sideEffect.imageUrl,
            mainResId = sideEffect.textResId
          )
          .also {
            // Anchored to the comment input so the snackbar shows above it instead of over it.
            it.setAnchorView(binding.commentInput.root)
            it.setDuration(1)
            // The action opens UriScheme.savedUri(), and the same URI string is sent as the
            // tracking screen name.
            it.setTextResource(
              resId = sideEffect.actionResId,
              logger = viewModel,
              trackingId = pageName,
              trackingScreenName = UriScheme.savedUri().toString()
            ) {
              UriScheme.handleUri(requireContext(), UriScheme.savedUri())
            }
            it.show()
          }
      }

      is FeedDetailSideEffect.MoreLoadingItemChanged -> {
        // Only when moreLoading is true, each CommentMoreItem has its loading flag cleared in
        // place. Each such row is then rebound, because mutating an item does not go through
        // submitList.
        if (sideEffect.moreLoading) {
          feedDetailAdapter.currentList.forEachIndexed { index, item ->
            if (item is SocialItem.CommentMoreItem) {
              item.isLoading = false
              feedDetailAdapter.notifyItemChanged(index)
            }
          }
        }
      }

      is FeedDetailSideEffect.HighlightPositionChanged -> {
        // Tells the adapter which position to highlight.
        feedDetailAdapter.setCurrentPosition(sideEffect.position)
      }

      FeedDetailSideEffect.NotifyDataSetChanged -> {
        feedDetailAdapter.notifyDataSetChanged()
      }

      is FeedDetailSideEffect.NotifyItemChanged -> {
        // Rows are rebound only when isPositive(true) accepts the position.
        if (sideEffect.position.isPositive(true)) {
          feedDetailAdapter.notifyItemChanged(sideEffect.position)
          if (sideEffect.moveToScroll) {
            // The scroll is delayed by 50 ms so it runs after the rebind has been scheduled.
            binding.recyclerView.postDelayed(
              { binding.recyclerView.scrollToPositionWithOffset(sideEffect.position, -1) },
              50L
            )
          }
        }
      }

      // Hides suggestions and posts the current text along with any stored reply target.
      FeedDetailSideEffect.OnClickComment -> {
        binding.suggestRecyclerView.setVisibleOrGone(false)
        // The tags are read before setReplyTarget(false) clears them. A missing tag becomes null
        // through the safe casts, so the comment is posted as a top-level comment.
        viewModel.addComment(
          binding.commentInput.commentEditText.text?.toString(),
          binding.commentInput.replyContainer.getTag(R.id.tag_reply_comment_id) as? Int,
          binding.commentInput.replyContainer.getTag(R.id.tag_reply_user_id) as? String
        )
        // The box is cleared after posting; addComment has already received the text as a String.
        binding.commentInput.commentEditText.setText(null)
        setReplyTarget(false)
      }

      is FeedDetailSideEffect.OnClickReplyComment -> {
        // Stores the reply comment id and the replied-to user's id in the container tags for the
        // next send.
        setReplyTarget(true, sideEffect.replyId, sideEffect.comment.socialUser?.id)
        binding.commentInput.replyText.text = getString(
          R.string.reply_to_user,
          sideEffect.comment.socialUser?.username.normalizeHandle(false)
        )
        binding.commentInput.commentEditText.let {
          // Any draft is discarded so the reply starts with just the mention.
          if (!it.text.isNullOrEmpty()) {
            it.setText(null)
          }
          // Adds the replied-to user's handle and a space, so the user can type straight after it.
          it.append(sideEffect.comment.socialUser?.username.normalizeHandle(false) + " ")
        }
        // The keyboard is requested without posting, because the text is already in place.
        viewModel.showKeyboard(false)
      }

      is FeedDetailSideEffect.FollowChanged -> {
        // Updates the follow button on that user's recommendation rows without reloading the list.
        feedRecommendAdapter.updateRecommendedUserFollowing(sideEffect.user.id, sideEffect.isFollowing)
      }

      is FeedDetailSideEffect.NavigateKicks -> {
        // Opens the Kicks viewer with the paging parameter and the post, which may be null.
        startActivity(KicksViewerActivity.createIntent(requireContext(), sideEffect.param, sideEffect.post))
      }
    }
  }

  // The reply target is kept in view tags of the reply container until the comment is sent or cleared
  private fun setReplyTarget(visible: Boolean, commentId: Int? = null, commentUserId: String? = null) {
    // With visible false and the default arguments, both tags are reset to null, which is what
    // OnClickComment treats as no reply target.
    binding.commentInput.replyContainer.setVisibleOrGone(visible)
    binding.commentInput.replyContainer.setTag(R.id.tag_reply_comment_id, commentId)
    binding.commentInput.replyContainer.setTag(R.id.tag_reply_user_id, commentUserId)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // After a configuration change, only vertical recommendation rows are rebound so they lay out
    // again; all other rows are left as they are.
    feedRecommendAdapter.currentList.forEachIndexed { index, item ->
      if (item is FeedRecommendItem.VerticalItem) {
        feedRecommendAdapter.notifyItemChanged(index)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered in onCreate with this fragment as the lifecycle owner, so results from the child
    // dialogs are received for the whole fragment lifetime. A deleted comment is handed to the
    // view model.
    childFragmentManager.setFragmentResultListener(
      "comment_deleted_key",
      this
    ) { _, bundle ->
      viewModel.deleteComment(bundle.getParcelable<Comment>("comment_key")!!)
    }
    // A report result forwards the comment, which may be null, to the customer-issue flow.
    childFragmentManager.setFragmentResultListener(
      "comment_report_key",
      this
    ) { _, bundle ->
      viewModel.navigateCsReportComment(bundle.getParcelable<Comment>("comment_key"))
    }
    // The report dialog and the comment-action dialog both return "blockUser"; either one triggers
    // the block confirmation, and nothing happens if the user is absent.
    childFragmentManager.setFragmentResultListener(
      "SendToCustomerIssueDialog",
      this
    ) { _, bundle ->
      bundle.getParcelable<SocialUser>("blockUser")?.let { viewModel.showBlockUserAlertDialog(it) }
    }
    childFragmentManager.setFragmentResultListener(
      "FeedCommentsActionDialog",
      this
    ) { _, bundle ->
      bundle.getParcelable<SocialUser>("blockUser")?.let { viewModel.showBlockUserAlertDialog(it) }
    }
  }

  /**
   * Closes the keyboard whenever the fragment pauses, such as when another activity opens.
   */
  override fun onPause() {
    super.onPause()
    hideSoftInput()
  }
}
