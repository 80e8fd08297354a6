/*
 * Shows a post's comments in a bottom sheet dialog, with a comment box, user and hashtag
 * suggestions, and tappable comment shortcuts. Taps in the list, the text box and child dialogs
 * are passed to FeedCommentListViewModel, which answers on two channels. renderState redraws the
 * list, the suggestions, the login gating and the shortcuts from each new state. handleSideEffect
 * carries out one-off events such as navigation, dialogs, keyboard control and adapter
 * notifications. The reply target is kept as view tags on the reply container: setCommentTarget
 * writes them and they are read back when a comment is sent.
 */
package com.dorrivan.kream.ui.social.feed.detail

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.Comment
import com.dorrivan.kream.models.social.CommentShortcut
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.tracker.util.trackClickStyleComment
import com.dorrivan.kream.tracker.util.trackClickStyleCommentTag
import com.dorrivan.kream.tracker.util.trackClickStyleProfile
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.cs.CsIssuesActivity
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.suggest.SuggestAdapter
import com.dorrivan.kream.util.CharacterLengthFilter
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.getHashTagAt
import com.dorrivan.kream.util.getMentionAt
import com.dorrivan.kream.util.hideSoftInput
import com.dorrivan.kream.util.linkifyMentionsAndHashTags
import com.dorrivan.kream.util.insertMention
import com.dorrivan.kream.util.isPositive
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.normalizeHandle
import com.dorrivan.kream.util.scrollToPositionWithOffset
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.showSoftInput
import com.dorrivan.kream.util.showToast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.CommentsListBinding
import app.ui.binding.ItemCommentShortcutBinding
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.conflate
import org.orbitmvi.orbit.viewmodel.observe
import search.item.SearchItem

