/*
 * Defines the closed set of one-off signals sent to the tagged-products UI. They cover list scroll
 * and refresh display, messages, a removed post, and navigation targets.
 */
package com.dorrivan.kream.ui.social.product.tagged

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface TaggedProductsEvent {
    data object ScrollReset : TaggedProductsEvent
    data class  ShowSwipeRefresh(val show: Boolean) : TaggedProductsEvent
    data class SubGroupChanged(val subGroupId: Int?) : TaggedProductsEvent
    data class ShowToast(val message: String) : TaggedProductsEvent
    data class SocialPostDeleted(val deletedPost: SocialPost) : TaggedProductsEvent
    data class NavigateSocialFeed(val socialArgs: SocialArgs) : TaggedProductsEvent
    data object NavigateLoginSignup : TaggedProductsEvent
    /**
     * Only the screen name may be null. The write type is always required to build this event.
     */
    data class NavigatePost(
        val ampScreenName: String?,
        val ampStyleWriteType: String
    ) : TaggedProductsEvent
}
