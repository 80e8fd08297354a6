/*
 * Carries the arguments for the inventory selling list screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys status, inventoryAskId and popUpToList. The writers
 * toBundle and toSavedStateHandle and the readers fromBundle and fromSavedStateHandle must use the
 * same key strings, so renaming a key means changing all four. status is required and must be
 * non-null when read back. The other two values fall back to -1 and false when their keys are
 * absent.
 */
package com.dorrivan.kream.ui.transaction.inventorysell

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.market.TransactionStatus
import java.io.Serializable

/**
 * inventoryAskId and popUpToList default to -1 and false, which match the fallbacks both read
 * methods apply when a key is missing.
 */
data class InventorySellingListFragmentArgs(
    val status: TransactionStatus,
    val inventoryAskId: Int = -1,
    val popUpToList: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The storage call depends on which interface TransactionStatus implements, checked by
        // reflection on its class at run time. Parcelable is tested first, so a type that
        // implements both is stored as Parcelable. If it implements neither,
        // UnsupportedOperationException is thrown before any key is written.
        if (Parcelable::class.java.isAssignableFrom(TransactionStatus::class.java)) {
            result.putParcelable("status", this.status as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionStatus::class.java)) {
            result.putSerializable("status", this.status as Serializable)
        } else {
            throw UnsupportedOperationException(TransactionStatus::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("inventoryAskId", this.inventoryAskId)
        result.putBoolean("popUpToList", this.popUpToList)
        return result
    }

    /**
     * Mirrors toBundle but fills a SavedStateHandle, so the same values can seed saved ViewModel
     * state. The key names must stay identical to those used in toBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TransactionStatus::class.java)) {
            result.set("status", this.status as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionStatus::class.java)) {
            result.set("status", this.status as Serializable)
        } else {
            throw UnsupportedOperationException(TransactionStatus::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("inventoryAskId", this.inventoryAskId)
        result.set("popUpToList", this.popUpToList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InventorySellingListFragmentArgs {
            // Sets the class loader before any read so that the Parcelable or Serializable status
            // value can be rebuilt with this app's classes.
            bundle.setClassLoader(InventorySellingListFragmentArgs::class.java.classLoader)
            val __status : TransactionStatus?
            if (bundle.containsKey("status")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionStatus::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransactionStatus::class.java)) {
                    // bundle.get returns an untyped object. Casting to the nullable
                    // TransactionStatus? lets a stored null through, so the check below can reject
                    // it with its own message.
                    __status = bundle.get("status") as TransactionStatus?
                } else {
                    throw UnsupportedOperationException(TransactionStatus::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__status == null) {
                    throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
            }
            val __inventoryAskId : Int
            // getInt would return 0 for an absent key, so containsKey is checked first to apply -1
            // instead. For example, a Bundle holding only status yields inventoryAskId -1 and
            // popUpToList false.
            if (bundle.containsKey("inventoryAskId")) {
                __inventoryAskId = bundle.getInt("inventoryAskId")
            } else {
                __inventoryAskId = -1
            }
            val __popUpToList : Boolean
            if (bundle.containsKey("popUpToList")) {
                __popUpToList = bundle.getBoolean("popUpToList")
            } else {
                __popUpToList = false
            }
            return InventorySellingListFragmentArgs(__status, __inventoryAskId, __popUpToList)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InventorySellingListFragmentArgs {
            val __status : TransactionStatus?
            if (savedStateHandle.contains("status")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionStatus::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransactionStatus::class.java)) {
                    __status = savedStateHandle.get<TransactionStatus?>("status")
                } else {
                    throw UnsupportedOperationException(TransactionStatus::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__status == null) {
                    throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
            }
            // Typed as Int? because a SavedStateHandle can hold an explicit null under a key,
            // which a Bundle read through getInt cannot return. Such a null is rejected rather
            // than replaced by the default.
            val __inventoryAskId : Int?
            if (savedStateHandle.contains("inventoryAskId")) {
                __inventoryAskId = savedStateHandle.get<Int?>("inventoryAskId")
                if (__inventoryAskId == null) {
                    throw IllegalArgumentException("Argument \"inventoryAskId\" of type integer does not support null values")
                }
            } else {
                __inventoryAskId = -1
            }
            val __popUpToList : Boolean?
            if (savedStateHandle.contains("popUpToList")) {
                __popUpToList = savedStateHandle.get<Boolean?>("popUpToList")
                if (__popUpToList == null) {
                    throw IllegalArgumentException("Argument \"popUpToList\" of type boolean does not support null values")
                }
            } else {
                __popUpToList = false
            }
            return InventorySellingListFragmentArgs(__status, __inventoryAskId, __popUpToList)
        }
    }
}
