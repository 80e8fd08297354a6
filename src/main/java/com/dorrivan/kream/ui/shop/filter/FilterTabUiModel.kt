package com.dorrivan.kream.ui.shop.filter

/** 필터 종류 */
data class FilterTabUiModel(
    /** 필터 종류 명칭 */
    val title: String?,
    /** 필터 종류별 개수 */
    val count: Int,
    /** 필터 종류별 key 값 */
    val key: String,
    /** 뷰페이져 등에서 사용할 itemId */
    val itemId: Long
) {
    fun getTabCount(): Int = count

    /**
     * Used as the pager's fragment id, so each tab needs a unique one.
     */
    fun getTabItemId(): Long = itemId

    fun getTabKey(): String = key

    fun getTabTitle(): String? = title
}
