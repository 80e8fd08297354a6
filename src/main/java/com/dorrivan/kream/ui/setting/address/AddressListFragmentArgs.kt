/*
 * Holds the address list screen's two navigation arguments, a select-mode flag and an optional
 * current address, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "selectMode" and "currentAddress". toBundle and toSavedStateHandle write both values. fromBundle
 * and fromSavedStateHandle read them back and fall back to false and null when a key is absent.
 * The address is stored as Parcelable or Serializable, chosen at run time by checking through
 * reflection which of the two interfaces UserAddress implements.
 */
package com.dorrivan.kream.ui.setting.address

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.user.UserAddress
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class AddressListFragmentArgs(
    val selectMode: Boolean = false,
    val currentAddress: UserAddress? = null
) : NavArgs {
    /** The arguments under the names the list's view model reads them by. */
    val isSelectMode: Boolean get() = selectMode
    val currentAddressOrNull: UserAddress? get() = currentAddress

    /**
     * selectMode is always written. A null address is still put under its key as a null value, so
     * fromBundle finds the key and returns null. If UserAddress implements neither interface, the
     * key is not written at all.
     */
    fun toBundle(): Bundle {
        @Suppress("UNCHECKED_CAST")
        val result = Bundle()
        result.putBoolean("selectMode", this.selectMode)
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
            result.putParcelable("currentAddress", this.currentAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
            result.putSerializable("currentAddress", this.currentAddress as Serializable?)
        }
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-before-Serializable order as toBundle, so
     * fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        @Suppress("UNCHECKED_CAST")
        val result = SavedStateHandle()
        result.set("selectMode", this.selectMode)
        if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
            result.set("currentAddress", this.currentAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
            result.set("currentAddress", this.currentAddress as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressListFragmentArgs {
            // Sets this class's loader before any value is read, so the bundle can find the
            // UserAddress class when it unparcels the stored address.
            bundle.classLoader = AddressListFragmentArgs::class.java.classLoader
            val __selectMode : Boolean
            // An absent flag falls back to false, the same as the constructor default.
            if (bundle.containsKey("selectMode")) {
                __selectMode = bundle.getBoolean("selectMode")
            } else {
                __selectMode = false
            }
            val __currentAddress : UserAddress?
            if (bundle.containsKey("currentAddress")) {
                // A key that is present for a type that is neither Parcelable nor Serializable
                // throws, rather than being cast blindly.
                if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
                    // A stored null value casts to null, which gives the same result as an absent
                    // key.
                    __currentAddress = bundle.get("currentAddress") as UserAddress?
                } else {
                    throw UnsupportedOperationException(UserAddress::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __currentAddress = null
            }
            return AddressListFragmentArgs(__selectMode, __currentAddress)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressListFragmentArgs {
            val __selectMode : Boolean?
            if (savedStateHandle.contains("selectMode")) {
                __selectMode = savedStateHandle["selectMode"]
                // The flag is read as a nullable Boolean so that an explicit null under the key is
                // rejected. Only an absent key falls back to false.
                if (__selectMode == null) {
                    throw IllegalArgumentException("Argument \"selectMode\" of type boolean does not support null values")
                }
            } else {
                __selectMode = false
            }
            val __currentAddress : UserAddress?
            if (savedStateHandle.contains("currentAddress")) {
                if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
                    // Unlike fromBundle, no class loader is set here, and the value takes its type
                    // from the declared UserAddress?.
                    __currentAddress = savedStateHandle["currentAddress"]
                } else {
                    throw UnsupportedOperationException(UserAddress::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __currentAddress = null
            }
            return AddressListFragmentArgs(__selectMode, __currentAddress)
        }
    }
}
