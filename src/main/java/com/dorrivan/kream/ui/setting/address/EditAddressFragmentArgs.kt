/*
 * Carries the edit address screen's two arguments, selectMode and currentAddress, to and from a
 * Bundle or a SavedStateHandle. The two write methods use the same keys that the two read methods
 * look up, so a round trip gives back equal args. A key that is absent is read as the constructor
 * default: false for selectMode and null for currentAddress.
 */
package com.dorrivan.kream.ui.setting.address

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.user.UserAddress
import java.io.Serializable
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
data class EditAddressFragmentArgs(
    val selectMode: Boolean = false,
    val currentAddress: UserAddress? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        return Bundle().also { bundle ->
            bundle.putBoolean("selectMode", this.selectMode)
            // The type check runs at runtime and tries Parcelable before Serializable. If
            // UserAddress is neither, the currentAddress key is not written, so fromBundle later
            // reads it as null.
            if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
                bundle.putParcelable("currentAddress", this.currentAddress as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
                bundle.putSerializable("currentAddress", this.currentAddress as Serializable?)
            }
        }
    }

    /**
     * This follows the same branch order as toBundle. A null currentAddress is still stored under
     * its key when UserAddress passes one of the two checks.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().also { savedStateHandle ->
            savedStateHandle["selectMode"] = this.selectMode
            if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
                savedStateHandle["currentAddress"] = this.currentAddress as Parcelable?
            } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
                savedStateHandle["currentAddress"] = this.currentAddress as Serializable?
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditAddressFragmentArgs {
            // The bundle needs this class loader to rebuild a UserAddress stored as a Parcelable
            // or Serializable.
            bundle.classLoader = EditAddressFragmentArgs::class.java.classLoader
            val __selectMode: Boolean
            // When the key is missing, selectMode falls back to false, which matches the
            // constructor default.
            if (bundle.containsKey("selectMode")) {
                __selectMode = bundle.getBoolean("selectMode")
            } else {
                __selectMode = false
            }
            val __currentAddress: UserAddress?
            if (bundle.containsKey("currentAddress")) {
                if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)
                    || Serializable::class.java.isAssignableFrom(UserAddress::class.java)
                ) {
                    __currentAddress = bundle.get("currentAddress") as UserAddress?
                } else {
                    // This branch is reached only if the key is present but UserAddress is neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException(UserAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __currentAddress = null
            }
            return EditAddressFragmentArgs(__selectMode, __currentAddress)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditAddressFragmentArgs {
            val __selectMode: Boolean?
            if (savedStateHandle.contains("selectMode")) {
                __selectMode = savedStateHandle["selectMode"]
                // A key that is present but holds null is rejected here, while a missing key
                // defaults to false.
                if (__selectMode == null) {
                    throw IllegalArgumentException("Argument \"selectMode\" of type boolean does not support null values")
                }
            } else {
                __selectMode = false
            }
            val __currentAddress: UserAddress?
            if (savedStateHandle.contains("currentAddress")) {
                if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)
                    || Serializable::class.java.isAssignableFrom(UserAddress::class.java)
                ) {
                    // A null stored under this key is accepted, because currentAddress is
                    // nullable.
                    __currentAddress = savedStateHandle["currentAddress"]
                } else {
                    throw UnsupportedOperationException(UserAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __currentAddress = null
            }
            return EditAddressFragmentArgs(__selectMode, __currentAddress)
        }
    }
}
