package com.dorrivan.kream.ui.shop

import android.net.Uri

/**
 * Sealed, so an exhaustive `when` over these events must handle each subtype declared here.
 */
sealed interface ShopNavigation {
    /**
     * 이동할 탭의 id 값을 파라미터로 가지고 있는 데이터 클래스
     */
    data class NavigateTab constructor(val tabId: Int, val clearBackStack: Boolean) : ShopNavigation

    /**
     * product detail 화면 이동 시 필요한 값
     */
    data class NavigateProductDetail constructor(val productId: Int, val option: String?) : ShopNavigation

    data class NavigateInventory95Detail constructor(val inventoryId: Int) : ShopNavigation

    /**
     * Unlike NavigateProductDetail, option is non-null here.
     */
    data class NavigateInventory95List constructor(val productId: Int, val option: String) : ShopNavigation

    data class NavigateSearch constructor(val uri: Uri?) : ShopNavigation

    data class NavigateWeb constructor(val url: String) : ShopNavigation

    /**
     * Carries a flag rather than a destination.
     */
    data class ShowProgressBar constructor(val show: Boolean) : ShopNavigation

    /**
     * 카테고리 페이지 이동 시
     * 원하는 탭 key 값만 전달할 수 있도록 구현함
     */
    data class NavigateCategoryPage constructor(val tabKey: String?) : ShopNavigation
}
