/*
 * Converts a single integer product id between a navigation Bundle or SavedStateHandle and a typed
 * args object, always under the key "productId". Both readers fall back to -1 when the key is
 * absent, matching the constructor default, so a missing argument and an explicit -1 look the same
 * to callers.
 */
package com.dorrivan.kream.ui.product.raffle

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProductRaffleDetailFragmentArgs(
    val productId: Int = -1
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("productId", productId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("productId", productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductRaffleDetailFragmentArgs {
            // Sets the bundle's class loader to this class's own loader before any value is read.
            bundle.classLoader = ProductRaffleDetailFragmentArgs::class.java.classLoader
            val __productId : Int
            if (bundle.containsKey("productId")) {
                __productId = bundle.getInt("productId")
            } else {
                __productId = -1
            }
            return ProductRaffleDetailFragmentArgs(__productId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProductRaffleDetailFragmentArgs {
            val __productId : Int?
            if (savedStateHandle.contains("productId")) {
                // A present key holding null fails here instead of becoming a product id.
                __productId = savedStateHandle["productId"]
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
                }
            } else {
                __productId = -1
            }
            return ProductRaffleDetailFragmentArgs(__productId)
        }
    }
}
