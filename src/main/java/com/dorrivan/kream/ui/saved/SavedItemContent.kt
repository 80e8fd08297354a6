/*
 * Maps each saved-list row to its compose view, wires its taps to SavedFragmentViewModel, and
 * draws the sub group filter bar from the view model's state. SavedItemContent only dispatches: it
 * keeps no state of its own, and every action goes through vModel. SavedFragmentContent reads the
 * state on each recomposition. On a tap, it works out the currently selected group before calling
 * back and switching.
 */
package com.dorrivan.kream.ui.saved

import android.net.Uri
import androidx.compose.runtime.Composable
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.ui.product.view.item.ProductRecommendHeaderView
import com.dorrivan.kream.ui.saved.view.SavedBrandItem
import com.dorrivan.kream.ui.saved.view.SavedBrandShimmerItem
import com.dorrivan.kream.ui.saved.view.SavedEmptyItem
import com.dorrivan.kream.ui.saved.view.SavedPostItem
import com.dorrivan.kream.ui.saved.view.SavedRaffleItem
import com.dorrivan.kream.ui.saved.view.SavedShimmerItem
import com.dorrivan.kream.ui.saved.view.SavedSortItem
import com.dorrivan.kream.ui.saved.view.SavedWishItem
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.feed.detail.ViewType
import org.orbitmvi.orbit.compose.collectAsState

/**
 * One compose row of the saved list (SavedFragment's compose delegates): each kind is drawn by its
 * view in ui/saved/view and its taps go to the view model.
 */
@Composable
fun SavedItemContent(item: SavedItem, vModel: SavedFragmentViewModel) {
    // Kinds that no branch matches fall to else and draw nothing. A brand row with a null
    // destinationUrl ignores brand taps.
    when (item) {
        is SavedItem.WishItem -> SavedWishItem(
            item = item,
            onClick = { vModel.navigateProductDetail(item.productId, item.option.key, item.product) },
            onDeleteClick = { vModel.deleteWish(item) { _, _ -> } },
        )
        is SavedItem.RaffleItem -> SavedRaffleItem(
            item = item,
            onClick = { vModel.navigateRaffleDetail(item) },
            onDeleteClick = { vModel.deleteWishItem(item) },
        )
        is SavedItem.PostItem -> SavedPostItem(
            imageUrl = item.firstImageUrl,
            postType = item.post.postType,
            onClick = {
                // video posts open in the kicks viewer, the others in their feed
                if (item.post.postType == PostType.Video) vModel.navigateKicks(item.post)
                else vModel.navigateSocialFeed(SocialArgs.DetailFeed(item.post.id, ViewType.Feed))
            },
        )
        is SavedItem.BrandItem -> SavedBrandItem(
            brand = item,
            onBrandClick = { item.destinationUrl?.let { vModel.navigateUriScheme(Uri.parse(it)) } },
            onSaveClick = { vModel.deleteWishItem(item) },
            onItemClick = { _, product -> vModel.navigateProductDetail(product.id, product = product) },
        )
        is SavedItem.SortItem -> SavedSortItem(
            entry = item,
            onGroupSelected = { vModel.changeSortOrder(it) },
        )
        is SavedItem.HeaderItem -> ProductRecommendHeaderView(
            title = item.header.title,
            subtitle = item.header.description,
            onItemSelected = { vModel.navigateUriScheme(Uri.parse(it)) },
        )
        is SavedItem.EmptyItem -> SavedEmptyItem(
            item = item,
            onClick = { vModel.navigateUriScheme(it) },
        )
        // These two loading rows are matched by equality with the single LoadingItem and
        // LoadingBrandItem values, not by type.
        SavedItem.LoadingItem -> SavedShimmerItem()
        SavedItem.LoadingBrandItem -> SavedBrandShimmerItem()
        else -> {}
    }
}

/**
 * The sub group filter buttons over the list, with their divider while the list is scrolled; a tap
 * on another group reports the change and switches to it.
 */
@Composable
fun SavedFragmentContent(
    vModel: SavedFragmentViewModel,
    onSubGroupChanged: (oldSubTabGroup: SavedSubGroup, subTabGroup: SavedSubGroup) -> Unit,
) {
    // Reading .value during composition makes this recompose whenever the view model's state
    // changes, so the bar and its divider follow it.
    val state = vModel.collectAsState().value
    SavedSubGroupView(state.subGroupData, state.showSubGroupDivider) { group ->
        val selected = state.subGroupData.firstOrNull { it is SavedListItem.GroupItem && it.selected }
        val current = (selected as? SavedListItem.GroupItem)?.subGroup
        // A tap on the group that is already selected does nothing. Example: with A selected, a
        // tap on B calls onSubGroupChanged(A, B) and then changeSubGroup(B); a tap on A while A is
        // selected calls neither.
        if (current != group) {
            // When no group is selected, current is null, so the callback is skipped but the view
            // model still switches.
            current?.let { onSubGroupChanged(it, group) }
            vModel.changeSubGroup(group)
        }
    }
}
