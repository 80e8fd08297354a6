/*
 * Holds one category tab's key, logging key, title and selection flag, with equality and hashing
 * built from all four fields, so two items with the same key compare unequal when their selection
 * differs.
 */
package com.dorrivan.kream.ui.shop.category

data class CategoryTabItem(
    val key: String,
    val loggingKey: String?,
    val title: String?,
    var selected: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        return (other as? CategoryTabItem)?.key == key
                && other.loggingKey == loggingKey
                && other.title == title
                && other.selected == selected
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // Null fields contribute 0, mixed in with the usual multiplier 31.
        result = 31 * result + (loggingKey?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        return "CategoryTabUiModel(key=$key, loggingKey=$loggingKey, title=$title, selected=$selected)"
    }
}
