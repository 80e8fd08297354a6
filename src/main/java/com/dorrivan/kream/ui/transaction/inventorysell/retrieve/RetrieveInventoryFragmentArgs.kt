/*
 * Holds the retrieval screen's two navigation arguments: the stored item's id and whether to pop
 * back to the list. They can be read from or written to a Bundle or a SavedStateHandle under the
 * keys "id" and "popUpToList". An absent key falls back to -1 or false.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.retrieve

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * These defaults match the fallbacks in both readers, so a missing id always means -1.
 */
data class RetrieveInventoryFragmentArgs(
    val id: Int = -1,
    val popUpToList: Boolean = false
) : NavArgs {
    @Suppress("DEPRECATION")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("id", this.id)
        __result.putBoolean("popUpToList", this.popUpToList)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["id"] = this.id
        __result["popUpToList"] = this.popUpToList
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RetrieveInventoryFragmentArgs {
            // The loader is set before any read so the bundle unparcels its values with this
            // class's loader.
            bundle.classLoader = RetrieveInventoryFragmentArgs::class.java.classLoader
            val __id : Int
            // Only key presence is checked: a present id of 0 stays 0, while no key gives -1.
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                __id = -1
            }
            val __popUpToList : Boolean
            if (bundle.containsKey("popUpToList")) {
                __popUpToList = bundle.getBoolean("popUpToList")
            } else {
                __popUpToList = false
            }
            return RetrieveInventoryFragmentArgs(__id, __popUpToList)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RetrieveInventoryFragmentArgs {
            val __id : Int?
            if (savedStateHandle.contains("id")) {
                // A present key holding null throws instead of taking the default; for example,
                // "id" set to null fails, but no "id" key gives -1.
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
                }
            } else {
                __id = -1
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
            return RetrieveInventoryFragmentArgs(__id, __popUpToList)
        }
    }
}
