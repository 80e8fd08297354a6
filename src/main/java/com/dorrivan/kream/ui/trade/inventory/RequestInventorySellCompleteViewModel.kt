/*
 * Rebuilds the screen arguments for a completed inventory sell request from the saved state,
 * failing when the required stock confirmation is absent or null. Those arguments seed the initial
 * screen state, and the one action posts a navigation side effect back to inventory selling.
 */
package com.dorrivan.kream.ui.trade.inventory

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.models.seller.InventoryStockConfirmResponse
import com.dorrivan.kream.ui.base.BaseViewModel
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import java.io.Serializable

class RequestInventorySellCompleteViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<InventorySellCompleteState, NavigateInventorySelling>() {
    val args: RequestInventorySellCompleteFragmentArgs

    init {
        // Navigation arguments are read directly from the saved state
        val productImageUrl = if (savedStateHandle.contains("productImageUrl")) {
            savedStateHandle.get<String>("productImageUrl")
        } else {
            null
        }
        val productBgColor = if (savedStateHandle.contains("productBgColor")) {
            savedStateHandle.get<String>("productBgColor")
        } else {
            null
        }
        // The key must be present, even though its value is checked for null separately below.
        if (!savedStateHandle.contains("inventoryStockConfirm")) {
            throw IllegalArgumentException("Required argument \"inventoryStockConfirm\" is missing and does not have an android:defaultValue")
        }
        // The saved state can carry the response only if its class is Parcelable or Serializable.
        if (!Parcelable::class.java.isAssignableFrom(InventoryStockConfirmResponse::class.java) &&
            !Serializable::class.java.isAssignableFrom(InventoryStockConfirmResponse::class.java)
        ) {
            throw UnsupportedOperationException(
                InventoryStockConfirmResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A key that is present but holds null is rejected, so args always holds a non-null
        // confirmation.
        val inventoryStockConfirm = savedStateHandle.get<InventoryStockConfirmResponse>("inventoryStockConfirm")
            ?: throw IllegalArgumentException("Argument \"inventoryStockConfirm\" is marked as non-null but was passed a null value")
        args = RequestInventorySellCompleteFragmentArgs(inventoryStockConfirm, productImageUrl, productBgColor)
    }

    /**
     * Emits a one-off event through the Orbit intent instead of changing the state.
     */
    fun navigateInventorySelling() = intent { postSideEffect(NavigateInventorySelling) }

    /**
     * Copies the three arguments into the state unchanged.
     */
    override fun createState() = InventorySellCompleteState(
        inventoryStockConfirm = args.inventoryStockConfirm,
        productImageUrl = args.productImageUrl,
        productBgColor = args.productBgColor
    )
}
