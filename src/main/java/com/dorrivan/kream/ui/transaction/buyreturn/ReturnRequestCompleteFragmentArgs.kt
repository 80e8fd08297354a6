/*
 * Moves the two values the return-request-complete screen needs, a ReturnInfoType and a BidDetail,
 * between a typed object and either a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write each value under the keys "type" and "bid", and fromBundle and
 * fromSavedStateHandle read those same keys back, so the key strings must stay identical on both
 * sides. A value is stored as Parcelable when its declared class implements Parcelable, otherwise
 * as Serializable, and any other class raises UnsupportedOperationException. Both readers reject a
 * missing key or a null value with IllegalArgumentException, because neither argument has a
 * default.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.market.BidDetail
import java.io.Serializable

data class ReturnRequestCompleteFragmentArgs(
    val type: ReturnInfoType,
    val bid: BidDetail
) : NavArgs {
    /**
     * Builds a fresh Bundle on every call. The Parcelable check runs first, so a class that
     * implements both interfaces is written with putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the runtime object, so every instance takes
        // the same branch.
        if (Parcelable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(ReturnInfoType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java)) {
            result.putParcelable("bid", this.bid as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
            result.putSerializable("bid", this.bid as Serializable)
        } else {
            throw UnsupportedOperationException(BidDetail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branching as toBundle, but writes into a new SavedStateHandle with set. A
     * change to a key here must also be made in fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
            result.set("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(ReturnInfoType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java)) {
            result.set("bid", this.bid as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
            result.set("bid", this.bid as Serializable)
        } else {
            throw UnsupportedOperationException(BidDetail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReturnRequestCompleteFragmentArgs {
            // The class loader is set before any value is read, so the app's own Parcelable or
            // Serializable classes can be resolved when the Bundle is unpacked.
            bundle.setClassLoader(ReturnRequestCompleteFragmentArgs::class.java.classLoader)
            val type: ReturnInfoType
            // containsKey separates a missing key (the else branch) from a key that is present but
            // holds null (the elvis below). Both cases throw IllegalArgumentException, with
            // different messages.
            if (bundle.containsKey("type")) {
                // Fails before reading when the declared class could never have been stored by
                // toBundle.
                if (!Parcelable::class.java.isAssignableFrom(ReturnInfoType::class.java) && !Serializable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
                    throw UnsupportedOperationException(ReturnInfoType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The cast to a nullable type lets a stored null reach the elvis throw. A value of
                // some other type under this key still fails, with ClassCastException.
                type = bundle.get("type") as ReturnInfoType?
                    ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }

            val bid: BidDetail
            if (bundle.containsKey("bid")) {
                if (!Parcelable::class.java.isAssignableFrom(BidDetail::class.java) && !Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
                    throw UnsupportedOperationException(BidDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                bid = bundle.get("bid") as BidDetail?
                    ?: throw IllegalArgumentException("Argument \"bid\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"bid\" is missing and does not have an android:defaultValue")
            }

            // Reached only when both keys held non-null values. type is read before bid, so a
            // Bundle that lacks both keys reports the missing type.
            return ReturnRequestCompleteFragmentArgs(type, bid)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReturnRequestCompleteFragmentArgs {
            val type: ReturnInfoType
            if (savedStateHandle.contains("type")) {
                if (!Parcelable::class.java.isAssignableFrom(ReturnInfoType::class.java) && !Serializable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
                    throw UnsupportedOperationException(ReturnInfoType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // get returns null for a stored null, and the elvis turns that into
                // IllegalArgumentException.
                type = savedStateHandle.get<ReturnInfoType>("type")
                    ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }

            val bid: BidDetail
            if (savedStateHandle.contains("bid")) {
                if (!Parcelable::class.java.isAssignableFrom(BidDetail::class.java) && !Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
                    throw UnsupportedOperationException(BidDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                bid = savedStateHandle.get<BidDetail>("bid")
                    ?: throw IllegalArgumentException("Argument \"bid\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"bid\" is missing and does not have an android:defaultValue")
            }

            return ReturnRequestCompleteFragmentArgs(type, bid)
        }
    }
}
