package com.dorrivan.kream.ui.shop.filter

import com.dorrivan.kream.models.product.ShortcutItem

/**
 * One filter option; the differ treats two items as unchanged when key and value match, ignoring
 * name, selection and other fields.
 */
data class FilterItem(
    /** 필터 item key값 */
    val key: String,
    /** 필터 item 표시용 명칭 */
    val name: String?,
    /** 필터 item value */
    val value: String,
    /** 선택 여부 (기본 값: false) */
    val selected: Boolean = false,
    /** 여러 종류 중복선택 가능 여부 (기본 값: false) */
    val multipleChoice: Boolean = false,
    val choiceKeySet: Set<String>? = null,
    val shortcutItem: ShortcutItem? = null,
) {
    fun getChoiceKeys(): Set<String>? = choiceKeySet

    fun getItemKey(): String = key

    fun isMultipleChoiceEnabled(): Boolean = multipleChoice

    fun getDisplayName(): String? = name

    fun isSelectedState(): Boolean = selected

    fun getShortcut(): ShortcutItem? = shortcutItem

    fun getItemValue(): String = value
}
