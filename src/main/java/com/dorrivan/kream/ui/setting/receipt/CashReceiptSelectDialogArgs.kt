/*
 * Holds the dialog's one required argument, a CashReceiptType, and copies it to and from a Bundle
 * or a SavedStateHandle under the key "cashReceiptType". Writing checks at runtime whether
 * CashReceiptType is Parcelable or Serializable and stores the value in the matching form. If it
 * is neither, writing throws UnsupportedOperationException. Reading throws
 * IllegalArgumentException when the key is absent or its value is null. The dialog gets an
 * instance through navArgs, which builds it from the fragment's arguments bundle.
 */
package com.dorrivan.kream.ui.setting.receipt

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.user.CashReceiptType
import java.io.Serializable

data class CashReceiptSelectDialogArgs(
    val cashReceiptType: CashReceiptType,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that is both Parcelable and Serializable is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CashReceiptType::class.java)) {
            result.putParcelable("cashReceiptType", this.cashReceiptType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CashReceiptType::class.java)) {
            result.putSerializable("cashReceiptType", this.cashReceiptType as Serializable)
        } else {
            throw UnsupportedOperationException("${CashReceiptType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branch order and key as toBundle, so both forms hold the value in the same
     * way.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CashReceiptType::class.java)) {
            result["cashReceiptType"] = this.cashReceiptType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(CashReceiptType::class.java)) {
            result["cashReceiptType"] = this.cashReceiptType as Serializable
        } else {
            throw UnsupportedOperationException("${CashReceiptType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashReceiptSelectDialogArgs {
            // The class loader is set before reading so the bundle can rebuild the stored
            // CashReceiptType value.
            bundle.classLoader = CashReceiptSelectDialogArgs::class.java.classLoader
            // A missing key fails here, before any cast, because the argument has no default.
            if (!bundle.containsKey("cashReceiptType")) {
                throw IllegalArgumentException("Required argument \"cashReceiptType\" is missing and does not have an android:defaultValue")
            }
            // This checks only the class, not the stored value, so it gives the same result on
            // every call.
            if (!Parcelable::class.java.isAssignableFrom(CashReceiptType::class.java) && (!Serializable::class.java.isAssignableFrom(CashReceiptType::class.java))) {
                throw UnsupportedOperationException(
                    "${CashReceiptType::class.java.name}" +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // A key that is present but holds null passes the containsKey check and fails here
            // instead. A stored value of some other type would make the cast throw
            // ClassCastException.
            val _cashReceiptType = bundle["cashReceiptType"] as CashReceiptType?
                ?: throw IllegalArgumentException("Argument \"cashReceiptType\" is marked as non-null but was passed a null value.")
            return CashReceiptSelectDialogArgs(_cashReceiptType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CashReceiptSelectDialogArgs {
            // contains only tests for the key, so a key stored with a null value still passes and
            // is caught by the null check below.
            if (!savedStateHandle.contains("cashReceiptType")) {
                throw IllegalArgumentException("Required argument \"cashReceiptType\" is missing and does not have an android:defaultValue")
            }
            val _cashReceiptType: CashReceiptType?
            if (Parcelable::class.java.isAssignableFrom(CashReceiptType::class.java) ||
                Serializable::class.java.isAssignableFrom(CashReceiptType::class.java)
            ) {
                _cashReceiptType = savedStateHandle.get<CashReceiptType>("cashReceiptType")
            } else {
                throw UnsupportedOperationException(
                    "${CashReceiptType::class.java.name}" +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            if (_cashReceiptType == null) {
                throw IllegalArgumentException("Argument \"cashReceiptType\" is marked as non-null but was passed a null value")
            }
            return CashReceiptSelectDialogArgs(_cashReceiptType)
        }
    }
}
