package com.dorrivan.kream.ui.social.product.tagged

import analytics.EventTracker
import androidx.paging.PagingData
import app.action.Action
import app.action.onDeleted
import app.ui.binding.ButtonTextBinding
import app.ui.binding.RoundedImageItemBinding
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.social.PaginatedStyleTab
import com.dorrivan.kream.models.social.ProductTag
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.social.SocialUserSummary
import com.dorrivan.kream.models.social.StyleFeedItem
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.tracker.util.trackClickStyleTaggedProduct
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.post.PostActionable
import com.dorrivan.kream.ui.social.stylegroup.StyleGroupItem
import com.dorrivan.kream.util.PagingSourceFactory
import com.dorrivan.kream.util.addAtPrefix
import com.dorrivan.kream.util.showToastMessage

// TaggedProductsFragment's, TaggedProductsViewModel's and TaggedProductsPagingSourceFactory's calls
// in the forms they make them (written from those callers and the folder's pieces), each handing on
// to the members the models, events and use cases declare.

/** The screen's state under the names the fragment renders it by. */
internal val TaggedProductsState.styleGroupItemsRef: List<StyleGroupItem>
    get() = styleGroupItems

internal val TaggedProductsState.pagingDataRef: PagingData<SocialItem>
    get() = pagingData

/** The events' values under the names the fragment reads. */
internal val TaggedProductsEvent.NavigatePost.screenName: String?
    get() = ampScreenName

internal val TaggedProductsEvent.NavigatePost.styleWriteType: String
    get() = ampStyleWriteType

internal val TaggedProductsEvent.NavigateSocialFeed.args: SocialArgs
    get() = socialArgs

internal val TaggedProductsEvent.ShowSwipeRefresh.isShow: Boolean
    get() = show

internal val TaggedProductsEvent.ShowToast.messageText: String
    get() = message

internal val TaggedProductsEvent.SubGroupChanged.subGroup: Int?
    get() = subGroupId

internal val TaggedProductsEvent.SocialPostDeleted.post: SocialPost
    get() = deletedPost

/** The products a deleted post tagged. */
internal val SocialPost.taggedProductIds: List<Int?>?
    get() = productTagIds

/** A toast of the event's message. */
internal fun String.showToastMessage() = showToastMessage(this)

/** A style group chip's group and its selection, as the fragment's strip handlers read and set them. */
internal val StyleGroupItem.SubGroupItem.group
    get() = styleGroup

internal var StyleGroupItem.AllGroupItem.isSelected: Boolean
    get() = selected
    set(value) { selected = value }

internal var StyleGroupItem.SubGroupItem.isSelected: Boolean
    get() = selected
    set(value) { selected = value }

/** A tagged product's id, name, link and product, as the grid's cell reads them. */
internal val ProductTag.id: Int
    get() = productId

internal val ProductTag.name: String?
    get() = product?.name

internal val ProductTag.url: String?
    get() = destinationUrl

internal fun ProductTag.getProductValue(): Product? = product

/** The empty row's message. */
internal val SocialItem.EmptyMessageItem.message: String?
    get() = emptyDescription

/** The cell's image (rounded_image_item's image) and the empty row's button and text (button_text). */
internal val RoundedImageItemBinding.photo
    get() = image

internal val ButtonTextBinding.button
    get() = actionButton

internal val ButtonTextBinding.messageText
    get() = messageView

/** A new post from the empty row, as PostActionable starts it. */
internal fun PostActionable.navigate(host: Any, screenName: String?, styleWriteType: String) =
    navigatePost(host, screenName, styleWriteType)

/** The product's tap as the style events report it: the product and whose tagged products these are. */
internal fun trackClickStyleTaggedProduct(viewModel: EventTracker, pageName: String, productId: Int, creatorStyleId: String) =
    viewModel.trackClickStyleTaggedProduct(pageName, productId, creatorStyleId)

/** The post button in the form the empty row calls it. */
internal fun TaggedProductsViewModel.navigatePost(pageName: String?, styleWriteType: String) =
    navigatePost(ampScreenName = pageName, ampStyleWriteType = styleWriteType)

/**
 * A reload from the first page with the given style group and sort (the strip, the sort row, the
 * swipe): [linkTracking] and [customTracking] mark a reload the user asked for, for the page-view
 * events, which this view model does not send.
 */
@Suppress("UNUSED_PARAMETER")
internal fun TaggedProductsViewModel.refreshWithDefaults(
    styleGroup: Int? = subGroupId,
    sortOption: String? = null,
    linkTracking: Boolean = false,
    customTracking: Boolean = false
) = refresh(sectionFilter = styleGroup, sort = sortOption)

/** The signed-in user's handle and the profile's (a summary's) user. */
internal fun SocialUser.getUsernameValue(): String = username

internal fun User.getUsernameValue(): String? = username

internal fun SocialUserSummary.getSocialUser(): SocialUser? = socialUser

/** The handle with its @, as the user key of the tagged products' path. */
internal val String?.addAtPrefix: String?
    get() = addAtPrefix()

/** A sign-in seen by the screen: the app loads the signed-in user (its handle and social id). */
internal fun KreamApp.onLoggedIn() = refreshUser()

/** A post event's deletion, in the call form the view model passes both. */
internal fun <T> onDeleted(action: Action<T>, block: (T) -> Unit) = action.onDeleted(block)

/** The factory's reload for its filters, and the page's items and keys. */
internal fun <K : Any, V : Any> PagingSourceFactory<K, V>.invalidateInternal(strictRefresh: Boolean) = invalidate(strictRefresh)

internal val PaginatedStyleTab.feedItems: List<StyleFeedItem>?
    get() = items

internal val PaginatedStyleTab.count: Int?
    get() = total

internal val PaginatedStyleTab.prevKey: String?
    get() = prevCursor

internal val PaginatedStyleTab.nextKey: String?
    get() = nextCursor
