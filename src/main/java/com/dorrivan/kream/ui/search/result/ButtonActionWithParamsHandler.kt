/*
 * Handles button callbacks that also deliver a list of button parameters, otherwise following the
 * two-argument handler's path. The action type and id go to the fragment's handleButtonAction,
 * then a search button click is logged for the related item. The fragment's screen name and the
 * view model's search query are read when invoke runs, not when the handler is built.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.tracker.util.trackSearchButtonClick
import kotlinx.collections.immutable.ImmutableList

private class ButtonActionWithParamsHandler(
    private val fragment: SearchProductFragment,
    private val item: RelatedItem,
) : (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?) -> Unit {
    override fun invoke(
        p1: ButtonActionType?,
        p2: String?,
        p3: ImmutableList<ButtonActionParameter>?
    ) {
        val buttonActionType = p1
        val id = p2
        // The received button parameters are not forwarded.
        fragment.handleButtonAction(
            buttonActionType = buttonActionType,
            id = id,
            buttonParameters = null
        )
        // Tracking runs after the action, with cellView fixed at 1 and the title taken from the
        // item's header info, or null if there is none.
        fragment.productViewModel.trackSearchButtonClick(
            productIdNumber = item.productIdNumber,
            cellView = 1,
            title = item.headerInfo?.combinedTitle,
            screenName = fragment.screenName,
            searchQuery = fragment.productViewModel.searchQuery,
        )
    }
}
