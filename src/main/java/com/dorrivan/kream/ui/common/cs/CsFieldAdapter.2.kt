/*
 * Builds the list adapter for CS form fields from a fixed set of delegates, each handling one kind
 * of CsFieldItem. Each optional callback goes to the delegates that use it. Some callbacks are
 * shared: onTextChanged reaches three delegates and onAction reaches four. A callback left null is
 * passed on as null.
 */
package com.dorrivan.kream.ui.common.cs

import com.dorrivan.kream.models.cs.Options
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate

class CsFieldAdapter(
    onTextChanged: ((String, String) -> Unit)? = null,
    onInputChanged: ((String) -> Unit)? = null,
    onOptionsChanged: ((Int, List<String>) -> Unit)? = null,
    onOptionSelected: ((String, String, List<Options>) -> Unit)? = null,
    onValueChanged: ((String) -> Unit)? = null,
    onAction: (() -> Unit)? = null,
    onKeyChanged: ((String, String) -> Unit)? = null,
    onReasonChanged: ((String) -> Unit)? = null,
    onOptionsUpdated: ((String, String, List<Options>) -> Unit)? = null,
) : ListAdapterDelegate<CsFieldItem>(
    ItemComparatorDiffCallback { oldItem: CsFieldItem, newItem: CsFieldItem -> oldItem == newItem },
    arrayOf(
        imageItemDelegate(onValueChanged),
        horizontalAdItemDelegate(),
        singleButtonItemDelegate(onAction),
        singleTextInputItemDelegate(onTextChanged),
        twinCheckBoxItemDelegate(onAction),
        singleListSpinnerItemDelegate(
            onTextChanged,
            onInputChanged,
            onOptionsChanged
        ),
        doubleListSpinnerItemsDelegate(onOptionSelected),
        copiedDepositionItemDelegate(onAction),
        copiedRefundItemDelegate(onAction),
        textEntryItemDelegate(onTextChanged),
        doubleButtonItemsDelegate(
            onKeyChanged,
            onReasonChanged
        ),
        horizontalListItemDelegate(),
        footerItemDelegate(onOptionsUpdated)
    )
)
