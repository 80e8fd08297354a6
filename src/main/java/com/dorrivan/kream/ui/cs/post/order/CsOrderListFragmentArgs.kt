/*
 * Carries the two required string navigation arguments, key and target, for the order list screen.
 * It converts them to and from a Bundle or a SavedStateHandle under the same string names. The
 * from- factories reject a missing or null value with IllegalArgumentException, so any instance
 * they return holds both values. The to- methods write both names, so a round trip through either
 * container gives back an equal object.
 */
package com.dorrivan.kream.ui.cs.post.order

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CsOrderListFragmentArgs(
    val key: String,
    val target: String
) : NavArgs {
    /**
     * Writes under the same names that fromBundle reads, so renaming a key on one side alone
     * breaks the round trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("key", this.key)
        result.putString("target", this.target)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("key", this.key)
        result.set("target", this.target)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CsOrderListFragmentArgs {
            // Sets this class's loader on the bundle before any value is read, so the bundle
            // unparcels its contents with it.
            bundle.classLoader = CsOrderListFragmentArgs::class.java.classLoader
            // key is checked before target, so when both are absent the exception names key.
            val __key : String?
            if (bundle.containsKey("key")) {
                __key = bundle.getString("key")
                if (__key == null) {
                    throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            val __target : String?
            if (bundle.containsKey("target")) {
                __target = bundle.getString("target")
                if (__target == null) {
                    throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue")
            }
            return CsOrderListFragmentArgs(__key, __target)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CsOrderListFragmentArgs {
            val __key : String?
            if (savedStateHandle.contains("key")) {
                __key = savedStateHandle["key"]
                if (__key == null) {
                    throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            val __target : String?
            if (savedStateHandle.contains("target")) {
                __target = savedStateHandle["target"]
                if (__target == null) {
                    throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue")
            }
            return CsOrderListFragmentArgs(__key, __target)
        }
    }
}
