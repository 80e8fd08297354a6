/*
 * Runs the post-writing screen: a title field, a body field with hashtag and mention suggestions,
 * popular keyword chips, a row of picked media and tag items. The activity-scoped PostViewModel
 * holds the media, draft, tags and upload, which other screens reached from here share. The
 * fragment-scoped WritePostViewModel loads an edited post and supplies suggestion pages, tag items
 * and quick filters. Submitting shows the filterBar overlay and calls submitPost. The upload
 * result either finishes the activity or re-enables submit. When the view is destroyed, the draft
 * is saved back to PostViewModel, or the upload is cancelled if it is still running.
 */
package com.dorrivan.kream.ui.social.post.write

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.QuickFilter
import com.dorrivan.kream.tracker.util.trackClickStyleSuggestTag
import com.dorrivan.kream.tracker.util.trackClickStyleTrendTag
import com.dorrivan.kream.ui.base.BaseFragment
import com.dorrivan.kream.ui.social.post.PostViewModel
import com.dorrivan.kream.ui.social.post.imagepicker.PostMediaItem
import com.dorrivan.kream.ui.social.suggest.SuggestAdapter
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.CharacterLengthFilter
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.hideSoftInput
import com.dorrivan.kream.util.findHashTagStart
import com.dorrivan.kream.util.highlightTags
import com.dorrivan.kream.util.insertHashTag
import com.dorrivan.kream.util.insertMention
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.launchAndCollectLatestIn
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.showToastMessage
import com.dorrivan.kream.util.showToastResource
import com.dorrivan.kream.util.toErrorMessage
import com.dorrivan.kream.util.toKeywordText
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ImageOnly2Binding
import app.ui.binding.SearchScreenBinding
import app.ui.binding.SquareImageBinding3
import app.ui.binding.TextViewBinding4
import dialog.AlertDialogBuilder
import com.dorrivan.kream.util.EventObserver
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.distinctUntilChangedBy
import org.orbitmvi.orbit.viewmodel.observe
import search.item.SearchItem

/**
 * Reuses the search screen binding. Here queryInput holds the post title, searchInput holds the
 * body, filterBar is the upload progress overlay, tagList shows media, recentList shows tag items
 * and resultsList shows keyword chips.
 */
