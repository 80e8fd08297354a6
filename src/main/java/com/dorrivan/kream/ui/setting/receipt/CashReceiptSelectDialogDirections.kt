/*
 * Describes the navigation action from the cash receipt screen to the selection dialog, carrying
 * the current CashReceiptType. The navigation controller reads actionId and arguments to open the
 * dialog. The bundle uses the same "cashReceiptType" key and the same Parcelable-then-Serializable
 * order as CashReceiptSelectDialogArgs, so fromBundle can read it back.
 */
package com.dorrivan.kream.ui.setting.receipt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.CashReceiptType
import java.io.Serializable

/**
 * The private constructor means this class only groups the action type and its factory and is
 * never created.
 */
class CashReceiptSelectDialogDirections private constructor() {
    data class ActionCashReceiptFragmentToCashReceiptSelectDialog(
        val cashReceiptType: CashReceiptType,
    ) : NavDirections {
        override val actionId: Int = R.id.action_cashReceiptFragment_to_cashReceiptSelectDialog

        /**
         * A new Bundle is built on every read, so changes made to one returned bundle never affect
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CashReceiptType::class.java)) {
                    result.putParcelable("cashReceiptType", this.cashReceiptType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CashReceiptType::class.java)) {
                    result.putSerializable("cashReceiptType", this.cashReceiptType as Serializable)
                } else {
                    throw UnsupportedOperationException(CashReceiptType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The return type is NavDirections, so callers get only actionId and arguments, not the
         * data class.
         */
        fun actionCashReceiptFragmentToCashReceiptSelectDialog(cashReceiptType: CashReceiptType): NavDirections =
            ActionCashReceiptFragmentToCashReceiptSelectDialog(cashReceiptType)
    }
}
