package com.dorrivan.kream.ui.transaction

import app.ui.stable.StableTagItem
import com.dorrivan.kream.models.common.ButtonActionType

/**
 * These are the rows of the transaction list. Being sealed, every when over this type must handle
 * each kind.
 */
sealed interface TransactionListItem {

    data class EmptyItem(val tradeType: TradeType) : TransactionListItem

    data class TransactionItem(
            val id: Int,
            val imageUrl: String?,
            val imageBgColor: String,
            val imageTag: StableTagItem?,
            val bgColor: String,
            val tag: StableTagItem?,
            val title: String?,
            val description: String?,
            val secondaryColumnTitle: CharSequence?,
            val secondaryColumnTitleColor: String,
            val secondaryColumnBold: Boolean,
            val lastColumnTitle: CharSequence?,
            val lastColumnTitleColor: String,
            val lastColumnTitleBold: Boolean,
            val lastColumnDescription: CharSequence?,
            val lastColumnDescriptionColor: String,
            val lastColumnActionType: ButtonActionType?,
            val lastColumnActionValue: String?,
            val lastColumnDescriptionUnderline: Boolean,
            val lastColumnActionObject: Any?
    ) : TransactionListItem

    /**
     * hasSort is true only when sort is set. A filter with no sort still reports false.
     */
    data class SortItem(
            val tradeType: TradeType,
            val sort: TransactionSorting? = null,
            val filter: String? = null
    ) : TransactionListItem {
        val hasSort: Boolean
            get() = sort != null
    }
}
