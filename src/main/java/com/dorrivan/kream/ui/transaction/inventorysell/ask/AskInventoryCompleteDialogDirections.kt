/*
 * Navigation direction from the completion dialog to the inventory selling detail screen, carrying
 * id and popUpToList as Bundle arguments. The private constructor leaves the companion factory as
 * the only way to create it.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.ask

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorrivan.kream.R

class AskInventoryCompleteDialogDirections private constructor() {
    data class ActionAskInventoryCompleteDialogToInventorySellingDetailFragment(
        val id: Int = -1,
        val popUpToList: Boolean = false
    ) : NavDirections {
        override val actionId: Int =
            R.id.actionAskInventoryCompleteDialogToInventorySellingDetailFragment

        /**
         * Builds a new Bundle on each read. The defaults give id -1 and popUpToList false.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putInt("id", this.id)
                result.putBoolean("popUpToList", this.popUpToList)
                return result
            }
    }

    companion object {
        fun actionToInventorySellingDetailFragment(id: Int = -1, popUpToList: Boolean = false):
            NavDirections = ActionAskInventoryCompleteDialogToInventorySellingDetailFragment(id, popUpToList)
    }
}
