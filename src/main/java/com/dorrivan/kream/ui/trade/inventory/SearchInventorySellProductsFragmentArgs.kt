/*
 * Carries the one required prevScreenName navigation argument for the product search screen and
 * converts it to and from a Bundle or a SavedStateHandle under the same key. Both factory methods
 * throw IllegalArgumentException when the key is absent and also when it is present with a null
 * value. An instance built through either factory therefore always holds a non-null string. The
 * view model reads it back through fromSavedStateHandle.
 */
package com.dorrivan.kream.ui.trade.inventory

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchInventorySellProductsFragmentArgs(
    val prevScreenName: String
) : NavArgs {
    /**
     * Writes the value under "prevScreenName", the key fromBundle reads, so a round trip through
     * toBundle and fromBundle gives an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("prevScreenName", this.prevScreenName)
        return result
    }

    /**
     * Uses the same key as toBundle, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("prevScreenName", this.prevScreenName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchInventorySellProductsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = SearchInventorySellProductsFragmentArgs::class.java.classLoader
            val __prevScreenName : String?
            if (bundle.containsKey("prevScreenName")) {
                __prevScreenName = bundle.getString("prevScreenName")
                // A key that is present but holds null gets its own error message, separate from
                // the missing-key error below.
                if (__prevScreenName == null) {
                    throw IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prevScreenName\" is missing and does not have an android:defaultValue")
            }
            return SearchInventorySellProductsFragmentArgs(__prevScreenName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SearchInventorySellProductsFragmentArgs {
            val __prevScreenName : String?
            if (savedStateHandle.contains("prevScreenName")) {
                __prevScreenName = savedStateHandle["prevScreenName"]
                if (__prevScreenName == null) {
                    throw IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prevScreenName\" is missing and does not have an android:defaultValue")
            }
            return SearchInventorySellProductsFragmentArgs(__prevScreenName)
        }
    }
}
