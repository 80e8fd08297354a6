/*
 * Sealed set of events the brand feed sends to its screen: navigation carrying a string, a bundle,
 * typed product or social args, or any object; a login or sign-up prompt; a snackbar; a sorting
 * picker; and a wish update. Because the interface is sealed, a `when` over it can be exhaustive.
 */
package com.dorrivan.kream.ui.brand.feed

import android.os.Bundle
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface BrandFeedEvent {
    class NavigateWithString(val text: String) : BrandFeedEvent
    class NavigateWithBundle(val bundle:Bundle): BrandFeedEvent

    class NavigateWithExtras(val bundle: Bundle) : BrandFeedEvent

    class NavigateProductDetail(val args: ProductDetailArgs) : BrandFeedEvent

    class NavigateSocial(val args: SocialArgs) : BrandFeedEvent

    class NavigateWithObject(val value: Any): BrandFeedEvent

    data object NavigateLoginSignUp: BrandFeedEvent

    class ShowSnackBar(val item: SnackBarItem) : BrandFeedEvent

    /**
     * Carries both the current choice and the full list, so the picker can be built from this
     * event alone.
     */
    class ShowSortingOptions(val selected: SortingChoice, val choices: List<SortingChoice>) :
        BrandFeedEvent

    /**
     * This is a data class, so two updates with the same product id and equal options compare
     * equal.
     */
    data class WishUpdated(val productId: Int, val options: List<ProductOption>) : BrandFeedEvent

}
