/*
 * Carries the four navigation arguments of the exhibition screen and converts them to and from a
 * Bundle or a SavedStateHandle, always using the same four string keys. The two writers store
 * every field, and the two companion readers expect all four keys back, so a value written by
 * toBundle or toSavedStateHandle can be read by the matching reader into an equal instance. Each
 * reader checks the keys in declaration order and throws IllegalArgumentException at the first one
 * that is missing. Only exhibitionId must be non-null; the two nullable strings are passed through
 * as they are.
 */
package com.dorrivan.kream.ui.exhibition

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import androidx.compose.runtime.internal.StabilityInferred
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
data class ExhibitionFragmentArgs(
    val exhibitionId: String,
    val exhibitionAction: String?,
    val exhibitionActionId: Int,
    val exhibitionValue: String?,
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call, so later changes to the returned Bundle do not affect
     * this instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("exhibitionId", this.exhibitionId)
        // A null action is still written under its key, so containsKey reports it present; for
        // example, args ("42", null, 3, null) round-trip through fromBundle with both nullable
        // fields null instead of failing as missing.
        result.putString("exhibitionAction", this.exhibitionAction)
        result.putInt("exhibitionActionId", this.exhibitionActionId)
        result.putString("exhibitionValue", this.exhibitionValue)
        return result
    }

    /**
     * Mirrors toBundle with the same keys, so fromSavedStateHandle can rebuild this instance from
     * the result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("exhibitionId", this.exhibitionId)
        result.set("exhibitionAction", this.exhibitionAction)
        result.set("exhibitionActionId", this.exhibitionActionId)
        result.set("exhibitionValue", this.exhibitionValue)
        return result
    }

    companion object {
        /**
         * Reads the keys written by toBundle; a key that is present but holds null is accepted for
         * exhibitionAction and exhibitionValue and rejected for exhibitionId.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExhibitionFragmentArgs {
            // Sets the class loader the Bundle uses when it unparcels its contents during the
            // reads below.
            bundle.setClassLoader(ExhibitionFragmentArgs::class.java.classLoader)
            val __exhibitionId : String?
            if (bundle.containsKey("exhibitionId")) {
                __exhibitionId = bundle.getString("exhibitionId")
                // Being present is not enough for the id: a stored null is rejected here, so the
                // non-null constructor parameter is satisfied.
                if (__exhibitionId == null) {
                    throw IllegalArgumentException("Argument \"exhibitionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exhibitionId\" is missing and does not have an android:defaultValue")
            }
            val __exhibitionAction : String?
            if (bundle.containsKey("exhibitionAction")) {
                __exhibitionAction = bundle.getString("exhibitionAction")
            } else {
                throw IllegalArgumentException("Required argument \"exhibitionAction\" is missing and does not have an android:defaultValue")
            }
            val __exhibitionActionId : Int
            if (bundle.containsKey("exhibitionActionId")) {
                // Bundle.getInt returns 0 rather than failing when the key holds a value that is
                // not an int, so only a missing key is rejected here.
                __exhibitionActionId = bundle.getInt("exhibitionActionId")
            } else {
                throw IllegalArgumentException("Required argument \"exhibitionActionId\" is missing and does not have an android:defaultValue")
            }
            val __exhibitionValue : String?
            if (bundle.containsKey("exhibitionValue")) {
                __exhibitionValue = bundle.getString("exhibitionValue")
            } else {
                throw IllegalArgumentException("Required argument \"exhibitionValue\" is missing and does not have an android:defaultValue")
            }
            return ExhibitionFragmentArgs(exhibitionId = __exhibitionId, exhibitionAction =
                    __exhibitionAction, exhibitionActionId = __exhibitionActionId, exhibitionValue =
                    __exhibitionValue)
        }

        /**
         * Same checks as fromBundle, but the handle stores boxed values, so the integer argument
         * needs its own null check below.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExhibitionFragmentArgs {
            val __exhibitionId : String?
            if (savedStateHandle.contains("exhibitionId")) {
                __exhibitionId = savedStateHandle.get<String?>("exhibitionId")
                if (__exhibitionId == null) {
                    throw IllegalArgumentException("Argument \"exhibitionId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exhibitionId\" is missing and does not have an android:defaultValue")
            }
            val __exhibitionAction : String?
            if (savedStateHandle.contains("exhibitionAction")) {
                __exhibitionAction = savedStateHandle.get<String?>("exhibitionAction")
            } else {
                throw IllegalArgumentException("Required argument \"exhibitionAction\" is missing and does not have an android:defaultValue")
            }
            val __exhibitionActionId : Int?
            if (savedStateHandle.contains("exhibitionActionId")) {
                __exhibitionActionId = savedStateHandle.get<Int?>("exhibitionActionId")
                // A null stored under this key would otherwise reach the non-null Int constructor
                // parameter, so it is rejected with its own message.
                if (__exhibitionActionId == null) {
                    throw IllegalArgumentException("Argument \"exhibitionActionId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exhibitionActionId\" is missing and does not have an android:defaultValue")
            }
            val __exhibitionValue : String?
            if (savedStateHandle.contains("exhibitionValue")) {
                __exhibitionValue = savedStateHandle.get<String?>("exhibitionValue")
            } else {
                throw IllegalArgumentException("Required argument \"exhibitionValue\" is missing and does not have an android:defaultValue")
            }
            return ExhibitionFragmentArgs(exhibitionId = __exhibitionId, exhibitionAction =
                    __exhibitionAction, exhibitionActionId = __exhibitionActionId, exhibitionValue =
                    __exhibitionValue)
        }
    }
}
