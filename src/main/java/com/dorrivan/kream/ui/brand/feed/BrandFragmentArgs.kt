/*
 * Navigation arguments for the brand screen: a required brand name, an optional tab key and an
 * optional initial Uri. Each can be written to a Bundle or a SavedStateHandle and read back from
 * either. Both writers use the same three keys the readers expect, so a key rename must change
 * writers and readers together. The tab key is stored under "tab_key", not under its property
 * name. Reading throws IllegalArgumentException when brandName is missing or null.
 */
package com.dorrivan.kream.ui.brand.feed

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class BrandFragmentArgs(
    val brandName: String,
    val tabKey: String? = null,
    val initialUri: Uri? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("brandName", this.brandName)
        // A null tab key is still written, so the key is present with a null value; the reader
        // then returns null, the same result as when the key is missing.
        result.putString("tab_key", this.tabKey)
        // Android's Uri implements Parcelable, so this branch runs and stores the Uri, or null, as
        // a parcelable.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("initialUri", this.initialUri as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("initialUri", this.initialUri as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["brandName"] = this.brandName
        result["tab_key"] = this.tabKey
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result["initialUri"] = this.initialUri as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result["initialUri"] = this.initialUri as Serializable?
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandFragmentArgs {
            var tabKey: String?
            var initialUri: Uri?
            bundle.classLoader = BrandFragmentArgs::class.java.classLoader
            val brandName: String?
            if (bundle.containsKey("brandName")) {
                brandName = bundle.getString("brandName")
                // A key that is present but holds null is rejected here, as a separate case from
                // the missing key handled below.
                if (brandName == null) {
                    throw IllegalArgumentException("Argument \"brandName\" is marked as non-null but was passed a null value.")
                } else {
                    if (bundle.containsKey("tab_key")) {
                        tabKey = bundle.getString("tab_key")
                    } else {
                        tabKey = null
                    }
                    if (bundle.containsKey("initialUri")) {
                        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(
                                Uri::class.java
                            )
                        ) {
                            // The cast throws ClassCastException if the key holds a value that is
                            // not a Uri; a stored null becomes null.
                            initialUri = bundle["initialUri"] as Uri?
                        } else {
                            throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else {
                        initialUri = null
                    }
                    return BrandFragmentArgs(brandName, tabKey, initialUri)
                }
            } else {
                // brandName has no default, so a bundle without it cannot produce args.
                throw IllegalArgumentException("Required argument \"brandName\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BrandFragmentArgs {
            var tabKey: String?
            var initialUri: Uri?
            val brandName: String?
            if (savedStateHandle.contains("brandName")) {
                // The expected type is String?, inferred from the declaration above.
                brandName = savedStateHandle["brandName"]
                if (brandName == null) {
                    throw IllegalArgumentException("Argument \"brandName\" is marked as non-null but was passed a null value")
                } else {
                    // Works the same way as the Bundle path: a missing key and a stored null both
                    // give a null tabKey.
                    if (savedStateHandle.contains("tab_key")) {
                        tabKey = savedStateHandle["tab_key"]
                    } else {
                        tabKey = null
                    }
                    if (savedStateHandle.contains("initialUri")) {
                        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(
                                Uri::class.java
                            )
                        ) {
                            // Reads the value the handle holds under this key, expected to be the
                            // Uri or null written by toSavedStateHandle.
                            initialUri = savedStateHandle["initialUri"]
                        } else {
                            throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else {
                        initialUri = null
                    }
                    return BrandFragmentArgs(brandName, tabKey, initialUri)
                }
            } else {
                throw IllegalArgumentException("Required argument \"brandName\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
