/*
 * Navigation arguments that carry the selected asks into the add-shipment screen, converted to and
 * from a Bundle or SavedStateHandle under the single key "selectedAsks". Both readers need the key
 * and a non-null array, and throw IllegalArgumentException otherwise.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.shipment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddInventorySellingShipmentFragmentArgs(
    val selectedAsks: Array<SelectedInventoryAsk>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Writes the array under the same key that fromBundle reads back.
        result.putParcelableArray("selectedAsks", this.selectedAsks)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same key that fromSavedStateHandle looks up, so the two round-trip.
        result["selectedAsks"] = this.selectedAsks
        return result
    }
    override fun hashCode(): Int {
        // The hash follows the array's contents, not its identity, so two args holding equal asks
        // hash alike.
        var result = selectedAsks.contentHashCode()
        return result
    }
    override fun toString(): String {
        return "AddInventorySellingShipmentFragmentArgs(selectedAsks=${this.selectedAsks.contentToString()})"
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddInventorySellingShipmentFragmentArgs {
            // The class loader is set before reading so the Bundle can unmarshal the app's
            // SelectedInventoryAsk parcelables.
            bundle.classLoader = AddInventorySellingShipmentFragmentArgs::class.java.classLoader
            val __selectedAsks : Array<SelectedInventoryAsk>
            if (bundle.containsKey("selectedAsks")) {
                val __array = bundle.getParcelableArray("selectedAsks")
                if (__array != null) {
                    // getParcelableArray returns a Parcelable array, so each element is cast into
                    // a typed array, and any element that is not a SelectedInventoryAsk throws
                    // ClassCastException.
                    __selectedAsks = Array(__array.size) { __array[it] as SelectedInventoryAsk }
                } else {
                    throw java.lang.IllegalArgumentException("Argument \"selectedAsks\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a present but null value fail with different messages.
                throw java.lang.IllegalArgumentException("Required argument \"selectedAsks\" is missing and does not have an android:defaultValue")
            }
            return AddInventorySellingShipmentFragmentArgs(__selectedAsks)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddInventorySellingShipmentFragmentArgs
        {
            val __selectedAsks : Array<SelectedInventoryAsk>?
            if (savedStateHandle.contains("selectedAsks")) {
                val __array = savedStateHandle.get<Array<android.os.Parcelable>>("selectedAsks")
                if (__array != null) {
                    // This is the same element-by-element cast as fromBundle, but no class loader
                    // is set here.
                    __selectedAsks = Array(__array.size) { __array[it] as SelectedInventoryAsk}
                } else {
                    throw IllegalArgumentException("Argument \"selectedAsks\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"selectedAsks\" is missing and does not have an android:defaultValue")
            }
            return AddInventorySellingShipmentFragmentArgs(__selectedAsks)
        }
    }
}
