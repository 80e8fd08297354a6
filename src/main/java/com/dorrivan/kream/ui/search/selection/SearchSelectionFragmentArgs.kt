/*
 * Carries the two arguments the search selection screen takes, a referrer string and a Boolean
 * flag, under the keys "referrer" and "showEntryDeliveredProducts". toBundle and
 * toSavedStateHandle write both values. fromBundle and fromSavedStateHandle read them back into
 * this data class and throw IllegalArgumentException when either key is absent or the referrer is
 * null.
 */
package com.dorrivan.kream.ui.search.selection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchSelectionFragmentArgs(
    val referrer: String,
    val showEntryDeliveredProducts: Boolean
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("referrer", referrer)
        putBoolean("showEntryDeliveredProducts", showEntryDeliveredProducts)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("referrer", referrer)
        set("showEntryDeliveredProducts", showEntryDeliveredProducts)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchSelectionFragmentArgs {
            // Sets the class loader before any value is read, so any unparceling of the bundle
            // uses the loader that loaded this class.
            bundle.classLoader = SearchSelectionFragmentArgs::class.java.classLoader
            val referrer = bundle.run {
                // containsKey is checked first because getString returns null both for an absent
                // key and for a stored null, and each case needs its own message.
                if (!containsKey("referrer")) {
                    throw IllegalArgumentException("Required argument \"referrer\" is missing and does not have an android:defaultValue")
                }
                getString("referrer") ?: throw IllegalArgumentException("Argument \"referrer\" is marked as non-null but was passed a null value.")
            }
            val showEntryDeliveredProducts = bundle.run {
                if (!containsKey("showEntryDeliveredProducts")) {
                    throw IllegalArgumentException("Required argument \"showEntryDeliveredProducts\" is missing and does not have an android:defaultValue")
                }
                // The key is known to exist here, so getBoolean's false fallback for a missing key
                // does not apply.
                getBoolean("showEntryDeliveredProducts")
            }
            return SearchSelectionFragmentArgs(referrer, showEntryDeliveredProducts)
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): SearchSelectionFragmentArgs {
            if (!handle.contains("referrer")) {
                throw IllegalArgumentException("Required argument \"referrer\" is missing and does not have an android:defaultValue")
            }
            val referrer: String = handle["referrer"] ?: throw  IllegalArgumentException("Argument \"referrer\" is marked as non-null but was passed a null value")
            if (!handle.contains("showEntryDeliveredProducts")) {
                throw IllegalArgumentException("Required argument \"showEntryDeliveredProducts\" is missing and does not have an android:defaultValue")
            }
            // Unlike the Bundle path, a key that is present but holds null is rejected here
            // instead of being read as false.
            val showEntryDeliveredProducts: Boolean = handle["showEntryDeliveredProducts"] ?: throw  IllegalArgumentException("Argument \"showEntryDeliveredProducts\" of type boolean does not support null values")
            return SearchSelectionFragmentArgs(referrer, showEntryDeliveredProducts)
        }
    }
}
