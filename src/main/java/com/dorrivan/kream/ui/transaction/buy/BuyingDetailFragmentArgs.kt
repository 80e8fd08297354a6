/*
 * Carries the buying-detail screen's three navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "bidId", "tab" and "action". toBundle and
 * toSavedStateHandle write every field. fromBundle and fromSavedStateHandle read them back and
 * fill any missing key with the defaults the constructor declares, so a round trip gives an equal
 * object. How tab is stored depends on whether Tab implements Parcelable or Serializable, and
 * reading rejects a tab key that is present but null.
 */
package com.dorrivan.kream.ui.transaction.buy

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.ui.transaction.Tab
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class BuyingDetailFragmentArgs(
    val bidId: Int = -1,
    val tab: Tab = Tab.Request,
    val action: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putInt("bidId", bidId)
            // If Tab implements neither interface, no "tab" key is written, so reading later falls
            // back to Tab.Request.
            if (Parcelable::class.java.isAssignableFrom(Tab::class.java)) {
                putParcelable("tab", tab as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Tab::class.java)) {
                putSerializable("tab", tab as Serializable?)
            }
            // A null action still writes the key, so fromBundle finds it present and reads null
            // back, the same result as when the key is absent.
            putString("action", action)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("bidId", bidId)
        if (Parcelable::class.java.isAssignableFrom(Tab::class.java)) {
            result.set("tab", tab as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Tab::class.java)) {
            result.set("tab", tab as Serializable?)
        }
        result.set("action", action)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BuyingDetailFragmentArgs {
            // The class loader is set before any read so the bundle can rebuild the stored tab
            // object with this app's classes.
            bundle.classLoader = BuyingDetailFragmentArgs::class.java.classLoader
            val __bidId : Int
            if (bundle.containsKey("bidId")) {
                __bidId = bundle.getInt("bidId")
            } else {
                __bidId = -1
            }
            val __tab : Tab
            if (bundle.containsKey("tab")) {
                // The UnsupportedOperationException is reached only when a "tab" key exists but
                // Tab is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(Tab::class.java) || Serializable::class.java.isAssignableFrom(Tab::class.java)) {
                    // bundle.get returns an untyped value that is cast to Tab?. A stored null
                    // throws here instead of falling back to the default.
                    __tab = bundle.get("tab") as Tab? ?: throw  IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.")
                } else {
                    throw  UnsupportedOperationException(Tab::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __tab = Tab.Request
            }
            val __action : String?
            if (bundle.containsKey("action")) {
                __action = bundle.getString("action")
            } else {
                __action = null
            }
            return BuyingDetailFragmentArgs(__bidId, __tab, __action)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            BuyingDetailFragmentArgs {
                val __bidId : Int?
                if (savedStateHandle.contains("bidId")) {
                    // The value is read as Int? because the handle can hold an explicit null. A
                    // present null throws, while an absent key gives -1.
                    __bidId = savedStateHandle["bidId"]
                    if (__bidId == null) {
                        throw  IllegalArgumentException("Argument \"bidId\" of type integer does not support null values")
                    }
                } else {
                    __bidId = -1
                }
                val __tab : Tab?
                if (savedStateHandle.contains("tab")) {
                    if (Parcelable::class.java.isAssignableFrom(Tab::class.java) ||
                        Serializable::class.java.isAssignableFrom(Tab::class.java)) {
                        __tab = savedStateHandle["tab"]
                        if (__tab == null) {
                            throw  IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value")
                        }
                    } else {
                        throw  UnsupportedOperationException(Tab::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    __tab = Tab.Request
                }
                val __action : String?
                if (savedStateHandle.contains("action")) {
                    // action ends up null both when the key is missing and when it is stored as
                    // null.
                    __action = savedStateHandle["action"]
                } else {
                    __action = null
                }
                // The !! cannot fail, because every branch above either assigns a non-null tab or
                // throws.
                return BuyingDetailFragmentArgs(__bidId, __tab!!, __action)
            }
    }
}
