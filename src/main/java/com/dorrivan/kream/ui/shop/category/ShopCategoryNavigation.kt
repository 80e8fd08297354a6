/*
 * Lists the one-shot navigation and UI events the category screen can emit. Each variant carries
 * what its destination needs: sort choices, an argument bundle, a product id or a snackbar item.
 */
package com.dorrivan.kream.ui.shop.category

import android.os.Bundle
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.SortingChoice

sealed interface ShopCategoryNavigation {
    data class ShowSortDialog(
        val current: SortingChoice,
        val sortingChoices: List<SortingChoice>
    ) : ShopCategoryNavigation

    data class NavigateProductFilter(
        val bundle: Bundle
    ) : ShopCategoryNavigation

    /**
     * Carries no data, so a single object instance is enough.
     */
    data object NavigateLoginSignup : ShopCategoryNavigation

    data class NavigateProductDetail(val productId: Int) : ShopCategoryNavigation

    data class ShowAddWishBottomSheet(val bundle: Bundle) : ShopCategoryNavigation

    data class ShowAddWishSnackBar(val snackBarItem: SnackBarItem) : ShopCategoryNavigation

    data class NavigateProductFeed(val productId: Int) : ShopCategoryNavigation
}
