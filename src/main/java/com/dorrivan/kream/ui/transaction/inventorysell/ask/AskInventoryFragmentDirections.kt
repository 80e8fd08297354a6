/*
 * Builds navigation actions that leave the ask-inventory fragment: one carries no arguments, and
 * one goes to the completion dialog. The dialog's data class writes its five values into a Bundle
 * under fixed string keys, and each key must match the argument name the destination reads.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.ask

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrivan.kream.R

/**
 * The private constructor keeps instances from being made, so only the companion factories are
 * used.
 */
class AskInventoryFragmentDirections private
constructor() {
    companion object {
        fun actionWithoutArgs(): NavDirections =
            ActionOnlyNavDirections(R.id.actionAskInventoryFragmentWithoutArgs)

        fun actionToCompleteDialog(
            imageUrl: String?,
            bgColor: String,
            name: String,
            price: Long,
            id: Int
        ): NavDirections =
            ActionAskInventoryFragmentToAskInventoryCompleteDialog(
                imageUrl,
                bgColor,
                name,
                price,
                id
            )
    }

    data class ActionAskInventoryFragmentToAskInventoryCompleteDialog(
        val imageUrl: String?,
        val bgColor: String,
        val name: String,
        val price: Long,
        val id: Int
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments, so changing one returned
                // Bundle doesn't affect later reads.
                val bundle = Bundle()
                // putString accepts null, so a missing image URL still arrives under imageUrl as a
                // null value.
                bundle.putString("imageUrl", imageUrl)
                bundle.putString("bgColor", bgColor)
                bundle.putString("name", name)
                bundle.putLong("price", price)
                bundle.putInt("id", id)
                return bundle
            }

        override val actionId: Int =
            R.id.actionAskInventoryFragmentToAskInventoryCompleteDialog
    }
}
