/*
 * Holds one optional UserShippingMemo navigation argument for the shipping memo list screen,
 * stored under the key "shippingMemo" in a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write the memo as Parcelable or Serializable, chosen by checking at run time
 * which interface UserShippingMemo implements. fromBundle and fromSavedStateHandle read it back
 * and return null when the key is absent.
 */
package com.dorrivan.kream.ui.setting.address

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.user.UserShippingMemo
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class ShippingMemoListFragmentArgs(
    val shippingMemo: UserShippingMemo? = null
) : NavArgs {
    /** The memo under the name the memo list's view model reads it by. */
    val shippingMemoValue: UserShippingMemo? get() = shippingMemo

    /**
     * The key is written only when UserShippingMemo implements Parcelable or Serializable.
     * Otherwise the Bundle comes back empty, and fromBundle yields a null memo.
     */
    fun toBundle(): Bundle {
        @Suppress("UNCHECKED_CAST")
        val result = Bundle()
        // Parcelable wins when both interfaces are present. A null memo is stored as a null value
        // under the key rather than left out.
        if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
            result.putParcelable("shippingMemo", this.shippingMemo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
            result.putSerializable("shippingMemo", this.shippingMemo as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        @Suppress("UNCHECKED_CAST")
        val result = SavedStateHandle()
        // Follows the same order as toBundle, so both forms read back alike.
        if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
            result.set("shippingMemo", this.shippingMemo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
            result.set("shippingMemo", this.shippingMemo as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShippingMemoListFragmentArgs {
            // Sets this class's loader so that a parceled memo can be resolved when the bundle
            // unparcels it.
            bundle.classLoader = ShippingMemoListFragmentArgs::class.java.classLoader
            val __shippingMemo : UserShippingMemo?
            if (bundle.containsKey("shippingMemo")) {
                // A key that is present for a type that is neither Parcelable nor Serializable
                // throws instead of being cast.
                if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
                    // A key that is present but holds null gives a null memo, the same result as
                    // an absent key.
                    __shippingMemo = bundle.get("shippingMemo") as UserShippingMemo?
                } else {
                    throw UnsupportedOperationException(UserShippingMemo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __shippingMemo = null
            }
            return ShippingMemoListFragmentArgs(__shippingMemo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ShippingMemoListFragmentArgs {
            val __shippingMemo : UserShippingMemo?
            if (savedStateHandle.contains("shippingMemo")) {
                if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
                    // No class loader is set here, and the value takes its type from the declared
                    // UserShippingMemo?.
                    __shippingMemo = savedStateHandle["shippingMemo"]
                } else {
                    throw UnsupportedOperationException(UserShippingMemo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __shippingMemo = null
            }
            return ShippingMemoListFragmentArgs(__shippingMemo)
        }
    }
}
