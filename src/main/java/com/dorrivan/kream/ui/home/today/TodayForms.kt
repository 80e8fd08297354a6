package com.dorrivan.kream.ui.home.today

import android.net.Uri
import android.os.Bundle
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.logEvent as logAppEvent
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.data.product.ProductRepository
import com.dorrivan.kream.models.home.HomeCard
import com.dorrivan.kream.models.home.HomeCardContainer
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductMe
import com.dorrivan.kream.models.product.ProductRelease
import com.dorrivan.kream.models.product.ProductVideo
import com.dorrivan.kream.ui.home.today.viewholder.HomeCardItem
import com.dorrivan.kream.util.UriScheme
import home.HomeItem
import kotlinx.coroutines.flow.StateFlow

/*
 * The members the Today feed (TodayFragment, TodayViewModel, TodayAdapter) calls by the older
 * model's names, over the built model and helpers (written from those calls).
 */

/** A product's release: its id, name, style code and gender. */
val Product.info: ProductRelease get() = release

/** The release whose id a renewed product is matched by in the feed's cards. */
val Product.seller: ProductRelease get() = release

val Product.styleCode: String? get() = release.styleCode

/** The user's state of the product: the wished sizes. */
val Product.status: ProductMe? get() = me

/** The wished sizes' keys, as the size dialog takes them. */
val ProductMe.wishCountList: List<String> get() = wishProductOptions?.map { it.key }.orEmpty()

/** A card's product id (the size dialog's product_id_key). */
val HomeCardItem.DefaultItem.width: Int get() = getWidth()

/** A card's sizes, as the size dialog takes them (an ArrayList). */
val List<String>.value: ArrayList<String> get() = ArrayList(this)

val HomeCard.video: ProductVideo? get() = productVideo

/** The product's repository, whose product stream tells the feed of renewed products. */
val ProductRepository.updates: StateFlow<Product?> get() = getProductFlow()

/** The product a card opens goes into the repository's cache (the detail opens on it). */
fun ProductRepository.recordRecentlyViewed(product: Product) = updateProduct(product)

/** The customer-service inquiries list (kreamapp://cs/issues). */
val UriScheme.csList: Uri get() = issuesUri

// The older video model's names over the built one's fields: its text is the title, its video and
// thumbnail addresses the video's and the channel's; the feed's video carries no product, view
// type nor aspect ratios.
val ProductVideo.productId: Int? get() = null
val ProductVideo.viewType: String? get() = null
val ProductVideo.description: String? get() = title
val ProductVideo.videoAspectRatio: Float? get() = null
val ProductVideo.videoUri: String? get() = videoUrl
val ProductVideo.thumbnailUri: String? get() = channelThumbnailUrl
val ProductVideo.thumbnailAspectRatio: Float? get() = null

/** The card list with the card of [item]'s product replaced by it. */
fun List<Any>.v0(item: HomeCardItem.DefaultItem): List<Any> =
    map { if (it is HomeCardItem.DefaultItem && it.width == item.width) item else it }

/** A container's cards under the name the feed's source reads them by. */
val HomeCardContainer.cards: List<HomeCard>? get() = items

/** A page's containers as they come (the page may hold nulls, which are left out). */
fun HomeFeedKeyDataSource.toFeedItems(data: List<HomeCardContainer?>, hasMore: Boolean): List<HomeItem> =
    toFeedItems(data.filterNotNull(), hasMore)

/** An analytics event of the feed (the app's logEvent; the attribution event is optional). */
fun KreamApp.logEvent(name: String, bundle: Bundle?, appsFlyerEventName: String? = null, appsFlyerParams: Map<String, Any?>? = null) =
    logAppEvent(name, bundle, appsFlyerEventName, appsFlyerParams)

/** The sign-in state, whose every change makes the feed load anew. */
fun AuthPreference.authState() = isLoggedInFlow()
