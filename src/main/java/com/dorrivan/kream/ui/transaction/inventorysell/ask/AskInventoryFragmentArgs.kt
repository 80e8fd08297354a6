/*
 * Holds the arguments of the ask-inventory fragment and converts them to and from a Bundle or a
 * SavedStateHandle. Both readers require id and throw IllegalArgumentException when it is absent.
 * popUpToList falls back to false when its key is missing, which matches the constructor default.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.ask

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AskInventoryFragmentArgs(
    val id: Int,
    val popUpToList: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Both keys are always written, so a round trip keeps an explicit false rather than
        // relying on the default.
        result.putInt("id", this.id)
        result.putBoolean("popUpToList", this.popUpToList)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        result.set("popUpToList", this.popUpToList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AskInventoryFragmentArgs {
            bundle.classLoader = AskInventoryFragmentArgs::class.java.classLoader
            val __id : Int
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __popUpToList : Boolean
            // An absent popUpToList becomes false. For example, a bundle holding only id = 7
            // yields AskInventoryFragmentArgs(7, false).
            if (bundle.containsKey("popUpToList")) {
                __popUpToList = bundle.getBoolean("popUpToList")
            } else {
                __popUpToList = false
            }
            return AskInventoryFragmentArgs(__id, __popUpToList)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AskInventoryFragmentArgs {
            // Nullable so that a present key mapped to null is caught and rejected rather than
            // unboxed.
            val __id : Int?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __popUpToList : Boolean?
            if (savedStateHandle.contains("popUpToList")) {
                __popUpToList = savedStateHandle["popUpToList"]
                if (__popUpToList == null) {
                    throw IllegalArgumentException("Argument \"popUpToList\" of type boolean does not support null values")
                }
            } else {
                __popUpToList = false
            }
            return AskInventoryFragmentArgs(__id, __popUpToList)
        }
    }
}
