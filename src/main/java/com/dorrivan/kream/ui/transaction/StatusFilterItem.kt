package com.dorrivan.kream.ui.transaction

/**
 * 주문 상태 필터 아이템
 *
 * @param name 상태 이름
 * @param textColor 표기 텍스트 색상
 * @param status 상태 값
 * @param selected 선택된 요소인지 여부
 */
data class StatusFilterItem(
    val displayName: String?,
    val colorValue: String?,
    val statusLabel: String?,
    val isActive: Boolean
)
