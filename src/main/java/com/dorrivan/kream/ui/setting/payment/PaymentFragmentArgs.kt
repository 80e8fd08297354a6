/*
 * Carries the optional selectMode flag into the payment screen and moves it in and out of a Bundle
 * or SavedStateHandle under the key "selectMode". Both factories fall back to false when the key
 * is absent, matching the constructor default.
 */
package com.dorrivan.kream.ui.setting.payment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaymentFragmentArgs(
    val selectMode: Boolean = false
) : NavArgs {
    @SuppressLint("RestrictedApi")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("selectMode", this.selectMode)
        return result
    }

    @SuppressLint("RestrictedApi")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectMode", this.selectMode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
            bundle.classLoader = PaymentFragmentArgs::class.java.classLoader
            val __selectMode : Boolean
            if (bundle.containsKey("selectMode")) {
                // Bundle.getBoolean returns a primitive, so this path needs no null check, unlike
                // the SavedStateHandle path.
                __selectMode = bundle.getBoolean("selectMode")
            } else {
                __selectMode = false
            }
            return PaymentFragmentArgs(__selectMode
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentFragmentArgs {
            val __selectMode : Boolean?
            if (savedStateHandle.contains("selectMode")) {
                __selectMode = savedStateHandle["selectMode"]
                // A key explicitly mapped to null throws, since a Boolean property can't hold
                // null; only an absent key gets the default.
                if (__selectMode == null) {
                    throw IllegalArgumentException("Argument \"selectMode\" of type boolean does not support null values")
                }
            } else {
                // For example, an empty SavedStateHandle yields selectMode = false.
                __selectMode = false
            }
            return PaymentFragmentArgs(__selectMode
            )
        }
    }
}
