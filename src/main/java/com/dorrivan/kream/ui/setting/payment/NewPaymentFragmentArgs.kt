/*
 * Carries the one required paymentType string into the new-payment screen and moves it in and out
 * of a Bundle or SavedStateHandle under the key "paymentType". The two factories in the companion
 * object mirror each other: each rejects a missing key or a null value with
 * IllegalArgumentException, so any instance they return holds a non-null string.
 */
package com.dorrivan.kream.ui.setting.payment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NewPaymentFragmentArgs(
    val paymentType: String
) : NavArgs {
    @SuppressLint("RestrictedApi")
    fun toBundle(): Bundle {
        // toBundle and toSavedStateHandle each build a new container on every call, so the caller
        // owns the result.
        val result = Bundle()
        result.putString("paymentType", this.paymentType)
        return result
    }

    @SuppressLint("RestrictedApi")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("paymentType", this.paymentType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewPaymentFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = NewPaymentFragmentArgs::class.java.classLoader
            val __paymentType : String?
            if (bundle.containsKey("paymentType")) {
                __paymentType = bundle.getString("paymentType")
                // A key that is present but mapped to null fails here, separately from a missing
                // key, because the property is non-nullable.
                if (__paymentType == null) {
                    throw IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // With no default value, an absent key fails instead of producing some fallback
                // string.
                throw IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue")
            }
            return NewPaymentFragmentArgs(__paymentType
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NewPaymentFragmentArgs {
            val __paymentType : String?
            if (savedStateHandle.contains("paymentType")) {
                __paymentType = savedStateHandle["paymentType"]
                if (__paymentType == null) {
                    throw IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue")
            }
            return NewPaymentFragmentArgs(__paymentType
            )
        }
    }
}
