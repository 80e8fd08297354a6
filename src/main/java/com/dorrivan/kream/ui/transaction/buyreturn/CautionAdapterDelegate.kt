/*
 * Specializes ListAdapterDelegate for plain strings, passing the given diff callback and delegate
 * array unchanged to the base class.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate

class CautionAdapterDelegate(
    comparator: ItemComparatorDiffCallback<String>,
    delegates: Array<AdapterDelegate<List<String>>>,
)  : ListAdapterDelegate<String>(
    diffCallback = comparator,
    delegates = delegates
)
