/*
 * Holds the my-page state: the current user, optional purchase, sell, portfolio, social and
 * inventory summaries, shortcut items and paged social items, plus two values read from the
 * app-wide config.
 */
package com.dorrivan.kream.ui.my

import androidx.compose.runtime.Stable
import androidx.paging.PagingData
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.my.MySellSummary
import com.dorrivan.kream.models.my.PortfolioSummary
import com.dorrivan.kream.models.my.PurchaseSummary
import com.dorrivan.kream.models.seller.InventoryCount
import com.dorrivan.kream.models.social.SocialUserSummary
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.ui.my.shop.ShoppingInfoItem2
import com.dorrivan.kream.ui.social.feed.SocialItem
import kotlinx.collections.immutable.ImmutableList

@Stable
data class MyState(
    val me: User?,
    val shoppingInfoItems: ImmutableList<ShoppingInfoItem2.ShoppingInfoShortcutItem>? = null,
    val purchaseSummary: PurchaseSummary? = null,
    val mySellSummary: MySellSummary? = null,
    val portfolioSummary: PortfolioSummary? = null,
    val socialUserSummary: SocialUserSummary? = null,
    val inventoryCount: InventoryCount? = null,
    val pagingData: PagingData<SocialItem> = PagingData.empty()
) {
    /**
     * Getters are outside the constructor, so equals and copy ignore them; each access rereads the
     * config, and a null config yields null.
     */
    val kreamPhone get() = KreamApp.instance.configRepository.config?.kreamPhone

    val customerCenterDescription get() = KreamApp.instance.configRepository.config?.customerCenterDescription
}
