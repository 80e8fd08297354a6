package com.dorrivan.kream.ui.shop.feed

import android.os.Bundle
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.SortingChoice

/**
 * Every screen event is one of the types below. Because the interface is sealed, a `when` without
 * an else branch must cover each subtype, so adding an intent breaks compilation until every such
 * `when` handles it. Data classes compare by value, and the login event is one shared object.
 */
sealed interface ShopFeedAction {
    /** 업데이트된 상품의 위시 관련 정보 전달 */
    data class WishUpdated(val productId: Int, val options: List<ProductOption>) : ShopFeedAction

    /** 상품 리스트 새로고침 */
    data class Refresh(
        val tabKey: String,
        val sort: String?,
        val filters: Map<String, String>,
        val quick: Boolean
    ) : ShopFeedAction

    /**
     * 위시 리스트에 상품 추가
     */
    data class ShowAddWishBottomSheet(val product: Product, val ampParam: HashMap<String, Any>): ShopFeedAction

    /**
     * 위시 추가 스낵바 표시
     */
    data class ShowAddWishSnackBar(val snackBarItem: SnackBarItem) : ShopFeedAction

    /**
     * 정렬 변경 다이얼로그 호출
     */
    data class ShowSortDialog(val current: SortingChoice, val sortingChoices: List<SortingChoice>) : ShopFeedAction

    /**
     * 필터 화면 이동
     */
    data class NavigateProductFilter(val bundle: Bundle) : ShopFeedAction

    /**
     * 상품 상세 화면 이동
     */
    data class NavigateProductDetail(val productId: Int, val option: String?) : ShopFeedAction

    /**
     * 상품 정보 피드 화면 이동
     */
    data class NavigateProductFeed(val productId: Int) : ShopFeedAction

    /** 상품 정보 변경  */
    data class ProductChanged(val product: Product) : ShopFeedAction

    /** 웹 링크 이동  */
    data class WebScheme(val url: String) : ShopFeedAction

    /** 로그인/회원가입 화면 이동 */
    data object NavigateLoginSignup : ShopFeedAction
}
