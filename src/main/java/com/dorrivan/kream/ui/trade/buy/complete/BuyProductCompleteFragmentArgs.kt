/*
 * Carries the buy-complete screen's one required bid argument between a Bundle or SavedStateHandle
 * and a typed object. toBundle and toSavedStateHandle write the bid under the key "bid", and
 * fromBundle and fromSavedStateHandle read it back from that same key, so the key string must
 * match on both sides. Each method checks at run time whether BidDetail is Parcelable or
 * Serializable, and it stores or casts the value to match. A missing key, a null value, or a
 * BidDetail that is neither type ends in an exception, never a partly built object.
 */
package com.dorrivan.kream.ui.trade.buy.complete

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.market.BidDetail
import java.io.Serializable

data class BuyProductCompleteFragmentArgs(
    val bid: BidDetail
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java)) {
            result.putParcelable("bid", bid as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
            result.putSerializable("bid", bid as Serializable)
        } else {
            throw UnsupportedOperationException(BidDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java)) {
            result.set("bid", bid as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
            result.set("bid", bid as Serializable)
        } else {
            throw UnsupportedOperationException(BidDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BuyProductCompleteFragmentArgs {
            // Setting the app's class loader lets the Bundle unmarshal BidDetail from app classes;
            // without it, reading a Parcelable entry can fail to find the class.
            bundle.classLoader = BuyProductCompleteFragmentArgs::class.java.classLoader
            val __bid : BidDetail?
            if (bundle.containsKey("bid")) {
                if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java) || Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
                    // Bundle.get returns an untyped value, so this cast assumes that whatever is
                    // stored under "bid" is a BidDetail or null.
                    __bid = bundle.get("bid") as BidDetail?
                } else {
                    throw UnsupportedOperationException(BidDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with an explicit null value, which is rejected here
                // because bid is non-null.
                if (__bid == null) {
                    throw IllegalArgumentException("Argument \"bid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bid\" is missing and does not have an android:defaultValue")
            }
            return BuyProductCompleteFragmentArgs(__bid)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BuyProductCompleteFragmentArgs {
            val __bid : BidDetail?
            if (savedStateHandle.contains("bid")) {
                if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java) || Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
                    __bid = savedStateHandle.get<BidDetail?>("bid")
                } else {
                    throw UnsupportedOperationException(BidDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__bid == null) {
                    throw IllegalArgumentException("Argument \"bid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bid\" is missing and does not have an android:defaultValue")
            }
            return BuyProductCompleteFragmentArgs(__bid)
        }
    }
}
