/*
 * Defines buying-list actions; the only one opens a status filter dialog with a Bundle.
 */
package com.dorrivan.kream.ui.transaction.buy

import android.os.Bundle

sealed interface BuyingListAction {
    data class ShowStatusFilterDialog(val bundle: Bundle) : BuyingListAction
}
