/*
 * Runs the confirmed action of a sale-detail menu dialog. Kind 0 calls deleteAsk and kind 1 calls
 * askHalt, and both are launched in viewModelScope, so the work is cancelled when the view model
 * is cleared.
 */
package com.dorrivan.kream.ui.transaction.sell

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DialogClickListener(private val kind: Int, private val target: Any) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The which index is ignored. Nothing is launched while askDetail is null, and any other
        // kind throws NullPointerException.
        when (kind) {
            0 -> (target as MenuItemClickListener).fragment.viewModel.run {
                askDetail?.let { askDetail ->
                    viewModelScope.launch { deleteAsk(askDetail) }
                }
            }
            1 -> (target as MenuItemClickListener).fragment.viewModel.run {
                askDetail?.let { askDetail ->
                    viewModelScope.launch { askHalt(askDetail) }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
