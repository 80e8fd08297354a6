/*
 * One-off events posted by the review screen, such as opening address settings.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive

import com.dorrivan.kream.models.user.UserAddress

sealed class BuyReviewEvent{
    data class NavigateSettingAddress(val address: UserAddress):BuyReviewEvent()
}
