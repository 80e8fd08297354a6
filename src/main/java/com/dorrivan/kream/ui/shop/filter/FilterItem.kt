package com.dorrivan.kream.ui.shop.filter

import com.dorrivan.kream.models.product.ShortcutItem

/**
 * One filter option; the differ treats two items as unchanged when key and value match, ignoring
 * name, selection and other fields.
 */
data class FilterItem(
    /** 필터 item key값 */
    val itemKey: String,
    /** 필터 item 표시용 명칭 */
    val displayName: String?,
    /** 필터 item value */
    val itemValue: String,
    /** 선택 여부 (기본 값: false) */
    val isSelected: Boolean = false,
    /** 여러 종류 중복선택 가능 여부 (기본 값: false) */
    val isMultipleChoiceEnabled: Boolean = false,
    val choiceKeys: Set<String>? = null,
    val shortcut: ShortcutItem? = null,
) {
    fun isSelectedState(): Boolean = isSelected
}
