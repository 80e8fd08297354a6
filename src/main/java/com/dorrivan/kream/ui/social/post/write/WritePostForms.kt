package com.dorrivan.kream.ui.social.post.write

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.data.product.FilterRepository
import com.dorrivan.kream.models.product.FilterResponse
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialPostTag
import com.dorrivan.kream.models.social.SocialPostTagSection
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import com.dorrivan.kream.util.CharacterLengthFilter
import com.dorrivan.kream.ui.social.post.PostViewModel
import com.dorrivan.kream.ui.social.post.imagepicker.PostMediaItem
import app.ui.binding.FlowLayoutBinding
import app.ui.binding.SquareImageBinding3
import app.ui.binding.TextOnlyBinding

// The names the write screen (WritePostFragment) and its tag rows (PostTagsAdapter) read the view
// models, models and bindings by, written from their calls beside the members they stand for.

/** The suggestions (users, hashtags) for the word at the caret. */
fun WritePostViewModel.getSuggestPagingData() = suggestTextPagingData

/** The edited post, once loaded. */
fun WritePostViewModel.getPostResult() = postResult

/** The title and text a new post starts with. */
fun WritePostViewModel.getTitleAndText() = titleTextResult

/** The post's tag sections. */
fun WritePostViewModel.getPostTagsItems() = postTagsItems

/** The trend tags offered under the text. */
fun WritePostViewModel.getQuickFilters() = quickFilters

/**
 * Looks up suggestions for the hashtag or mention being typed at [cursor] (its text after "#" or
 * "@"); with none at the caret, the suggestions are cleared.
 */
fun WritePostViewModel.searchSuggest(text: String?, cursor: Int) {
    // With no caret (while the field's text is being set) the word at the text's end is looked up.
    val before = (text ?: "").let { if (cursor < 0) it else it.take(cursor) }
    val start = before.indexOfLast { it == '#' || it == '@' || it.isWhitespace() }
    val word = before.substring(start.coerceAtLeast(0)).takeIf { start >= 0 && (before[start] == '#' || before[start] == '@') }
    updateKeyword(word?.takeIf { it.length > 1 })
}

fun PostViewModel.setPostTitle(title: String?) {
    postTitle = title
}

fun PostViewModel.setPostText(text: String?) {
    postText = text
}

/** The tag sections as the write screen shows them, kept for the post. */
fun PostViewModel.setPostTagItems(items: List<PostTagsItem>?) = updatePostTags(items)

/** The upload's start: success once the post is handed to the posting manager. */
fun PostViewModel.getUploadResult() = resultLiveData

/** A cancelled upload or an edit's answer. */
fun PostViewModel.getUploadCanceled() = messageLiveData

fun PostViewModel.getSelectedMediaList() = mediaItems

/** The preview's width for the tag editor: it measures its own pages here, so nothing is kept. */
@Suppress("UNUSED_PARAMETER")
fun PostViewModel.setPreviewWidth(width: Int?) = Unit

/** The media the tag editor opens on: it reads [PostViewModel.selectedMedia] itself. */
fun PostViewModel.initEditMedia() = Unit

fun PostViewModel.removeSelectedMedia(item: Pair<PostMediaItem, Boolean>) = removeImage(item)

/** Where the picker opens with nothing picked: at its start. */
val PostViewModel.initialPickerPosition: Int? get() = selectedIndex.takeIf { it >= 0 }

/** What the picker lists: the post's media type. */
val PostViewModel.mediaPickerType: PostType get() = postType

/** A tag section's tags. */
val PostTagsItem.DefaultItem.tags get() = items

/** A tag's text: its name. */
val SocialPostTag.tagName get() = name

/** The tag row's section title and the line under it (flow_layout). */
val FlowLayoutBinding.label: TextView get() = root.requireViewById<TextView>(R.id.label)
val FlowLayoutBinding.footerLayout: View get() = root.requireViewById<View>(R.id.footerLayout)

/** A tag chip's text (the layout's one TextView). */
val TextOnlyBinding.textView: TextView get() = textView1

/** A picked image's remove control. */
val SquareImageBinding3.imageAlias get() = imageView

/** Leaves the write screen as back does (the screen's own back callback is off by then). */
fun Fragment.navigateBack() = requireActivity().onBackPressedDispatcher.onBackPressed()

/** The listener the input filter calls when its limit is reached, in its setter form. */
fun CharacterLengthFilter.setOnMaxLengthReached(listener: (Int) -> Unit) {
    onMaxLengthReached = listener
}

/** The app's filters (their "social" entry holds the trend tags). */
fun FilterRepository.getAppFilterFlow() = appFilterFlow

fun FilterResponse.getTrendingList() = trending

/** The post to edit, loaded by its id. */
fun GetSocialPostUseCase.getSocialPost(id: Int) = execute(id)

// A tag section: its type, the name it shows, how many of its tags may be chosen, its tags.
fun SocialPostTagSection.getSectionType() = type
fun SocialPostTagSection.getDisplayName() = typeDisplay
fun SocialPostTagSection.getChoiceLimit() = maxChoiceCount
fun SocialPostTagSection.getItemList() = items

fun SocialPost.getPostTags() = postTags
fun SocialPostTag.getTagId() = id
