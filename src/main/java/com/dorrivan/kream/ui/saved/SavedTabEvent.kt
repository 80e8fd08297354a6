/*
 * Lists, as a sealed set, the saved tab's one-off events: showing a wish bottom sheet, snack bar
 * or sort dialog, moving to search, feeds, a URI scheme, product or raffle detail or login, and
 * reporting removed wishes, brands, posts or raffle entries. Because it is sealed, a when over it
 * can cover every case without an else branch.
 */
package com.dorrivan.kream.ui.saved

import android.net.Uri
import android.os.Bundle
import com.dorrivan.kream.data.social.SocialVideoOnly
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.LightweightProduct
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface SavedTabEvent {

    /**
     * 위시 적립 바텀시트 보여주기
     */
    data class ShowAddWishBottomSheet(
        val lightweightProduct: LightweightProduct,
        val ampParam: HashMap<String, Any>
    ) : SavedTabEvent

    /**
     * 위시 적립 완료 스낵바 보여주기
     */
    data class ShowAddWishSnackBar(val snackBarItem: SnackBarItem) : SavedTabEvent

    /**
     * 정렬 다이얼로그 보여주기
     */
    data class ShowSortDialog(
        val current: SortingChoice,
        val sortingChoices: List<SortingChoice>
    ) : SavedTabEvent

    /**
     * 검색 하기
     */
    data class NavigateSearch(val uri: Uri) : SavedTabEvent

    /**
     * Kicks Feed 이동
     */
    data class NavigateKicks(
        val kicksArgs: SocialVideoOnly,
        val post: SocialPost?
    ) : SavedTabEvent

    /**
     * Social Feed 이동
     */
    data class NavigateSocialFeed(val socialArgs: SocialArgs) : SavedTabEvent

    /**
     * URI Scheme 이동
     */
    data class NavigateUriScheme(val uri: Uri) : SavedTabEvent

    /**
     * 상품 상세  이동
     */
    data class NavigateProductDetail(val bundle: Bundle) : SavedTabEvent

    /**
     * Carries no data, so each use is the same single object and needs no fields to compare.
     */
    data object BackToSavedTab : SavedTabEvent

    /**
     * 로그인/회원가입으로 이동
     */
    data object NavigateLoginSignup : SavedTabEvent

    /**
     * Names the removed wish by product id and option together, so two options of one product give
     * distinct events.
     */
    data class WishRemoved(val productId: Int, val option: ProductOption) : SavedTabEvent


    /**
     * Saved brands are named here by brand name, not by a numeric id.
     */
    data class SaveBrandRemoved(val brandName: String) : SavedTabEvent

    data class SavePostRemoved(val postId: Int) : SavedTabEvent

    /**
     * Raffle entries are keyed by product id, the same key NavigateRaffleDetail carries.
     */
    data class RaffleRemoved(val productId: Int) : SavedTabEvent

    data class NavigateRaffleDetail(val productId: Int) : SavedTabEvent


}
