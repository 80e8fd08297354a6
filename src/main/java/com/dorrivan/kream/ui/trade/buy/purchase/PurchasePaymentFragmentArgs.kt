/*
 * Carries one required navigation argument, a PurchasePaymentArgs stored under the key
 * "paymentArgs", between a Bundle or SavedStateHandle and a typed object. The writers and readers
 * each check at run time whether PurchasePaymentArgs implements Parcelable or Serializable, and
 * throw UnsupportedOperationException if it is neither. When writing, Parcelable takes precedence.
 * Each reader throws IllegalArgumentException when the key is missing or holds null, so a built
 * instance never wraps null.
 */
package com.dorrivan.kream.ui.trade.buy.purchase

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Being a data class, two instances are equal exactly when their paymentArgs are equal.
 */
data class PurchasePaymentFragmentArgs(val paymentArgs:PurchasePaymentArgs): NavArgs{

    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class rather than the runtime value. Parcelable is tried
        // first, so a class implementing both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PurchasePaymentArgs::class.java)) {
            result.putParcelable("paymentArgs", this.paymentArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PurchasePaymentArgs::class.java)) {
            result.putSerializable("paymentArgs", this.paymentArgs as Serializable)
        } else {
            throw UnsupportedOperationException(PurchasePaymentArgs::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Uses the same key and the same type preference as toBundle, so fromSavedStateHandle restores
     * exactly what this stores.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result : SavedStateHandle =SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PurchasePaymentArgs::class.java)) {
            result.set("paymentArgs", this.paymentArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PurchasePaymentArgs::class.java)) {
            result.set("paymentArgs", this.paymentArgs as Serializable)
        } else {
            throw UnsupportedOperationException(
                PurchasePaymentArgs::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object{
        @JvmStatic
        fun fromBundle(bundle: Bundle): PurchasePaymentFragmentArgs{
            // The class loader is set before any read so that unparcelling PurchasePaymentArgs can
            // resolve app classes, which the Bundle's default loader may not find.
            bundle.classLoader = PurchasePaymentFragmentArgs::class.java.classLoader
            // The key is checked first so that a missing argument and a stored null are reported
            // with different messages.
            if (!bundle.containsKey("paymentArgs")) {
                throw IllegalArgumentException("Required argument \"paymentArgs\" is missing and does not have an android:defaultValue")
            } else {
                val args: PurchasePaymentArgs?
                if (!Parcelable::class.java.isAssignableFrom(PurchasePaymentArgs::class.java) && !Serializable::class.java.isAssignableFrom(
                        PurchasePaymentArgs::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        PurchasePaymentArgs::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // The nullable cast turns a stored null into null rather than throwing, which
                    // leaves the report to the check below. A stored value of another type makes
                    // the cast throw ClassCastException.
                    args = bundle["paymentArgs"] as PurchasePaymentArgs?
                    if (args == null) {
                        throw IllegalArgumentException("Argument \"paymentArgs\" is marked as non-null but was passed a null value.")
                    } else {
                        return PurchasePaymentFragmentArgs(args)
                    }
                }
            }
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PurchasePaymentFragmentArgs {
            // Unlike fromBundle, no class loader is set before reading here.
            if (!savedStateHandle.contains("paymentArgs")) {
                throw IllegalArgumentException("Required argument \"paymentArgs\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(PurchasePaymentArgs::class.java) && !Serializable::class.java.isAssignableFrom(
                        PurchasePaymentArgs::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        PurchasePaymentArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // Since contains was checked above, a null from get here means a null value
                    // was stored under the key.
                    val args: PurchasePaymentArgs? = savedStateHandle.get<PurchasePaymentArgs>("paymentArgs")
                    if (args == null) {
                        throw IllegalArgumentException("Argument \"paymentArgs\" is marked as non-null but was passed a null value")
                    } else {
                        return PurchasePaymentFragmentArgs(args)
                    }
                }
            }
        }
    }
}
