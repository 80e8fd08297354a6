/*
 * Defines the one-shot effects the product feed grid screen can emit as subtypes of one sealed
 * interface: a toast, a swipe-refresh indicator toggle, navigation to the post list, the social
 * feed or login/signup, a start-destination change, and like or post updates.
 */
package com.dorrivan.kream.ui.social.product.grid

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.social.SocialArgs

/**
 * Because the interface is sealed, a when over these effects can be exhaustive, and each new
 * subtype must be handled wherever effects are consumed.
 */
sealed interface ProductFeedGridEffect {

    @StabilityInferred(parameters = 1)
    data class ShowToast(
        val message: String
    ) : ProductFeedGridEffect


    @StabilityInferred(parameters = 1)
    data class ShowSwipeRefresh(
        val show : Boolean
    ) : ProductFeedGridEffect


    @StabilityInferred(parameters = 1)
    data class NavigateProductFeedList (
        val postId : Int,
        val isPopUpTo : Boolean
    ) : ProductFeedGridEffect


    @StabilityInferred(parameters = 0)
    data class NavigateSocialFeed (
        val socialArgs: SocialArgs
    ) : ProductFeedGridEffect


    @StabilityInferred(parameters = 1)
    data class StartDestinationChanged(
        val postId: Int,
    ) : ProductFeedGridEffect


    @StabilityInferred(parameters = 1)
    data object NavigateLoginSignup : ProductFeedGridEffect


    /**
     * likeCount is nullable, so a receiver must handle an update that carries the like flag
     * without a count.
     */
    @StabilityInferred(parameters = 1)
    data class LikeChanged(
        val postId : Int,
        val likeCount : Long?,
        val isLiked : Boolean
    ) : ProductFeedGridEffect


    @StabilityInferred(parameters = 0)
    data class SocialPostUpdated(
        val updatedPost: SocialPost
    ) : ProductFeedGridEffect
}
