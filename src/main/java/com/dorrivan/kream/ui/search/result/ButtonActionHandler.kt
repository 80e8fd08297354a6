/*
 * Adapts a two-argument button callback from a related-products item into two fragment calls. It
 * first hands the action type and id to handleButtonAction, then logs a search button click for
 * that item.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.tracker.util.trackSearchButtonClick

private class ButtonActionHandler(
    private val fragment: SearchProductFragment,
    private val item: RelatedItem,
) : (ButtonActionType?, String?) -> Unit {
    override fun invoke(p1: ButtonActionType?, p2: String?) {
        val buttonActionType = p1
        val id = p2
        // Null is passed for the button parameters, and the action is handled before the click is
        // tracked.
        fragment.handleButtonAction(buttonActionType, id, null)
        // cellView is fixed at 1, and the title is null when the item has no header info.
        fragment.productViewModel.trackSearchButtonClick(
            productIdNumber = item.productIdNumber,
            cellView = 1,
            title = item.headerInfo?.combinedTitle,
            screenName = fragment.screenName,
            searchQuery = fragment.productViewModel.searchQuery,
        )
    }
}
