/*
 * Defines the closed set of row kinds for a transaction list: an empty-state row, a transaction
 * row and a sort/filter header row. Each kind is a data class, so rows compare by value. Each one
 * also has a companion invoke overload, which lets callers construct it with different parameter
 * names while still producing the same data class.
 */
package com.dorrivan.kream.ui.transaction

import app.ui.stable.StableTagItem
import com.dorrivan.kream.models.common.ButtonActionType

sealed interface TransactionListItem {

    /**
     * Marks a list with no transactions for the given trade type.
     */
    data class EmptyItem(val tradeType: TradeType) : TransactionListItem {
        /** The selling list's call form (SellingPagingSource names the trade type `type`). */
        companion object {
            /**
             * A call such as EmptyItem(type = t) resolves here and simply forwards to the
             * constructor.
             */
            operator fun invoke(type: TradeType) = EmptyItem(type)
        }
    }

    /**
     * One transaction row with an image, tags, a title/description and two right-hand columns. The
     * last column can also carry a clickable description described by an action type, value and
     * arbitrary object.
     */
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
    ) : TransactionListItem {
        /** The selling list's call form: SellingPagingSource names the columns by position. */
        companion object {
            /**
             * Arguments map by position onto the constructor: subtitle→description,
             * columnTitle1→secondaryColumn, columnTitle2→lastColumnTitle,
             * columnTitle3→lastColumnDescription, columnTitle3Label→lastColumnActionValue,
             * columnTitle3Underline→lastColumnDescriptionUnderline, extra→lastColumnActionObject.
             */
            operator fun invoke(
                id: Int, imageUrl: String?, imageBgColor: String, imageTag: StableTagItem?, bgColor: String,
                tag: StableTagItem?, title: String?, subtitle: String?,
                columnTitle1: CharSequence?, columnTitle1Color: String, columnTitle1Bold: Boolean,
                columnTitle2: CharSequence?, columnTitle2Color: String, columnTitle2Bold: Boolean,
                columnTitle3: CharSequence?, columnTitle3Color: String, columnTitle3ActionType: ButtonActionType?,
                columnTitle3Label: String?, columnTitle3Underline: Boolean, extra: Any?
            ) = TransactionItem(
                id, imageUrl, imageBgColor, imageTag, bgColor, tag, title, subtitle,
                columnTitle1, columnTitle1Color, columnTitle1Bold, columnTitle2, columnTitle2Color, columnTitle2Bold,
                columnTitle3, columnTitle3Color, columnTitle3ActionType, columnTitle3Label, columnTitle3Underline, extra
            )
        }
    }

    /**
     * The header row above a list, holding the current sorting and selected filter; both default
     * to null.
     */
    data class SortItem(
            val tradeType: TradeType,
            val sort: TransactionSorting? = null,
            val filter: String? = null
    ) : TransactionListItem {
        /**
         * Depends only on sort, so a row with a filter but no sorting still reports false.
         */
        val hasSort: Boolean
            get() = sort != null

        /** The selling list's call form (SellingPagingSource's names for the same fields). */
        companion object {
            /**
             * popupItemSelected becomes filter.
             */
            operator fun invoke(type: TradeType, sorting: TransactionSorting?, popupItemSelected: String?) =
                SortItem(type, sorting, popupItemSelected)
        }
    }
}
