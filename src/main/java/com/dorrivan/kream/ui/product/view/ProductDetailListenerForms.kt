package com.dorrivan.kream.ui.product.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import com.dorrivan.kream.models.common.ButtonActionKey
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDetailFooter
import com.dorrivan.kream.tracker.util.clickBanner
import com.dorrivan.kream.tracker.util.clickContentCard
import com.dorrivan.kream.tracker.util.trackClickAnchorTab
import com.dorrivan.kream.tracker.util.trackClickBrand
import com.dorrivan.kream.tracker.util.trackClickStylePost
import com.dorrivan.kream.ui.product.ProductDetailRow
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.ui.product.view.item.ProductRecommendHeaderView
import com.dorrivan.kream.ui.social.SocialArgs
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/*
 * Written from their callers: the detail list's listeners in this package call the view model,
 * read the rows and models and draw the recommend header in these forms; they hand on to the
 * declared ones.
 */

/** A link opened with the app bar of the in-app browser (a link of this app opens through UriScheme). */
fun ProductDetailViewModel.navigateWeb(url: String, isToolbar: Boolean) = navigateWeb(url = url, isInternalDeeplink = isToolbar)

fun ProductDetailViewModel.handleButtonAction(
    buttonActionType: ButtonActionType?,
    key: String?,
    parameters: List<ButtonActionParameter>?,
    eventSource: String,
) = handleButtonAction(buttonActionType, key, parameters, eventSource)

fun ProductDetailViewModel.handleButtonAction(
    buttonActionType: ButtonActionType?,
    key: String?,
    parameters: List<ButtonActionParameter>?,
    eventSource: String,
    index: Int,
) = handleButtonAction(buttonActionType, key, parameters, eventSource, index)

/** A style post of the reviews row: the product's style feed opened at that post. */
fun ProductDetailViewModel.navigateProductFeed(socialPostId: Int?, socialPostImageId: Int?) = intent {
    postSideEffect(
        com.dorrivan.kream.ui.product.ProductEvent2.OpenSocial(
            SocialArgs.ProductFeed(
                productId = state.productId,
                selectedPostId = socialPostId ?: -1,
                selectedImageId = socialPostImageId ?: -1,
                sort = "featured",
            )
        )
    )
}

fun ProductDetailViewModel.logAnalyticsEvent(eventName: String, params: Bundle?) = logAnalyticsEvent(eventName, params)

fun ProductDetailViewModel.logAmplitudeEvent(event_Name: String, properties: Map<String, Any?>) = logAmplitudeEvent(event_Name, properties)

// The rows' and models' fields as the listeners read them
val ProductDetailRow.ProductRecommendItem.productValue: Product get() = product
val ProductDetailRow.ProductRecommendItem.headerTitleValue: String? get() = headerTitle
val ProductDetailRow.ProductRecommendHeader.headerValue: com.dorrivan.kream.models.recommend.ProductRecommendHeader get() = header
val com.dorrivan.kream.models.recommend.ProductRecommendHeader.subtitle: String? get() = description
val ProductDetailRow.ProductDisplayProfile.brandNameValue: String? get() = brandName
val ProductDetailRow.ProductDisplayProfile.brandIdValue: Int? get() = brandId
val ProductDetailFooter.titleValue: String? get() = title
val ButtonActionParameter.keyOrNull: ButtonActionKey? get() = key

/** The tab index a detail button selects. */
fun MutableIntState.setTabIndex(index: Int) {
    intValue = index
}

/** The recommend rows' header: its link opens the header's page. */
@Composable
fun ProductRecommendHeaderView(title: String?, subTitle: String?, onLinkClick: (String) -> Unit) =
    ProductRecommendHeaderView(modifier = Modifier, title = title, subtitle = subTitle, onItemSelected = onLinkClick)

// The tracker helpers in the forms the listeners call them (the declared ones are imported; these take their arguments)

/** A brand's click (the detail's brand shortcut and brand profile), as trackClickBrand logs it. */
fun analytics.EventTracker.trackClickBrand(screenName: String, cellCategory: com.dorrivan.kream.models.product.BrandType, brandName: String, clickPosition: Int) =
    trackClickBrand(screenName = screenName, brandType = cellCategory, brandName = brandName, index = clickPosition)

fun analytics.EventTracker.trackClickBrand(eventSource: String, brandType: com.dorrivan.kream.models.product.BrandType, brandName: String, brandId: Int?) =
    trackClickBrand(screenName = eventSource, brandType = brandType, brandName = brandName, brandId = brandId)

/** A banner-like link of the detail (a container or a footer): clickBanner with its destination as the image. */
fun analytics.EventTracker.clickBanner(screenName: String, destinationUrl: String?, type: String, slot: Int, category: String?) =
    clickBanner(screenName = screenName, imageUrl = destinationUrl, bannerType = type, index = slot, title = category)

/** An exhibition card of the detail. */
fun analytics.EventTracker.clickContentCard(eventType: String, productId: String?, contentIndex: Int, categoryName: String?) =
    clickContentCard(screenName = eventType, screenQueryId = productId, index = contentIndex, title = categoryName)

fun analytics.EventTracker.trackClickAnchorTab(productId: Int, tabName: String, eventSource: String) =
    trackClickAnchorTab(productId = productId, tabTitle = tabName, screenName = eventSource)

/** A style post of the detail's reviews row. */
fun analytics.EventTracker.trackClickStylePost(screenName: String, socialPostId: Int?, postType: com.dorrivan.kream.models.social.PostType?, clickPosition: Int) =
    trackClickStylePost(screenName = screenName, postId = socialPostId, type = postType, index = clickPosition)
