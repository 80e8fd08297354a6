/*
 * Defines the closed set of events the product feed screen reacts to, covering app bar and
 * floating button changes, navigation targets and a style notice dialog. Because the interface is
 * sealed, a when over ProductFeedEvent can be exhaustive without an else branch.
 */
package com.dorrivan.kream.ui.social.product

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.data.social.SocialVideoOnly
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.StyleNotice
import com.dorrivan.kream.ui.product.ProductDetailArgs

sealed interface ProductFeedEvent {
    @StabilityInferred(parameters = 1)
    data class AppBarExpanded(val expanded: Boolean, val animate: Boolean) : ProductFeedEvent

    @StabilityInferred(parameters = 1)
    data class FabShowChanged(val show: Boolean) : ProductFeedEvent

    @StabilityInferred(parameters = 1)
    data class NavigatePostAction(val productId: Int) : ProductFeedEvent

    @StabilityInferred(parameters = 0)
    data class NavigateProductDetail(val productDetailArgs: ProductDetailArgs) : ProductFeedEvent

    /**
     * post may be null, so handlers must not assume that a post comes with kicksArgs.
     */
    @StabilityInferred(parameters = 0)
    data class NavigateKicks(val kicksArgs: SocialVideoOnly, val post: SocialPost?) : ProductFeedEvent

    @StabilityInferred(parameters = 1)
    data object NavigateLoginSignup : ProductFeedEvent

    @StabilityInferred(parameters = 1)
    data class FabStateChanged(val fabExpanded: Boolean) : ProductFeedEvent

    @StabilityInferred(parameters = 0)
    data class ShowStyleNoticeDialog(val styleNotice: StyleNotice) : ProductFeedEvent
}
