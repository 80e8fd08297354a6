/*
 * Holds the ReturnInfoType and BidDetail that the return-request screen receives, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "type" and "bid". The writers
 * pick a Parcelable write when the declared class implements Parcelable, otherwise a Serializable
 * write, and throw UnsupportedOperationException when neither applies. Each reader is a single
 * constructor call whose two arguments are nested if/else expressions, and each expression either
 * yields a non-null value or throws. As a result an instance is returned only when both arguments
 * are present. The keys and checks match ReturnRequestCompleteFragmentArgs, so a Bundle written by
 * either class reads back in the other.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.market.BidDetail
import java.io.Serializable

/**
 * Both properties are non-null, and the readers enforce this by throwing instead of filling in
 * defaults.
 */
data class ReturnRequestFragmentArgs(val type: ReturnInfoType, val bid: BidDetail) : NavArgs {

    /**
     * apply runs the writes on the new Bundle and returns it. The this@ReturnRequestFragmentArgs
     * qualifier is needed because a plain this inside apply is the Bundle.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
                putParcelable("type", this@ReturnRequestFragmentArgs.type as Parcelable)
            } else {
                if (Serializable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
                    putSerializable("type", this@ReturnRequestFragmentArgs.type as Serializable)
                } else {
                    throw UnsupportedOperationException("${ReturnInfoType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java)) {
                putParcelable("bid", this@ReturnRequestFragmentArgs.bid as Parcelable)
            } else {
                if (Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
                    putSerializable("bid", this@ReturnRequestFragmentArgs.bid as Serializable)
                } else {
                    throw UnsupportedOperationException("${BidDetail::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
    }

    /**
     * Inside apply, set is SavedStateHandle.set. It writes the same two keys that
     * fromSavedStateHandle reads back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            if (Parcelable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
                set("type", this@ReturnRequestFragmentArgs.type as Parcelable)
            } else {
                if (Serializable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
                    set("type", this@ReturnRequestFragmentArgs.type as Serializable)
                } else {
                    throw UnsupportedOperationException("${ReturnInfoType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java)) {
                set("bid", this@ReturnRequestFragmentArgs.bid as Parcelable)
            } else {
                if (Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
                    set("bid", this@ReturnRequestFragmentArgs.bid as Serializable)
                } else {
                    throw UnsupportedOperationException("${BidDetail::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReturnRequestFragmentArgs {
            // The class loader is set before the indexed reads below, so app classes stored in the
            // Bundle can be resolved.
            bundle.classLoader = ReturnRequestFragmentArgs::class.java.classLoader
            // Constructor arguments are evaluated left to right, so type is checked first, and a
            // Bundle missing both keys fails on type.
            return ReturnRequestFragmentArgs(
                if (bundle.containsKey("type")) {
                    // This test combines the two checks with ||. It is the logical inverse of the
                    // && guard in ReturnRequestCompleteFragmentArgs, so both classes accept and
                    // reject the same types.
                    if (Parcelable::class.java.isAssignableFrom(ReturnInfoType::class.java) || Serializable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
                        // bundle["type"] is Bundle.get through the indexing operator. The nullable
                        // cast sends a stored null to the elvis, while a value of the wrong type
                        // throws ClassCastException.
                        bundle["type"] as ReturnInfoType?
                            ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(ReturnInfoType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
                },
                if (bundle.containsKey("bid")) {
                    if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java) || Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
                        bundle["bid"] as BidDetail?
                            ?: throw IllegalArgumentException("Argument \"bid\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(BidDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"bid\" is missing and does not have an android:defaultValue")
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReturnRequestFragmentArgs {
            // There is no class loader step here. Values come straight from the handle through
            // get.
            return ReturnRequestFragmentArgs(
                if (savedStateHandle.contains("type")) {
                    if (Parcelable::class.java.isAssignableFrom(ReturnInfoType::class.java) || Serializable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
                        savedStateHandle.get<ReturnInfoType>("type")
                            ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                    } else {
                        throw UnsupportedOperationException(ReturnInfoType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
                },
                if (savedStateHandle.contains("bid")) {
                    if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java) || Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
                        // Example: a handle that holds a valid type but has bid set to null gets
                        // past the type branch, then fails here at the elvis with
                        // IllegalArgumentException.
                        savedStateHandle.get<BidDetail>("bid")
                            ?: throw IllegalArgumentException("Argument \"bid\" is marked as non-null but was passed a null value")
                    } else {
                        throw UnsupportedOperationException(BidDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    // A missing bid key ends here even when type was read successfully.
                    throw IllegalArgumentException("Required argument \"bid\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
