/*
 * Carries the sales-info screen's four navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the same four keys. The to-methods write every field
 * unconditionally, so a round trip through fromBundle or fromSavedStateHandle gives back the same
 * values. Both readers set tabIndex to 0 and the two ids to -1 when a key is absent. They throw
 * when the option key is absent, even though the option's value may be null.
 */
package com.dorrivan.kream.ui.product.salesinfo

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
data class SalesInfoFragmentArgs internal constructor(
    @get:JvmName("getOptionValue") val option: String?,
    @get:JvmName("getTabIndexValue") val tabIndex: Int = 0,
    @get:JvmName("getProductIdValue") val productId: Int = -1,
    @get:JvmName("getBaseId") val baseProductId: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("tabIndex", tabIndex)
        result.putInt("productId", productId)
        result.putInt("baseProductId", baseProductId)
        // A null option is still written, so the key exists and fromBundle accepts it.
        result.putString("option", this.option)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("tabIndex", tabIndex)
        result.set("productId", productId)
        result.set("baseProductId", baseProductId)
        // As in toBundle, a null option still creates the key that fromSavedStateHandle requires.
        result.set("option", this.option)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SalesInfoFragmentArgs {
            // The class loader is set before any read, so stored values are resolved with this
            // app's classes.
            bundle.setClassLoader(SalesInfoFragmentArgs::class.java.classLoader)
            val __tabIndex : Int
            if (bundle.containsKey("tabIndex")) {
                __tabIndex = bundle.getInt("tabIndex")
            } else {
                __tabIndex = 0
            }
            val __productId : Int
            if (bundle.containsKey("productId")) {
                __productId = bundle.getInt("productId")
            } else {
                __productId = -1
            }
            val __baseProductId : Int
            if (bundle.containsKey("baseProductId")) {
                __baseProductId = bundle.getInt("baseProductId")
            } else {
                __baseProductId = -1
            }
            // Only the key's presence is checked, so a stored null passes and yields a null
            // option.
            if (!bundle.containsKey("option")) {
                throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
            }
            return SalesInfoFragmentArgs(bundle.getString("option"), __tabIndex, __productId, __baseProductId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SalesInfoFragmentArgs {
            val __tabIndex : Int?
            if (savedStateHandle.contains("tabIndex")) {
                // Check if nullable Int type argument has null value
                __tabIndex = savedStateHandle.get<Int>("tabIndex")
                // A key that is present but holds null is rejected, unlike an absent key, which
                // takes the default. For example, tabIndex=null throws, while a missing tabIndex
                // gives 0.
                if (__tabIndex == null) {
                    throw IllegalArgumentException("Argument \"tabIndex\" of type integer does not support null values")
                }
            } else {
                __tabIndex = 0
            }
            val __productId : Int?
            if (savedStateHandle.contains("productId")) {
                // Check if nullable Int type argument has null value
                __productId = savedStateHandle.get<Int>("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
                }
            } else {
                __productId = -1
            }
            val __baseProductId : Int?
            if (savedStateHandle.contains("baseProductId")) {
                // Check if nullable Int type argument has null value
                __baseProductId = savedStateHandle.get<Int>("baseProductId")
                if (__baseProductId == null) {
                    throw IllegalArgumentException("Argument \"baseProductId\" of type integer does not support null values")
                }
            } else {
                __baseProductId = -1
            }
            val __option : String?
            if (savedStateHandle.contains("option")) {
                // A null option is accepted here as in fromBundle; only a missing key throws.
                __option  = savedStateHandle.get<String>("option")
            } else {
                throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
            }
            // Each Int? local is non-null at this point because every null path above has thrown.
            return SalesInfoFragmentArgs(__option, __tabIndex, __productId, __baseProductId)
        }
    }
}
