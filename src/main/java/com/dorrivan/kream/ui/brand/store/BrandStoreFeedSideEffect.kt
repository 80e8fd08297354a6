package com.dorrivan.kream.ui.brand.store

import android.os.Bundle
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.PaginatedBrandStoreTab
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialArgs

/**
 * What a brand store tab's feed (BrandStoreFeedViewModel) asks its screen to do, written from the
 * cases BrandStoreFeedFragment handles: open a product, the login, a product's styles, the wish
 * sheet, a snack bar, the sort choices, the filter sheet, a link, the store's tabs with a tab's
 * result, a product's wish change.
 */
sealed interface BrandStoreFeedSideEffect {
    data class NavigateDetail(val navArgs: ProductDetailArgs) : BrandStoreFeedSideEffect
    data object NavigateLoginSignUp : BrandStoreFeedSideEffect
    data class NavigateSocialView(val args: SocialArgs) : BrandStoreFeedSideEffect
    class ShowBottomSheetWishAdd(val extra: Bundle) : BrandStoreFeedSideEffect
    data class ShowCustomSnackBar(val item: SnackBarItem) : BrandStoreFeedSideEffect
    data class ShowFilterBottomSheet(val selected: SortingChoice, val sortingChoices: List<SortingChoice>) : BrandStoreFeedSideEffect
    class ShowProductFilterBottomSheet(val args: Bundle) : BrandStoreFeedSideEffect
    data class WebNavigate(val url: String) : BrandStoreFeedSideEffect
    data class DiscoverNavigate(val brandId: Result<PaginatedBrandStoreTab>) : BrandStoreFeedSideEffect
    data class UpdateWish(val productId: Int, val options: List<ProductOption>) : BrandStoreFeedSideEffect
}
