/*
 * Carries the two required navigation arguments of the return info screen, a bid detail and a
 * return info type, and converts them to and from a Bundle or a SavedStateHandle. Writers store
 * each value under the keys "bid" and "type", and readers look up those same keys, so renaming a
 * key means changing all four methods. Each conversion first checks by reflection whether the
 * class is Parcelable or Serializable; since the checked classes are fixed, every call takes the
 * same branch. Readers check "bid" before "type", so when both are missing the error names "bid".
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.market.BidDetail
import java.io.Serializable

data class ReturnInfoFragmentArgs(
    val bid: BidDetail,
    val type: ReturnInfoType
) : NavArgs {
    /**
     * Puts bid and then type into a new Bundle, using putParcelable when the class is Parcelable
     * and putSerializable otherwise; a class that is neither throws UnsupportedOperationException.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java)) {
            result.putParcelable("bid", this.bid as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
                throw UnsupportedOperationException("${BidDetail::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("bid", this.bid as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
                throw UnsupportedOperationException("${ReturnInfoType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("type", this.type)
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and type checks, writing through the handle's indexed
     * set so fromSavedStateHandle can read both values back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java)) {
            result["bid"] = this.bid as Parcelable
        } else {
            if (!Serializable::class.java.isAssignableFrom(BidDetail::class.java)){
                throw UnsupportedOperationException("${BidDetail::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result["bid"] = this.bid as Serializable
        }
        if (Parcelable::class.java.isAssignableFrom(ReturnInfoType::class.java)){
            result["type"] = this.type as Parcelable
        } else {
            if (!Serializable::class.java.isAssignableFrom(ReturnInfoType::class.java)){
                throw UnsupportedOperationException("${ReturnInfoType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result["type"] = this.type
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReturnInfoFragmentArgs {
            // Sets the bundle's class loader to the one that loaded this class, so a Parcelable or
            // Serializable BidDetail can be rebuilt when the get below unmarshals it.
            bundle.classLoader = ReturnInfoFragmentArgs::class.java.classLoader
            val b: BidDetail
            // Each key has three failure cases: a missing key and a stored null both throw
            // IllegalArgumentException, and a class that is neither Parcelable nor Serializable
            // throws UnsupportedOperationException; a stored value of another class fails the cast
            // with ClassCastException.
            if (bundle.containsKey("bid")) {
                if (!Parcelable::class.java.isAssignableFrom(BidDetail::class.java) && !Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
                    throw UnsupportedOperationException("${BidDetail::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                b = bundle.get("bid") as BidDetail?
                    ?: throw IllegalArgumentException("Argument \"bid\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"bid\" is missing and does not have an android:defaultValue")
            }
            val t: ReturnInfoType
            // This is reached only after bid has been read, so the result is built only when both
            // keys hold non-null values.
            return if (bundle.containsKey("type")) {
                if (!Parcelable::class.java.isAssignableFrom(ReturnInfoType::class.java) && !Serializable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
                    throw UnsupportedOperationException("${ReturnInfoType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                t = bundle.get("type") as ReturnInfoType?
                    ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                ReturnInfoFragmentArgs(b, t)
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReturnInfoFragmentArgs {
            val b: BidDetail?
            if (savedStateHandle.contains("bid")){
                if (!Parcelable::class.java.isAssignableFrom(BidDetail::class.java) && !Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
                    throw UnsupportedOperationException("${BidDetail::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                b = savedStateHandle["bid"] ?: throw IllegalArgumentException("Argument \"bid\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"bid\" is missing and does not have an android:defaultValue")
            }
            val t: ReturnInfoType?
            return if (savedStateHandle.contains("type")) {
                if (!Parcelable::class.java.isAssignableFrom(ReturnInfoType::class.java) && !Serializable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
                    throw UnsupportedOperationException("${ReturnInfoType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                t = savedStateHandle["type"] ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                ReturnInfoFragmentArgs(b, t)
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
