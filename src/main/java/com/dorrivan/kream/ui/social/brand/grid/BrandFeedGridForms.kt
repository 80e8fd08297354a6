package com.dorrivan.kream.ui.social.brand.grid

import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.StyleBottomSheet
import com.dorrivan.kream.models.social.StyleNotice
import com.dorrivan.kream.services.social.BrandTaggedPostParam
import com.dorrivan.kream.ui.social.SocialArgs
import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

// BrandFeedGridViewModel's calls in the forms BrandFeedGridFragment makes them and the pieces its
// init names (written from those callers); each hands on to the view model's own member.

fun BrandFeedGridViewModel.onPostClick(postId: Int) = navigateProductFeedList(postId)

fun BrandFeedGridViewModel.onVideoPostClick(post: SocialPost?) = navigateKicks(post)

fun BrandFeedGridViewModel.navigateToSocial(socialArgs: SocialArgs, navigateLoginSignup: Boolean) =
    navigateSocialFeed(socialArgs, navigateLoginSignup)

fun BrandFeedGridViewModel.toggleLike(post: SocialPost) = updateLike(post)

/** The sort button: shows the sort choices (filterChange). */
fun BrandFeedGridViewModel.onSortClick() = filterChange()

fun BrandFeedGridViewModel.changeSort(sort: String) = reloadWithSort(sort)

/** Pull to refresh: the feed again from its first page. */
fun BrandFeedGridViewModel.refresh() = reloadWithCursor()

/**
 * The like actions of the app's like use case, as LikeChanged side effects (true when a like is
 * added, false when it is taken back), so the grid shows the count where the like changed.
 */
internal suspend fun collectFeedEvents(viewModel: BrandFeedGridViewModel) {
    viewModel.postLikePostUseCase.observePostCounts().filterNotNull().collect { action ->
        action.onAdded { (post, likeCount) ->
            viewModel.intent { postSideEffect(BrandFeedEffect.LikeChanged(post.id, likeCount, true)) }
        }.onDeleted { (post, likeCount) ->
            viewModel.intent { postSideEffect(BrandFeedEffect.LikeChanged(post.id, likeCount, false)) }
        }
    }
}

/** The state's brand: the name the feed was opened with, which the toolbar shows. */
internal suspend fun collectFeedState(viewModel: BrandFeedGridViewModel) {
    viewModel.intent { reduce { state.copy(brandName = viewModel.brandId) } }
}

/** A new param's options: no sort given, so the server's default sort applies. */
internal fun BrandTaggedPostParam.parsingOptions(sort: String?) = withSort(sort)

/** The sort's choices under the name the view model reads. */
internal fun Sorting.getChoices2(): List<SortingChoice> = choices.orEmpty()

/** A choice's name, as the sort row shows it. */
internal val SortingChoice.second: String
    get() = display

/** A notice's sheet under the name the fragment reads. */
val StyleNotice.style: StyleBottomSheet?
    get() = bottomSheet

/** The value the server sorts by, as the sort dialog hands it back. */
val SortingChoice.value: String
    get() = sort

/** The sort dialog's choices under the name the fragment reads. */
val BrandFeedEffect.ShowSortDialog.sortChoices: List<SortingChoice>
    get() = sortingChoices
