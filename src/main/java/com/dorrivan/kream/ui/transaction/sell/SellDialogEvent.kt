/*
 * Dialog requests for the sell flow; the single event carries a Bundle for a status filter dialog.
 */
package com.dorrivan.kream.ui.transaction.sell

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred

interface SellDialogEvent {

    @StabilityInferred(parameters = 0)
    data class ShowStatusFilterDialog(
        val bundle: Bundle
    ) : SellDialogEvent
}