@AndroidEntryPoint
class WritePostFragment :
    Hilt_WritePostFragment<SearchScreenBinding>(SearchScreenBinding::inflate) {

    /**
     * Passed as the page name to both tag-click tracking calls below.
     */
    override val pageName: String
        get() = "style_write_post"
    override val isUsingBinding: Boolean
        get() = true

    override fun onLoggedOut() {
        super.onLoggedOut()
        // After the base logout handling, the screen is closed.
        closeScreen()
    }

    /**
     * Activity scope lets the image picker and image editor screens, opened from here, work on the
     * same selected media and draft.
     */
    private val postViewModel: PostViewModel by activityViewModels()
    private val writePostViewModel: WritePostViewModel by viewModels()

    /**
     * These are lateinit because they are built in onViewCreated. tagsAdapter needs no view state,
     * so it is created with the fragment.
     */
    private lateinit var imageAdapter: ListAdapterDelegate<PostImageItem>
    private lateinit var suggestAdapter: SuggestAdapter
    private lateinit var popularKeywordsAdapter: ListAdapterDelegate<QuickFilter>
    private val tagsAdapter = PostTagsAdapter()

    /**
     * Enabled from the start, so every back press comes here first. In post-style entries, the
     * fragment leaves without asking only when there is no postable content and both text fields
     * are empty. Otherwise a confirm dialog appears, and cancelling it keeps the user on the
     * screen. Other entries always leave at once.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (postViewModel.isPostStyleEntry) {
                if (postViewModel.hasPostableContent().not() && binding.searchInput.text.isNullOrEmpty() && binding.queryInput.text.isNullOrEmpty()) {
                    exitFragment(true)
                } else {
                    val builder =
                        AlertDialogBuilder(requireContext()).apply {
                            setTitle(R.string.exit_write_post_dialog_title)
                            setMessage(R.string.exit_write_post_dialog_message)
                            setPositiveButton(R.string.global_exit) { _, _ ->
                                exitFragment(true)
                            }
                            setNegativeButton(R.string.global_cancel, null)
                        }
                    builder.show()
                }
            } else {
                exitFragment(true)
            }
        }
    }

    /**
     * With force, the callback is switched off before navigating, so this fragment stops
     * intercepting back presses.
     */
    private fun exitFragment(force: Boolean) {
        if (force) {
            backPressedCallback.isEnabled = false
        }
        navigateBack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onViewCreated, so recreating the view does not initialize
        // again with the edit id, title, text and tags.
        writePostViewModel.initialize(
            postViewModel.editPostId,
            postViewModel.postTitle,
            postViewModel.postText,
            postViewModel.postTags
        )
    }

    override fun onDestroyView() {
        // The overlay is visible only while a submit is running. Leaving at that point cancels the
        // upload. Otherwise the typed title and body are stored, and onViewCreated writes them
        // back into the fields.
        if (binding.filterBar.root.isVisible) {
            postViewModel.cancelUpload()
        } else {
            postViewModel.apply {
                setPostTitle(binding.queryInput.text?.toString())
                setPostText(binding.searchInput.text?.toString())
            }
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.queryInput.apply {
            // The title is capped at 20 characters and the body at 2200. Assigning the array
            // replaces any filters from the layout, and reaching the cap shows a toast with the
            // limit.
            val inputFilter = CharacterLengthFilter(20).apply {
                setOnMaxLengthReached { max ->
                    showToastMessage(getString(R.string.the_character_length_of_the_title_cannot_be_exceeded, max))
                }
            }
            filters = arrayOf(inputFilter)
        }
        binding.searchInput.apply {
            val inputFilter = CharacterLengthFilter(2200).apply {
                setOnMaxLengthReached { max ->
                    showToastMessage(getString(R.string.the_character_length_of_the_title_cannot_be_exceeded, max))
                }
            }
            filters = arrayOf(inputFilter)
        }
        // Two delegates share one list: the add tile and selected media tiles. Edit mode is passed
        // so that selected tiles hide their remove button.
        imageAdapter = ListAdapterDelegate(
            diffCallback = ItemComparatorDiffCallback(
                isContentSame = { old, new -> old == new }
            ),
            addImageViewHolder(),
            defaultViewHolder(postViewModel.editPostId != null)
        )
        toolbarBinding.toolbar.apply {
            // A null editPostId means a new post, which picks the write title and menu instead of
            // the modify ones.
            setTitle(if (postViewModel.editPostId == null) R.string.write_post_title else R.string.modify_post_title)
            setNavigationIcon(if (postViewModel.isPostStyleEntry) R.drawable.ic_x else R.drawable.ic_menu_24)
            inflateMenu(if (postViewModel.editPostId == null) R.menu.menu_write_post else R.menu.menu_modify_post)
            // Submit starts disabled; updateSelectedImages turns it on once at least one medium is
            // selected.
            setSubmitEnabled()
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_submit -> {
                        hideSoftInput()
                        // The visible overlay doubles as a guard, so tapping submit again during
                        // an upload does nothing. Tags come only from DefaultItem entries,
                        // flattened into one list. Other tag item kinds are not sent.
                        if (binding.filterBar.root.isVisible.not()) {
                            binding.filterBar.root.setVisibleOrGone(true)
                            postViewModel.submitPost(
                                binding.queryInput.text?.toString(),
                                binding.searchInput.text?.toString() ?: "",
                                tagsAdapter.currentList.filterIsInstance<PostTagsItem.DefaultItem>().flatMap {
                                    it.tags
                                }
                            )
                        }
                    }
                }
                // Every menu click is reported as handled.
                true
            }
        }

        binding.tagList.apply {
            itemAnimator = null
            this.adapter = imageAdapter
            addItemDecoration(PostItemDecoration())
        }

        // On a suggestion tap, the list is hidden and the chip row visibility is rechecked. A user
        // becomes "@name", and a user without a username inserts nothing. A hashtag is used as its
        // tag text.
        suggestAdapter = SuggestAdapter { item ->
            binding.suggestionList.setVisibleOrGone(false)
            updatePopularKeywordsVisibility()
            val socialItem = when (item) {
                is SearchItem.SocialSearchSuggestUserItem -> {
                    item.socialObject.username?.let { name -> "@$name" }
                }
                is SearchItem.SocialSearchSuggestHashTagItem -> {
                    item.socialObject.tag
                }
                else -> null
            }
            socialItem?.let {
                if (item is SearchItem.SocialSearchSuggestHashTagItem) {
                    // Only hashtag picks are tracked, not mentions.
                    postViewModel.trackClickStyleSuggestTag(pageName, it)
                }
                val editableText = binding.searchInput.editableText
                if (item is SearchItem.SocialSearchSuggestHashTagItem) {
                    // A hashtag replaces the text from the start found by findHashTagStart up to
                    // the cursor. If that returns null, the range starts at selectionStart. A
                    // mention is inserted at the cursor without replacing anything.
                    insertHashTag(editableText, it, editableText.findHashTagStart(binding.searchInput.selectionEnd) ?: binding.searchInput.selectionStart, binding.searchInput.selectionEnd)
                } else {
                    insertMention(editableText, it, binding.searchInput.selectionEnd)
                }
                // The body is re-highlighted after each insert, covering both hashtags and
                // mentions.
                editableText.highlightTags(includeMentions = true)
            }
        }
        binding.suggestionList.apply {
            itemAnimator = null
            adapter = suggestAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Each suggestion row gets a micro margin below it.
                    outRect.bottom = view.resources.getDimensionPixelSize(R.dimen.global_micro_margin)
                }
            })
        }
        binding.recentList.apply {
            itemAnimator = null
            adapter = tagsAdapter
        }

        // Keyword chips count as unchanged when QuickFilter values are equal.
        popularKeywordsAdapter = ListAdapterDelegate(
            diffCallback = ItemComparatorDiffCallback(
                isContentSame = { old: QuickFilter, new: QuickFilter ->
                    old == new
                }
            ),
            adapterDelegateViewBinding<QuickFilter, QuickFilter, TextViewBinding4>(
                { layoutInflater, parent ->
                    TextViewBinding4.inflate(layoutInflater, parent, false)
                }
            ) {
                binding.root.setOnClickListener {
                    val keyword = item.name
                    // Inside the delegate, binding means the chip row, so the fragment binding is
                    // reached through the qualified this.
                    val fragmentBinding = this@WritePostFragment.binding
                    fragmentBinding.suggestionList.setVisibleOrGone(false)
                    updatePopularKeywordsVisibility()
                    val editableText = fragmentBinding.searchInput.editableText
                    // A chip replaces only the current selection (or inserts at the cursor).
                    // Unlike a suggestion pick, it does not search back for a partly typed
                    // hashtag.
                    insertHashTag(
                        editableText,
                        keyword,
                        fragmentBinding.searchInput.selectionStart,
                        fragmentBinding.searchInput.selectionEnd
                    )
                    editableText.highlightTags(includeMentions = true)
                    // The tracked keyword text falls back to an empty string when toKeywordText
                    // gives null.
                    postViewModel.trackClickStyleTrendTag(pageName, keyword.toKeywordText() ?: "")
                }
                bind {
                    binding.textView.text = item.name
                }
            }
        )
        binding.resultsList.apply {
            itemAnimator = null
            adapter = popularKeywordsAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Each chip gets a small margin on its right side.
                    outRect.right = view.resources.getDimensionPixelSize(R.dimen.global_small_margin)
                }
            })
        }
        // Media already held by PostViewModel are shown before any observer fires.
        updateSelectedImages(postViewModel.selectedMedia)

        // collectLatest drops work on an older PagingData as soon as a newer one arrives.
        writePostViewModel.getSuggestPagingData().launchAndCollectLatestIn(viewLifecycleOwner) {
            suggestAdapter.submitData(it)
        }
        writePostViewModel.getPostResult().observe(
            viewLifecycleOwner,
            EventObserver { eventOnce ->
                eventOnce.getOrNull()?.let { post ->
                    postViewModel.loadSocialPost(post)
                    updateSelectedImages(postViewModel.selectedMedia)
                    binding.queryInput.setText(postViewModel.postTitle)
                    binding.searchInput.setText(postViewModel.postText)
                    binding.searchInput.setSelection(binding.searchInput.text?.length ?: 0)
                }
                eventOnce.exceptionOrNull()?.let { failure ->
                    failure.toErrorMessage().handleError {
                        requireActivity().finish()
                    }
                }
            }
        )
        // Title and text are applied independently. A null value leaves that field as it is.
        writePostViewModel.getTitleAndText().observe(
            viewLifecycleOwner,
            EventObserver {
                val (title, text) = it
                if (title != null) {
                    binding.queryInput.setText(title)
                }
                if (text != null) {
                    binding.searchInput.setText(text)
                    binding.searchInput.setSelection(text.length)
                }
            }
        )
        // Tag items are kept in PostViewModel and also shown in the tag list.
        writePostViewModel.getPostTagsItems().observe(viewLifecycleOwner) {
            postViewModel.setPostTagItems(it)
            tagsAdapter.submitList(it)
        }
        writePostViewModel.getQuickFilters().observe(viewLifecycleOwner) {
            // Visibility is checked in the commit callback, because itemCount only reflects the
            // new list after the diff is applied.
            popularKeywordsAdapter.submitList(it) {
                updatePopularKeywordsVisibility()
            }
        }
        // Shows the suggestion list once a refresh has finished loading
        suggestAdapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
            .filter { it.refresh is LoadState.NotLoading }
            .launchAndCollectIn(viewLifecycleOwner) {
                // Only items from the pages loaded so far decide visibility, so an empty result
                // hides the list.
                updateSuggestVisibility(suggestAdapter.snapshot().items)
            }
        // conflate keeps only the newest page-update signal when the collector falls behind.
        suggestAdapter.onPagesUpdatedFlow.conflate()
            .launchAndCollectIn(viewLifecycleOwner) {
                updatePopularKeywordsVisibility()
            }

        postViewModel.apply {
            getUploadResult().observe(
                viewLifecycleOwner,
                EventObserver { eventOnce ->
                    binding.filterBar.root.setVisibleOrGone(false)
                    eventOnce.getOrNull()?.let {
                        if (postViewModel.editPostId != null) {
                            showToastResource(R.string.global_post_has_been_modified)
                        } else {
                            UriScheme.handleUri(requireContext(), UriScheme.styleFeedUri())
                        }
                        requireActivity().finish()
                    }
                    eventOnce.exceptionOrNull()?.let { failure ->
                        failure.toErrorMessage().handleError {
                            setSubmitEnabled(true)
                        }
                    }
                }
            )
            getUploadCanceled().observe(
                viewLifecycleOwner,
                EventObserver {
                    // A cancelled upload only hides the overlay; the fields and media stay as they
                    // are.
                    binding.filterBar.root.setVisibleOrGone(false)
                }
            )
            // Media changes, such as a removal, rebuild the media row and the submit state.
            getSelectedMediaList().observe(viewLifecycleOwner) {
                updateSelectedImages(it)
            }
        }

        binding.searchInput.apply {
            // Every change sends the whole body plus the cursor end, so the suggestion lookup can
            // look at the word being typed.
            doAfterTextChanged { text ->
                writePostViewModel.searchSuggest(text?.toString(), selectionEnd)
            }

            // Any touch in the body hides the suggestions. performClick on ACTION_UP keeps click
            // handling and accessibility consistent. Returning the field's own onTouchEvent result
            // still lets the cursor move.
            setOnTouchListener { _, motionEvent ->
                binding.suggestionList.setVisibleOrGone(false)
                updatePopularKeywordsVisibility()
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    performClick()
                }
                return@setOnTouchListener onTouchEvent(motionEvent)
            }

            // Set after the text watcher is attached, so restoring the draft also triggers
            // searchSuggest.
            setText(postViewModel.postText ?: "")
        }
        binding.queryInput.setText(postViewModel.postTitle)
        // Subscribes only to side effects; no state rendering is passed.
        writePostViewModel.observe(viewLifecycleOwner, sideEffect = ::handleSideEffect)
    }

    private fun handleSideEffect(sideEffect: WritePostUiEvent) {
        // ShowProgressBar is the only side effect handled; any others are ignored.
        if (sideEffect is WritePostUiEvent.ShowProgressBar) {
            binding.filterBar.root.setVisibleOrGone(sideEffect.show)
        }
    }

    /**
     * The default is false, so calling with no argument disables submit. The title is rebuilt as a
     * colored, bold span. The first setSpan reads length 0 before append runs, then the appended
     * length. For a title of length 4, both spans cover 0 to 4. The color is the accent when
     * enabled and gray when disabled.
     */
    private fun setSubmitEnabled(isEnabled: Boolean = false) {
        toolbarBinding.toolbar.menu.findItem(R.id.action_submit)?.let {
            it.isEnabled = isEnabled
            val stringBuilder = SpannableStringBuilder()
            val boldSpan = StyleSpan(Typeface.BOLD)
            val start = stringBuilder.length
            stringBuilder.setSpan(
                ForegroundColorSpan(if (isEnabled) getColorInt(R.color.kream_point_color) else getColorInt(R.color.font_gray_66)),
                stringBuilder.length, stringBuilder.append(it.title.toString()).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            stringBuilder.setSpan(boldSpan, start, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The immutable SpannedString copy becomes the menu item title.
            it.title = SpannedString(stringBuilder)
        }
    }

    private fun updateSelectedImages(selectedImages: List<PostMediaItem>) {
        imageAdapter.submitList(
            buildList {
                // Tiles are full size when more than one medium is selected or the entry is
                // post-style. One medium in a non-post-style entry gives false.
                val isFullSize = selectedImages.size > 1 || postViewModel.isPostStyleEntry
                addAll(selectedImages.map { PostImageItem.SelectedImageItem(it, isFullSize) })
                // The add tile appears only in post-style entries and only below the cap. For
                // example, 3 selected of a maximum of 5 adds it; 5 of 5 does not.
                if (selectedImages.size < postViewModel.maxMediaCount && postViewModel.isPostStyleEntry) {
                    add(PostImageItem.AddItem)
                }
            }
        )
        // Submit is enabled exactly when at least one medium is selected.
        setSubmitEnabled(selectedImages.isNotEmpty())
    }

    private fun updatePopularKeywordsVisibility() {
        // The chip row is hidden whenever the adapter holds no keywords.
        binding.resultsList.setVisibleOrGone(popularKeywordsAdapter.itemCount > 0)
    }

    private fun updateSuggestVisibility(suggestList: List<SearchItem>) {
        binding.suggestionList.setVisibleOrGone(suggestList.isNotEmpty())
    }

    private fun defaultViewHolder(isEdit: Boolean): AdapterDelegate<List<PostImageItem>> {
        return adapterDelegateViewBinding<PostImageItem.SelectedImageItem, PostImageItem, SquareImageBinding3>(
            { layoutInflater, parent ->
                SquareImageBinding3.inflate(layoutInflater, parent, false)
            }
        ) {
            // A tap opens the image editor at this tile's adapter position. The preview width is
            // null if the fragment view is gone, and initEditMedia runs before navigating.
            itemView.setOnClickListener {
                postViewModel.setPreviewWidth(this@WritePostFragment.view?.width)
                postViewModel.initEditMedia()
                findNavController().navigateIfPossible(
                    WritePostFragmentDirections.actionWritePostToImageEdit(
                        bindingAdapterPosition,
                        isEditMode = true
                    )
                )
            }
            binding.imageAlias.setOnClickListener {
                // Removal is keyed by the media item paired with its full-size flag.
                postViewModel.removeSelectedMedia(item.item to item.isFullSize)
            }
            bind {
                // The remove button shows only for new posts in post-style entries.
                binding.imageAlias.setVisibleOrGone(!isEdit && postViewModel.isPostStyleEntry)
                // The picked medium itself (the tile showed no image).
                binding.squareImageView.load(item.item.uri, R.drawable.image_placeholder)
            }
        }
    }

    private fun addImageViewHolder(): AdapterDelegate<List<PostImageItem>> {
        return adapterDelegateViewBinding<PostImageItem.AddItem, PostImageItem, ImageOnly2Binding>(
            { layoutInflater, parent ->
                ImageOnly2Binding.inflate(layoutInflater, parent, false)
            }
        ) {
            binding.imageAlias.setOnClickListener {
                // With nothing selected yet the picker opens at its last position
                val pickerPosition = if (postViewModel.selectedMedia.isEmpty()) {
                    postViewModel.initialPickerPosition
                } else {
                    -1
                }
                findNavController().navigateIfPossible(
                    WritePostFragmentDirections.actionWritePostToImagePicker(
                        postViewModel.mediaPickerType,
                        pickerPosition ?: -1
                    )
                )
            }
            bind {
                // The add tile is disabled once the selected media reach maxMediaCount.
                binding.imageAlias.isEnabled = postViewModel.selectedMedia.size < postViewModel.maxMediaCount
            }
        }
    }

    /** The form the separate AddItemResizer reads the post's view model by. */
    internal val postViewModelOf: PostViewModel get() = postViewModel
}
