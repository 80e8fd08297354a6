/*
 * Declares a closed set of action values, each either a data class holding only its payload or a
 * singleton object when no payload is needed; because the interface is sealed, a `when` over an
 * action can cover every case without an else branch.
 */
package com.dorrivan.kream.ui.search.result

import android.net.Uri
import android.os.Bundle
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.models.search.SearchEventProperties
import com.dorrivan.kream.ui.search.SearchCompleteLog

sealed interface SearchProductAction {
    data class NavigateProductFilter(
        val bundle: Bundle
    ) : SearchProductAction

    /**
     * Holds the selected choice together with the full list, so whoever handles it has both
     * without a second lookup.
     */
    data class ShowSortDialog(
        val current: SortingChoice,
        val sortingChoices: List<SortingChoice>
    ) : SearchProductAction

    data class ShowAddWishBottomSheet(
        val bundle: Bundle
    ) : SearchProductAction

    data class NavigateProductFeed(
        val productId: Int
    ) : SearchProductAction

    data class NavigateProductDetail(
        val productId: Int
    ) : SearchProductAction

    data class NavigateRelatedProduct(
        val productId: Int
    ) : SearchProductAction

    /**
     * searchEventProperties may be null, so handlers must cope with its absence.
     */
    data class OnPageLoaded(
        val searchCompleteLog: SearchCompleteLog,
        val searchEventProperties: SearchEventProperties?
    ) : SearchProductAction

    /**
     * Being a data object, it has a readable toString, and equality holds for every reference to
     * it.
     */
    data object NavigateLoginSignup : SearchProductAction

    data class ShowAddWishSnackBar(
        val snackBarItem: SnackBarItem
    ) : SearchProductAction

    data class WishUpdated(
        val productId: Int,
        val options: List<ProductOption>
    ) : SearchProductAction

    data class ProcessUriScheme(
        val uri: Uri
    ) : SearchProductAction

    data object ScrollTop : SearchProductAction

    data class ProductChanged(
        val product: Product
    ) : SearchProductAction
}
