/*
 * Converts the arguments of the sell-complete screen between a typed data class and either a
 * navigation Bundle or a SavedStateHandle. The two writers store three values under fixed string
 * keys, and the two companion readers look up the same keys, so the key strings must match in all
 * four methods. The confirm response is required and must be non-null. The image URL and
 * background color are optional and fall back to null when their key is absent. How the response
 * is stored depends on a runtime check of whether its class implements Parcelable or Serializable;
 * if it implements neither, UnsupportedOperationException is thrown.
 */
package com.dorrivan.kream.ui.trade.inventory.complete

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.seller.InventoryStockConfirmResponse
import java.io.Serializable

/**
 * The response has no default, so every construction, including those in fromBundle and
 * fromSavedStateHandle, must supply it.
 */
data class RequestInventorySellCompleteFragmentArgs(
    val inventoryStockConfirm: InventoryStockConfirmResponse,
    val productImageUrl: String? = null,
    val productBgColor: String? = null
) : NavArgs {
    /**
     * Each call builds a new Bundle. A null URL or color is still written, so its key is present
     * with a null value, and fromBundle reads it back as null either way.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productImageUrl", this.productImageUrl)
        result.putString("productBgColor", this.productBgColor)
        // Parcelable is tested first, so a class that implements both interfaces is stored as a
        // Parcelable. The cast matches the check just made.
        if (Parcelable::class.java.isAssignableFrom(InventoryStockConfirmResponse::class.java)) {
            result.putParcelable("inventoryStockConfirm", this.inventoryStockConfirm as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InventoryStockConfirmResponse::class.java)) {
            // Reached only when the class is Serializable but not Parcelable.
            result.putSerializable("inventoryStockConfirm", this.inventoryStockConfirm as Serializable)
        } else {
            throw UnsupportedOperationException(InventoryStockConfirmResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same keys and type checks as toBundle, but returns a new SavedStateHandle instead
     * of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("productImageUrl", this.productImageUrl)
        result.set("productBgColor", this.productBgColor)
        if (Parcelable::class.java.isAssignableFrom(InventoryStockConfirmResponse::class.java)) {
            result.set("inventoryStockConfirm", this.inventoryStockConfirm as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InventoryStockConfirmResponse::class.java)) {
            result.set("inventoryStockConfirm", this.inventoryStockConfirm as Serializable)
        } else {
            throw UnsupportedOperationException(InventoryStockConfirmResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestInventorySellCompleteFragmentArgs {
            // Lets the bundle resolve the response class when it unpacks the stored Parcelable or
            // Serializable value.
            bundle.setClassLoader(RequestInventorySellCompleteFragmentArgs::class.java.classLoader)
            // An absent key gives null, which matches the constructor default.
            val productImageUrl: String?
            if (bundle.containsKey("productImageUrl")) {
                productImageUrl = bundle.getString("productImageUrl")
            } else {
                productImageUrl = null
            }
            val productBgColor: String?
            if (bundle.containsKey("productBgColor")) {
                productBgColor = bundle.getString("productBgColor")
            } else {
                productBgColor = null
            }
            // The missing-key check runs before the type check, so a bundle without the response
            // throws IllegalArgumentException even when the type is unsupported.
            if (!bundle.containsKey("inventoryStockConfirm")) {
                throw IllegalArgumentException("Required argument \"inventoryStockConfirm\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(InventoryStockConfirmResponse::class.java) || Serializable::class.java.isAssignableFrom(InventoryStockConfirmResponse::class.java)) {
                // The nullable cast accepts a null stored under the key, and the next step rejects
                // that null. A value of another type under this key fails the cast with
                // ClassCastException.
                val inventoryStockConfirm: InventoryStockConfirmResponse? = bundle.get("inventoryStockConfirm") as InventoryStockConfirmResponse?
                if (inventoryStockConfirm == null) {
                    throw IllegalArgumentException("Argument \"inventoryStockConfirm\" is marked as non-null but was passed a null value.")
                } else {
                    return RequestInventorySellCompleteFragmentArgs(inventoryStockConfirm, productImageUrl, productBgColor)
                }
            } else {
                throw UnsupportedOperationException(InventoryStockConfirmResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequestInventorySellCompleteFragmentArgs {
            val productImageUrl: String?
            if (savedStateHandle.contains("productImageUrl")) {
                productImageUrl = savedStateHandle.get("productImageUrl")
            } else {
                productImageUrl = null
            }
            val productBgColor: String?
            if (savedStateHandle.contains("productBgColor")) {
                productBgColor = savedStateHandle.get("productBgColor")
            } else {
                productBgColor = null
            }
            if (!savedStateHandle.contains("inventoryStockConfirm")) {
                throw IllegalArgumentException("Required argument \"inventoryStockConfirm\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(InventoryStockConfirmResponse::class.java) || Serializable::class.java.isAssignableFrom(InventoryStockConfirmResponse::class.java)) {
                val inventoryStockConfirm: InventoryStockConfirmResponse? = savedStateHandle.get("inventoryStockConfirm")
                if (inventoryStockConfirm == null) {
                    throw IllegalArgumentException("Argument \"inventoryStockConfirm\" is marked as non-null but was passed a null value")
                } else {
                    return RequestInventorySellCompleteFragmentArgs(inventoryStockConfirm, productImageUrl, productBgColor)
                }
            } else {
                throw UnsupportedOperationException(InventoryStockConfirmResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