@AndroidEntryPoint
class FeedCommentsListDialog :
    Hilt_FeedCommentsListDialog<CommentsListBinding>(CommentsListBinding::inflate) {
    /**
     * The view model is scoped to this dialog fragment, so its state lasts as long as the
     * fragment.
     */
    private val viewModel by viewModels<FeedCommentListViewModel>()
    /**
     * Built lazily, so one listener instance is attached to the list; as soon as the user starts
     * dragging the comments, the keyboard is hidden.
     */
    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideSoftInput()
                }
            }
        }
    }
    /**
     * These three adapters are assigned in onViewCreated before the view model is observed,
     * because renderState and handleSideEffect both use them.
     */
    private lateinit var feedDetailAdapter: FeedDetailAdapter
    private lateinit var suggestAdapter: SuggestAdapter
    private lateinit var commentShortcutAdapter: ListAdapterDelegate<CommentShortcut>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The bottom sheet view only exists once the dialog is shown, so it is set up in the show
        // listener, which runs on every show.
        dialog.setOnShowListener {
            setupBottomSheet(dialog)
        }
        return dialog
    }

    /**
     * Opens the sheet fully expanded, skipping the collapsed state; written from its one caller,
     * the show listener above.
     */
    private fun setupBottomSheet(dialog: Dialog) {
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is created, which is why it is in onCreate
        // rather than onViewCreated.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CommentsBottomSheetDialog)
        // Results arrive from dialogs shown on childFragmentManager, such as
        // FeedCommentsActionDialog below. The request keys and the "comment_key" bundle key must
        // match what those dialogs send.
        childFragmentManager.setFragmentResultListener("comment_deleted_key", this) { _, bundle ->
            viewModel.deleteComment(bundle.getParcelable<Comment>("comment_key")!!)
        }
        childFragmentManager.setFragmentResultListener("comment_report_key", this) { _, bundle ->
            viewModel.navigateCsReportComment(bundle.getParcelable("comment_key"))
        }
        // A block request carries the user under "blockUser"; when it is absent nothing happens,
        // so other results under this key are ignored.
        childFragmentManager.setFragmentResultListener("FeedCommentsActionDialog", this) { _, bundle ->
            bundle.getParcelable<SocialUser>("blockUser")?.let {
                viewModel.showBlockUserAlertDialog(it)
            }
        }
    }

    /**
     * Hides the keyboard whenever the dialog leaves the foreground, so it does not stay open over
     * the next screen.
     */
    override fun onPause() {
        super.onPause()
        hideSoftInput()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Installs a CharacterLengthFilter built with 300; the value its callback passes is
        // formatted into the max_length message shown as a toast.
        binding.container.commentEditText.filters = arrayOf(
            CharacterLengthFilter(300).apply {
                onMaxLengthReached = {
                    showToast(getString(R.string.max_length, it))
                }
            }
        )
        // The adapter gets four row types: top-level comments, nested replies, the "load more" row
        // and the empty row. Profile taps in both comment holders open the profile with false as
        // the second argument and are tracked as "style_post_detail". In the nested holder,
        // onReplyClick opens the likes list for the comment and onCommentClick starts a reply.
        feedDetailAdapter = FeedDetailAdapter(
            viewModel.eventTracker, "style_post_detail",
            viewModel.postId, { viewModel.postType },
            *arrayOf(
                feedCommentsViewHolder(onUserClick = {
                    viewModel.navigateSocialFeed(
                        SocialArgs.Profile(
                            socialUser = it
                        ), false
                    )
                    viewModel.trackClickStyleProfile("style_post_detail", it)
                },
                                       onCommentLongClick = { comment, position, pairPosition ->
                                           viewModel.showFeedCommentsDialog(comment, position, pairPosition)
                                       },
                                       onLikesClick = { comment ->
                                           viewModel.navigateSocialFeed(
                                               SocialArgs.FeedLikes(commentId = comment.id)
                                           )
                                       },
                                       onReplyClick = { commentItem, position ->
                                           viewModel.onClickReplyComment(commentItem, position)
                                       },
                                       onMoreRepliesClick = {
                                           viewModel.loadNestedComments(it)
                                       },
                                       onLikeClick = {
                                           viewModel.updateLike(it)
                                       }),
                feedNestedCommentsViewHolder(onUserClick = {
                    viewModel.navigateSocialFeed(
                        SocialArgs.Profile(
                            socialUser = it
                        ), false
                    )
                    viewModel.trackClickStyleProfile("style_post_detail", it)
                },
                                             onLongClick = { comment, position, pairPosition ->
                                                 viewModel.showFeedCommentsDialog(comment, position, pairPosition)
                                             },
                                             onReplyClick = { comment ->
                                                 viewModel.navigateSocialFeed(
                                                     SocialArgs.FeedLikes(commentId = comment.id)
                                                 )
                                             },
                                             onCommentClick = { commentItem, position ->
                                                 viewModel.onClickReplyComment(commentItem, position)
                                             },
                                             onLikeClick = {
                                                 viewModel.updateLike(it)
                                             }),
                feedCommentMoreViewHolder(onLoadMoreClick = { viewModel.loadMoreComments() }),
                feedEmptyCommentMoreViewHolder()))
        // Picking a suggestion hides the list and inserts "@username" or "#tag" at the cursor's
        // selectionEnd, then re-linkifies the whole text. Items of any other type, or with a null
        // name, insert nothing.
        suggestAdapter = SuggestAdapter(onItemClick = {
            binding.suggestList.setVisibleOrGone(false)
            val name = when (it) {
                is SearchItem.SocialSearchSuggestUserItem -> it.socialObject.username?.let { name -> "@$name" }
                is SearchItem.SocialSearchSuggestHashTagItem -> it.socialObject.tag?.let { tag -> "#$tag" }
                else -> null
            } ?: return@SuggestAdapter
            val editable = binding.container.commentEditText.editableText
            insertMention(editable, name, binding.container.commentEditText.selectionEnd)
            editable.linkifyMentionsAndHashTags(displayWithDefaultColor = true)
        })
        // Shortcuts are diffed by their comment value, so two shortcuts with the same text count
        // as the same item.
        commentShortcutAdapter = ListAdapterDelegate(
            ItemComparatorDiffCallback<CommentShortcut> { old, new -> old.getCommentValue() == new.getCommentValue() },
            *arrayOf(
                adapterDelegateViewBinding<CommentShortcut, CommentShortcut, ItemCommentShortcutBinding>(
                    { layoutInflater, parent -> ItemCommentShortcutBinding.inflate(layoutInflater, parent, false) }
                ) {
                    binding.root.setOnClickListener {
                        // Logged-out users are sent to login instead of editing; the tag click is
                        // tracked in both cases.
                        if (viewModel.state.isLoggedIn) {
                            val editText = this@FeedCommentsListDialog.binding.container.commentEditText
                            // selectionStart can be negative when the field has no selection, so
                            // it is clamped to 0.
                            val start = maxOf(editText.selectionStart, 0)
                            // Pad the shortcut with spaces only where the surrounding text has none
                            val prefix = if (start > 0) {
                                try {
                                    val text: CharSequence? = editText.text
                                    if (text == null || text[start - 1] != ' ') " " else null
                                } catch (e: Exception) {
                                    null
                                }
                            } else {
                                null
                            }
                            // end is kept between start and the text length, so the replaced range
                            // is never reversed or past the text.
                            val end = minOf(maxOf(editText.selectionEnd, start), editText.text?.length ?: 0)
                            // A space is appended unless a space already follows the range. For
                            // example, in "hi there" with the cursor at 2, the next char is ' ',
                            // so no suffix; the char before is 'i', so the prefix is " ", giving
                            // "hi X there". At the end of the text the suffix is always " ". If
                            // the lookup throws, the suffix is dropped.
                            val suffix = try {
                                val text: CharSequence? = editText.text
                                if ((text == null || end != text.length) && text?.get(end) == ' ') null else " "
                            } catch (e: Exception) {
                                null
                            }
                            // The selected range is replaced by the padded shortcut text. If the
                            // replace throws, the keyboard is not requested either.
                            try {
                                editText.text?.replace(
                                    start,
                                    end,
                                    buildString {
                                        if (prefix != null) append(prefix)
                                        append(item.getCommentValue())
                                        if (suffix != null) append(suffix)
                                    }
                                )
                                viewModel.showKeyboard(true)
                            } catch (e: Exception) {
                            }
                        } else {
                            viewModel.navigateLoginSignup()
                        }
                        viewModel.trackClickStyleCommentTag("style_post_detail", item.getCommentValue())
                    }
                    onBind {
                        binding.root.text = item.getCommentValue()
                    }
                }
            )
        )
        // Item animators are turned off on all three lists, so updates redraw in place without
        // change animations.
        binding.list.run {
            itemAnimator = null
            adapter = feedDetailAdapter
            addOnScrollListener(scrollListener)
            addItemDecoration(FeedCommentsItemDecoration())
        }
        binding.suggestList.run {
            itemAnimator = null
            adapter = suggestAdapter
        }
        binding.container.shortcutRecyclerView.run {
            itemAnimator = null
            adapter = commentShortcutAdapter
        }
        binding.container.commentEditText.run {
            // NO_EXTRACT_UI keeps the IME from taking over the screen with its own edit field.
            // SEND puts a send key on the keyboard. The multi-line type, no horizontal scrolling
            // and maxLines 4 make long comments wrap up to four lines.
            imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_SEND
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            setHorizontallyScrolling(false)
            maxLines = 4
            // The keyboard's send key makes the same onClickComment call as the send button.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    viewModel.onClickComment()
                    true
                } else {
                    false
                }
            }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(chars: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // After each edit, the text is re-linkified, and the hashtag at the cursor (or, if
                // none, the mention at the cursor) becomes the suggestion keyword; it is null when
                // the cursor is on neither.
                override fun afterTextChanged(editable: Editable?) {
                    if (editable != null) {
                        editable.linkifyMentionsAndHashTags(displayWithDefaultColor = true)
                        viewModel.setKeyword(
                                editable.getHashTagAt(binding.container.commentEditText.selectionEnd) ?:
                                        editable.getMentionAt(binding.container.commentEditText.selectionEnd)
                        )
                    }
                    // The send button is shown only for non-blank text, so a null or
                    // whitespace-only draft hides it.
                    binding.container.sendButton.setVisibleOrGone(!editable.isNullOrBlank())
                }
            })
            // Every touch on the field hides the suggestion list. Only ACTION_UP is tracked and
            // counted as a click.
            setOnTouchListener { v, event ->
                binding.suggestList.setVisibleOrGone(false)
                if (event.action == MotionEvent.ACTION_UP) {
                    viewModel.trackClickStyleComment(
                        "style_post_detail", viewModel.postId, viewModel.postType, viewModel.userId, "post"
                    )
                    v.performClick()
                }
                // The event is passed on to the field's own handling, so cursor placement and
                // focus still work after the listener runs.
                v.onTouchEvent(event)
            }
        }
        binding.container.run {
            // Clearing the reply empties the draft and resets the reply tags to null, so the next
            // send is a top-level comment.
            clearReplyButton.setOnClickListener {
                commentEditText.text = null
                setCommentTarget(false)
            }
            sendButton.setOnClickListener {
                viewModel.onClickComment()
            }
            loginOverlay.setOnClickListener {
                viewModel.navigateLoginSignup()
            }
        }
        // The error view's back button triggers refresh rather than closing the dialog.
        binding.empty.backButton.setOnClickListener { viewModel.refresh() }
        // Whenever the suggestion refresh settles into a new NotLoading state, the list scrolls to
        // the top, so results for a new keyword start at the first item. Repeated emissions with
        // the same refresh state are skipped.
        suggestAdapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .filter { it.refresh is LoadState.NotLoading }
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                binding.suggestList.scrollToPosition(0)
            }
        // conflate keeps only the latest page update if the collector falls behind. The list is
        // visible only while it has items.
        suggestAdapter.onPagesUpdatedFlow.conflate()
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                binding.suggestList.setVisibleOrGone(suggestAdapter.itemCount > 0)
            }
        // Registered last, after the adapters and views are ready, since both callbacks use them.
        viewModel.observe(
            this,
            state = ::renderState,
            sideEffect = ::handleSideEffect
        )
    }

    /**
     * Handles one-off events from the view model; the lint suppression covers the full adapter
     * refresh in NotifyDataSetChanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun handleSideEffect(sideEffect: FeedDetailEvent) {
        when (sideEffect) {
            FeedDetailEvent.NavigateBack -> {
                dismiss()
            }
            is FeedDetailEvent.NavigateLoginSignup -> {
                startActivity(Intent(context, LoginSignupActivity::class.java))
            }
            is FeedDetailEvent.NavigateSocialFeed -> {
                startActivity(SocialActivity.createIntent(requireContext(), sideEffect.socialArgs))
            }
            is FeedDetailEvent.NavigateCsReportComment -> {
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
            is FeedDetailEvent.ShowBlockUserAlertDialog -> {
                MaterialAlertDialogBuilder(requireContext(), R.style.Dialog).run {
                    setTitle(R.string.block_title)
                    // The message is the normalized handle followed directly by the block_message
                    // text; blocking happens only on the positive button.
                    setMessage(sideEffect.user.username.normalizeHandle() + getString(R.string.block_message))
                    setPositiveButton(R.string.block_confirm) { _, _ -> viewModel.blockUser(sideEffect.user) }
                    setNegativeButton(R.string.cancel, null)
                    show()
                }
            }
            is FeedDetailEvent.ShowToast -> {
                showToast(sideEffect.message)
            }
            is FeedDetailEvent.ShowFeedCommentsDialog -> {
                FeedCommentsActionDialog.newInstance(
                        comment = sideEffect.comment,
                        replyId = sideEffect.replyId,
                        index = sideEffect.index,
                        enableDelete = sideEffect.enableDelete,
                        socialUser = sideEffect.user
                ).show(childFragmentManager, null)
            }
            is FeedDetailEvent.ShowKeyboard -> {
                // Events can arrive while the fragment is detached; touching the binding then is
                // skipped.
                if (isAdded) {
                    val input = binding.container.commentEditText
                    // With post set, focusing and opening the keyboard wait until the field's next
                    // message-queue turn; otherwise both happen at once.
                    if (sideEffect.post) {
                        input.post {
                            input.requestFocus()
                            showSoftInput(input)
                        }
                    } else {
                        input.requestFocus()
                        showSoftInput(input)
                    }
                }
            }
            is FeedDetailEvent.MoreLoadingItemChanged -> {
                // When moreLoading is true, every "load more" row is set back to not loading.
                // Because the item object is changed where it sits in the list, each row is
                // redrawn with notifyItemChanged, since no new list is submitted.
                if (sideEffect.moreLoading) {
                    feedDetailAdapter.run {
                        currentList.forEachIndexed { index, socialItem ->
                            if (socialItem is SocialItem.CommentMoreItem) {
                                socialItem.isLoading = false
                                notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
            is FeedDetailEvent.HighlightPositionChanged -> {
                feedDetailAdapter.setCurrentPosition(sideEffect.position)
            }
            FeedDetailEvent.NotifyDataSetChanged -> {
                feedDetailAdapter.notifyDataSetChanged()
            }
            is FeedDetailEvent.NotifyItemChanged -> {
                // The row is rebound only when its position passes isPositive(true). Scrolling, if
                // requested, waits 50 ms after the change is notified.
                if (sideEffect.position.isPositive(true)) {
                    feedDetailAdapter.notifyItemChanged(sideEffect.position)
                    if (sideEffect.moveToScroll) {
                        binding.list.postDelayed({
                            binding.list.scrollToPositionWithOffset(sideEffect.position, -1)
                        }, 50L)
                    }
                }
            }
            // addComment reads the text and reply tags before they are cleared below; swapping the
            // order would send an empty comment with no reply target.
            FeedDetailEvent.OnClickComment -> {
                binding.suggestList.setVisibleOrGone(false)
                viewModel.addComment(
                        binding.container.commentEditText.text?.toString(),
                        binding.container.replyContainer.getTag(R.id.comment_id) as? Int,
                        binding.container.replyContainer.getTag(R.id.comment_user_id) as? String
                )
                binding.container.commentEditText.text = null
                this.setCommentTarget(false)
            }
            is FeedDetailEvent.OnClickReplyComment -> {
                // Any draft is discarded and replaced by the replied user's handle plus a space,
                // and the keyboard is opened at once for the new text.
                val commentId = sideEffect.replyId
                // The reply target stores the event's replyId, not the comment's own id, together
                // with the author's id; both may be null.
                val user = sideEffect.comment.socialUser
                setCommentTarget(true, commentId, user?.id)
                // The label uses the author's username normalized with false, the same form that
                // is typed into the box below.
                binding.container.replyText.text =
                        getString(R.string.reply_to, sideEffect.comment.socialUser?.username.normalizeHandle(false))
                if (!binding.container.commentEditText.text.isNullOrEmpty()) {
                    binding.container.commentEditText.text = null
                }
                binding.container.commentEditText.append(
                        "${sideEffect.comment.socialUser?.username.normalizeHandle(false)} "
                )
                viewModel.showKeyboard(false)
            }
            is FeedDetailEvent.ShowNetworkErrorView -> {
                // The error view and the loading indicator are always shown opposite to each
                // other.
                binding.empty.root.setVisibleOrGone(sideEffect.show)
                binding.loading.setVisibleOrGone(!sideEffect.show)
            }
        }
    }

    /**
     * Runs on every state. A null profile image URL leaves the current image as it is. The comment
     * box is enabled only for logged-in users; otherwise the login overlay covers it and sends
     * taps to login.
     */
    private fun renderState(state: FeedCommentListState) {
        state.commentsProfileImageUrl?.let {
            binding.container.profileImage.load(
                model = it, drawableRes = R.drawable.placeholder, scale = ProductImageScale.Small
            )
        }
        // The scroll is done in the submitList callback so it follows the list update. A
        // scrollPosition of -1 means no scroll is requested.
        feedDetailAdapter.submitList(state.detailItems) {
            state.scrollPosition.takeIf { it != -1 }?.let {
                binding.list.scrollToPositionWithOffset(it, -1)
            }
        }
        // Paging data is submitted against the view lifecycle, so suggestion loading stops with
        // the view.
        suggestAdapter.submitData(viewLifecycleOwner.lifecycle, state.suggestTextPagingData)
        binding.container.commentEditText.isEnabled = state.isLoggedIn
        binding.container.loginOverlay.isVisible = !state.isLoggedIn
        // The shortcut row is hidden when the shortcut list is null or empty.
        binding.container.shortcutRecyclerView.isVisible = !state.commentShortcuts.isNullOrEmpty()
        commentShortcutAdapter.submitList(state.commentShortcuts)
    }

    /**
     * Shows or hides the reply banner and stores the target comment id and user id as view tags.
     * OnClickComment reads them back with safe casts, so nulls mean a top-level comment.
     */
    fun setCommentTarget(visible: Boolean, commentId: Int? = null, commentUserId: String? = null) {
        binding.container.replyContainer.setVisibleOrGone(visible)
        binding.container.replyContainer.setTag(R.id.comment_id, commentId)
        binding.container.replyContainer.setTag(R.id.comment_user_id, commentUserId)
    }

    companion object {
        const val TAG = "FeedCommentsListDialog"

        /**
         * Packs the post's id, type and author id, plus the two options, into the fragment
         * arguments. The author id is null when the post has no socialUser, and selectedCommentId
         * defaults to -1.
         */
        fun newInstance(post: SocialPost, showKeyboard: Boolean = false, selectedCommentId: Int = -1) =
                FeedCommentsListDialog().apply {
                    arguments = bundleOf(
                            "postIdKey" to post.id,
                            "postTypeKey" to post.postType,
                            "userIdKey" to post.socialUser?.id,
                            "showKeyboardKey" to showKeyboard,
                            "selectedCommentId" to selectedCommentId
                    )
                }
    }
}
