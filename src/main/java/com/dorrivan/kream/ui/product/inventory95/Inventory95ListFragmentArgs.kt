/*
 * Holds the inventory list screen's navigation arguments, a required option string and a product
 * id that defaults to -1, and converts them to and from a Bundle or a SavedStateHandle. Both
 * readers follow the same rules: a missing productId becomes -1, and a missing or null option
 * throws IllegalArgumentException. Writers and readers look values up by the same literal key
 * names, so a key renamed on one side alone would make the option count as missing.
 */
package com.dorrivan.kream.ui.product.inventory95

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class Inventory95ListFragmentArgs(
    val option: String,
    val productId: Int = -1
) : NavArgs {
    /**
     * Round-trips with fromBundle, so productId 7 with option "a" comes back unchanged.
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putInt("productId", this.productId)
        __outBundle.putString("option", this.option)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("productId", this.productId)
        __outSavedStateHandle.set("option", this.option)
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Inventory95ListFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = Inventory95ListFragmentArgs::class.java.classLoader
            val __productId : Int
            if (bundle.containsKey("productId")) {
                __productId = bundle.getInt("productId")
            } else {
                // An absent key gets -1, the same default the constructor uses.
                __productId = -1
            }
            val __option : String?
            if (bundle.containsKey("option")) {
                __option = bundle.getString("option")
                if (__option == null) {
                    throw IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
            }
            return Inventory95ListFragmentArgs(option = __option, productId = __productId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Inventory95ListFragmentArgs {
            val __productId : Int?
            if (savedStateHandle.contains("productId")) {
                // A SavedStateHandle can hold an explicit null under the key, and this Int
                // argument rejects it, whereas getInt in the Bundle reader cannot return null.
                __productId = savedStateHandle["productId"]
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
                }
            } else {
                __productId = -1
            }
            val __option : String?
            if (savedStateHandle.contains("option")) {
                __option = savedStateHandle["option"]
                if (__option == null) {
                    throw IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
            }
            return Inventory95ListFragmentArgs(option = __option, productId = __productId)
        }
    }
}
