/*
 * Carries the single required brandName argument for the brand feed grid screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "brandName". Both from-methods reject a
 * missing key or a null value with IllegalArgumentException, so any instance they return holds a
 * non-null name.
 */
package com.dorrivan.kream.ui.social.brand.grid

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class BrandFeedGridFragmentArgs(
    val brandName: String
) : NavArgs {
    @Suppress("unused")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("brandName", this.brandName)
        return result
    }

    @Suppress("unused")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("brandName", this.brandName)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("unused")
        fun fromBundle(bundle: Bundle): BrandFeedGridFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = BrandFeedGridFragmentArgs::class.java.classLoader
            val __brandName: String?
            if (bundle.containsKey("brandName")) {
                __brandName = bundle.getString("brandName")
                if (__brandName == null) {
                    throw IllegalArgumentException("Argument \"brandName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"brandName\" is missing and does not have an android:defaultValue")
            }
            return BrandFeedGridFragmentArgs(
                brandName = __brandName
            )
        }

        @JvmStatic
        @Suppress("unused")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BrandFeedGridFragmentArgs {
            val __brandName : String?
            if (savedStateHandle.contains("brandName")) {
                __brandName = savedStateHandle["brandName"]
                if (__brandName == null) {
                    throw IllegalArgumentException("Argument \"brandName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"brandName\" is missing and does not have an android:defaultValue")
            }
            return BrandFeedGridFragmentArgs(
                brandName = __brandName
            )
        }
    }
}
