/*
 * Holds the selling list screen's navigation arguments (a Tab and two Int ids) and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "tab", "askId" and "askIdWithList".
 * The to-methods write both ids every time and write the tab only when Tab is Parcelable or
 * Serializable. The from-methods read each key only when it is present, and otherwise use the
 * constructor defaults, Tab.Request and -1. A present but null tab throws in both read paths. A
 * present null id throws only in the SavedStateHandle path.
 */
package com.dorrivan.kream.ui.transaction.sell

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.ui.transaction.Tab
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The defaults match the fallbacks in both from-methods, so a missing key and an unset constructor
 * argument give the same value.
 */
data class SellingListFragmentArgs(
    val tab: Tab = Tab.Request,
    val askId: Int = -1,
    val askIdWithList: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Tab is stored as Parcelable when it implements Parcelable, otherwise as Serializable; if
        // it implements neither, no "tab" key is written, and reading back yields Tab.Request.
        if (Parcelable::class.java.isAssignableFrom(Tab::class.java)) {
            result.putParcelable("tab", this.tab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Tab::class.java)) {
            result.putSerializable("tab", this.tab as Serializable)
        }
        result.putInt("askId", this.askId)
        result.putInt("askIdWithList", this.askIdWithList)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Tab::class.java)) {
            result["tab"] = this.tab as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Tab::class.java)) {
            result["tab"] = this.tab as Serializable
        }
        result["askId"] = this.askId
        result["askIdWithList"] = this.askIdWithList
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SellingListFragmentArgs {
            // The class loader is set before any value is read, so the Tab stored inside can be
            // resolved when the bundle unparcels.
            bundle.classLoader = SellingListFragmentArgs::class.java.classLoader
            val __tab: Tab
            if (bundle.containsKey("tab")) {
                // A present "tab" key is rejected when Tab implements neither interface, before
                // any read is attempted.
                if (!Parcelable::class.java.isAssignableFrom(Tab::class.java) && !Serializable::class.java.isAssignableFrom(
                        Tab::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        Tab::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A stored null throws here; a stored value of another type fails at the cast
                // instead.
                __tab = bundle["tab"] as Tab?
                    ?: throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.")
            } else {
                __tab = Tab.Request
            }
            // getInt returns 0 for a missing key, so containsKey is checked first to give -1
            // rather than 0.
            val __askId: Int = if (bundle.containsKey("askId")) {
                bundle.getInt("askId")
            } else {
                -1
            }
            val __askIdWithList: Int = if (bundle.containsKey("askIdWithList")) {
                bundle.getInt("askIdWithList")
            } else {
                -1
            }
            return SellingListFragmentArgs(__tab, __askId, __askIdWithList)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SellingListFragmentArgs {
            val __tab: Tab
            if (savedStateHandle.contains("tab")) {
                if (!Parcelable::class.java.isAssignableFrom(Tab::class.java) && !Serializable::class.java.isAssignableFrom(
                        Tab::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        Tab::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Same rule as the Bundle path: a present null tab is an error, not a fallback to
                // Tab.Request.
                __tab = savedStateHandle["tab"] as Tab?
                    ?: throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value")
            } else {
                __tab = Tab.Request
            }
            val __askId: Int?
            if (savedStateHandle.contains("askId")) {
                // Unlike Bundle.getInt, a stored null is not turned into 0 here; it throws.
                __askId = savedStateHandle["askId"]
                if (__askId == null) {
                    throw IllegalArgumentException("Argument \"askId\" of type integer does not support null values")
                }
            } else {
                __askId = -1
            }
            val __askIdWithList: Int?
            if (savedStateHandle.contains("askIdWithList")) {
                __askIdWithList = savedStateHandle["askIdWithList"]
                if (__askIdWithList == null) {
                    throw IllegalArgumentException("Argument \"askIdWithList\" of type integer does not support null values")
                }
            } else {
                __askIdWithList = -1
            }
            return SellingListFragmentArgs(__tab, __askId, __askIdWithList)
        }
    }
}
