/*
 * Sealed set of one-off effects for the brand store screen, each carrying what a handler needs to
 * show a message, open another screen or a sort picker, or report a wish change.
 */
package com.dorrivan.kream.ui.brand.store

import android.os.Bundle
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface BrandStoreEffect {
    class ShowSnackBar(val snackBarItem: SnackBarItem) : BrandStoreEffect

    class NavigateToPath(val path: String) : BrandStoreEffect

    class NavigateProductDetail(val productDetailArgs: ProductDetailArgs) : BrandStoreEffect

    /**
     * Only WishUpdated and the login object compare by value, so two WishUpdated with equal id and
     * options are equal, while the other effects compare by identity.
     */
    data class WishUpdated(
        val productId: Int,
        val options: List<ProductOption>
    ) : BrandStoreEffect

    class NavigateExtras(val extras: Bundle) : BrandStoreEffect

    class NavigateSocial(val socialArgs: SocialArgs) : BrandStoreEffect

    class ShowSortingChoices(
        val sortingChoice: SortingChoice,
        val sortingChoices: List<SortingChoice>
    ) : BrandStoreEffect

    class NavigateBundle(val bundle: Bundle) : BrandStoreEffect

    data object NavigateLoginSignUp : BrandStoreEffect

    class NavigatePayload(val payload: Any) : BrandStoreEffect
}
