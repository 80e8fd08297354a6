/*
 * Carries the arguments for the buy-product screen and converts them to and from a Bundle and a
 * SavedStateHandle, using the same six string keys both ways. A caller builds an instance and
 * passes on toBundle() or toSavedStateHandle(); the receiving side rebuilds it with fromBundle or
 * fromSavedStateHandle. Both read paths require transactionType and prevScreenName and throw when
 * either is absent or null, while the three ints fall back to -1 and option falls back to null.
 * The Parcelable or Serializable test on TransactionType runs each time a value is written or
 * read.
 */
package com.dorrivan.kream.ui.trade.buy

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.market.TransactionType
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Only transactionType and prevScreenName lack defaults. The key strings below are these property
 * names, and the writer and the readers must keep them identical, or the readers fall back to
 * defaults or throw.
 */
data class BuyProductFragmentArgs(
    val transactionType: TransactionType,
    val prevScreenName: String,
    val bidId: Int = -1,
    val productId: Int = -1,
    val baseProductId: Int = -1,
    val option: String? = null
): NavArgs {
    /**
     * Writes every property, including a null option, so containsKey is true for all six keys when
     * fromBundle reads this bundle back.
     */
    fun toBundle(): Bundle = Bundle().also { bundle ->
        bundle.putInt("bidId", bidId)
        // TransactionType is stored as Parcelable if it implements that, else as Serializable; an
        // enum takes the Serializable branch because every Java enum is Serializable, and a type
        // implementing neither makes this method throw before the remaining keys are written.
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
            bundle.putParcelable("transactionType", transactionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
            bundle.putSerializable("transactionType", transactionType as Serializable)
        } else throw UnsupportedOperationException(TransactionType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        bundle.putInt("productId", productId)
        bundle.putInt("baseProductId", baseProductId)
        bundle.putString("option", option)
        bundle.putString("prevScreenName", prevScreenName)
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle reads back the same values; the ints
     * are stored boxed in the handle.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also { stateHandle ->
        stateHandle["bidId"] = bidId
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
            stateHandle["transactionType"] = transactionType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
            stateHandle["transactionType"] = transactionType as Serializable
        } else throw UnsupportedOperationException(TransactionType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        stateHandle["productId"] = productId
        stateHandle["baseProductId"] = baseProductId
        stateHandle["option"] = option
        stateHandle["prevScreenName"] = prevScreenName
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BuyProductFragmentArgs {
            // Set before any read, so that Parcelable or Serializable values in the bundle are
            // unmarshalled with the class loader that loaded this app's classes.
            bundle.classLoader = BuyProductFragmentArgs::class.java.classLoader
            val __bidId : Int
            // A missing int key yields -1; for example, a bundle holding only transactionType and
            // prevScreenName gives -1 for bidId, productId and baseProductId, and null for option.
            if (bundle.containsKey("bidId")) {
                __bidId = bundle.getInt("bidId")
            } else {
                __bidId = -1
            }
            val __transactionType : TransactionType?
            if (bundle.containsKey("transactionType")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
                    // The cast accepts null, so an explicit null stored under the key is caught by
                    // the check below rather than by the cast.
                    __transactionType = bundle.get("transactionType") as TransactionType?
                    if (__transactionType == null) {
                        throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(TransactionType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
            }
            val __productId : Int
            if (bundle.containsKey("productId")) {
                __productId = bundle.getInt("productId")
            } else {
                __productId = -1
            }
            val __baseProductId : Int
            if (bundle.containsKey("baseProductId")) {
                __baseProductId = bundle.getInt("baseProductId")
            } else {
                __baseProductId = -1
            }
            val __option : String?
            if (bundle.containsKey("option")) {
                // option is nullable, so a stored null and a missing key both produce null.
                __option = bundle.getString("option")
            } else {
                __option = null
            }
            val __prevScreenName : String?
            if (bundle.containsKey("prevScreenName")) {
                __prevScreenName = bundle.getString("prevScreenName")
                // getString returns null when the key holds null, and that is rejected because the
                // property is non-null.
                if (__prevScreenName == null) {
                    throw IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prevScreenName\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed by position in constructor order, with the two required values
            // first and the defaulted ones after.
            return BuyProductFragmentArgs(__transactionType, __prevScreenName,
                __bidId, __productId, __baseProductId, __option)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BuyProductFragmentArgs {
            val __bidId : Int?
            if (savedStateHandle.contains("bidId")) {
                __bidId = savedStateHandle["bidId"]
                if (__bidId == null) {
                    throw IllegalArgumentException("Argument \"bidId\" of type integer does not support null values")
                }
            } else {
                __bidId = -1
            }
            val __transactionType : TransactionType?
            if (savedStateHandle.contains("transactionType")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
                    __transactionType = savedStateHandle["transactionType"]
                    if (__transactionType == null) {
                        throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(TransactionType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
            }
            val __productId : Int?
            if (savedStateHandle.contains("productId")) {
                __productId = savedStateHandle["productId"]
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
                }
            } else {
                __productId = -1
            }
            val __baseProductId : Int?
            if (savedStateHandle.contains("baseProductId")) {
                __baseProductId = savedStateHandle["baseProductId"]
                if (__baseProductId == null) {
                    throw IllegalArgumentException("Argument \"baseProductId\" of type integer does not support null values")
                }
            } else {
                __baseProductId = -1
            }
            val __option : String?
            if (savedStateHandle.contains("option")) {
                // A stored null stays null here, the same as in fromBundle.
                __option = savedStateHandle["option"]
            } else {
                __option = null
            }
            val __prevScreenName : String?
            if (savedStateHandle.contains("prevScreenName")) {
                __prevScreenName = savedStateHandle["prevScreenName"]
                if (__prevScreenName == null) {
                    throw IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prevScreenName\" is missing and does not have an android:defaultValue")
            }
            return BuyProductFragmentArgs(__transactionType, __prevScreenName,
                __bidId, __productId, __baseProductId, __option)
        }
    }
}
