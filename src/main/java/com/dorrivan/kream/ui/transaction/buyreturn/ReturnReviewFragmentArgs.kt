/*
 * Holds the three required arguments of the review screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "type", "bid" and "returnRequestBody". The writers store
 * each value as Parcelable or Serializable, depending on which interface its declared class
 * implements. The readers look each value up by key and cast it back. Both readers check the
 * arguments in the fixed order type, bid, returnRequestBody and stop at the first problem. A
 * missing key or a null value raises IllegalArgumentException. A class implementing neither
 * interface raises UnsupportedOperationException. No argument has a default, so all three keys
 * must be present.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.services.market.ReturnRequestBody
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class ReturnReviewFragmentArgs(
    val type: ReturnInfoType,
    val bid: BidDetail,
    val returnRequestBody: ReturnRequestBody,
) : NavArgs {
    /**
     * Writes the same keys with the same encoding rules as the review action in
     * BuyReturnFragmentDirections. A Bundle from either one can therefore be read by fromBundle.
     */
    fun toBundle(): Bundle {
        val result: Bundle = Bundle()
        // Checking the declared class decides the encoding once for every instance. An enum type
        // lands in the Serializable branch.
        if (Parcelable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
            result.putParcelable("type", type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
            result.putSerializable("type", type as Serializable)
        } else {
            throw UnsupportedOperationException("${ReturnInfoType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java)) {
            result.putParcelable("bid", bid as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
            result.putSerializable("bid", bid as Serializable)
        } else {
            throw UnsupportedOperationException("${BidDetail::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ReturnRequestBody::class.java)) {
            result.putParcelable("returnRequestBody", returnRequestBody as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReturnRequestBody::class.java)) {
            result.putSerializable("returnRequestBody", returnRequestBody as Serializable)
        } else {
            throw UnsupportedOperationException("${ReturnRequestBody::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle but stores the values with set. The casts to Parcelable or Serializable do
     * not change the object; they only match the branch taken.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result: SavedStateHandle = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
            result.set("type", type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
            result.set("type", type as Serializable)
        } else {
            throw UnsupportedOperationException("${ReturnInfoType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java)) {
            result.set("bid", bid as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
            result.set("bid", bid as Serializable)
        } else {
            throw UnsupportedOperationException("${BidDetail::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ReturnRequestBody::class.java)) {
            result.set("returnRequestBody", returnRequestBody as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReturnRequestBody::class.java)) {
            result.set("returnRequestBody", returnRequestBody as Serializable)
        } else {
            throw UnsupportedOperationException("${ReturnRequestBody::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReturnReviewFragmentArgs {
            // Sets the loader before any value is read, so that Parcelable values of the app's own
            // classes can be restored from the Bundle.
            bundle.setClassLoader(ReturnReviewFragmentArgs::class.java.classLoader)
            var type: ReturnInfoType?
            var bid: BidDetail?
            var returnRequestBody: ReturnRequestBody?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(ReturnInfoType::class.java) || Serializable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
                    // bundle.get returns the raw stored object. The nullable cast lets a stored
                    // null through to the check below. A non-null value of another class makes the
                    // cast throw ClassCastException instead.
                    type = bundle.get("type") as ReturnInfoType?
                    if (type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    } else {
                        if (bundle.containsKey("bid")) {
                            if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java) || Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
                                bid = bundle.get("bid") as BidDetail?
                                if (bid == null) {
                                    throw IllegalArgumentException("Argument \"bid\" is marked as non-null but was passed a null value.")
                                } else {
                                    if (bundle.containsKey("returnRequestBody")) {
                                        if (Parcelable::class.java.isAssignableFrom(ReturnRequestBody::class.java) || Serializable::class.java.isAssignableFrom(ReturnRequestBody::class.java)) {
                                            returnRequestBody = bundle.get("returnRequestBody") as ReturnRequestBody?
                                            return if (returnRequestBody == null) {
                                                throw IllegalArgumentException("Argument \"returnRequestBody\" is marked as non-null but was passed a null value.")
                                            } else {
                                                ReturnReviewFragmentArgs(type, bid, returnRequestBody)
                                            }
                                        }
                                        // The branch above always returns or throws, so control
                                        // falls through to here only when the key exists but
                                        // ReturnRequestBody fails the interface check.
                                        throw UnsupportedOperationException("${ReturnRequestBody::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                                    } else {
                                        throw IllegalArgumentException("Required argument \"returnRequestBody\" is missing and does not have an android:defaultValue")
                                    }
                                }
                            }
                            // Same fall-through pattern: reached only when "bid" is present but
                            // BidDetail is neither Parcelable nor Serializable.
                            throw UnsupportedOperationException("${BidDetail::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                        }
                        throw IllegalArgumentException("Required argument \"bid\" is missing and does not have an android:defaultValue")
                    }
                }
                throw UnsupportedOperationException("${ReturnInfoType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // Reached first whenever "type" is absent. An empty Bundle, for example, ends here
            // regardless of the other keys.
            throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReturnReviewFragmentArgs {
            var type: ReturnInfoType?
            var bid: BidDetail
            var returnRequestBody: ReturnRequestBody
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(ReturnInfoType::class.java) || Serializable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
                    // get with type Any returns the stored value untyped, and the nullable cast
                    // narrows it. A key explicitly set to null passes contains and the cast, and
                    // is rejected by the check below.
                    type = savedStateHandle.get<Any>("type") as ReturnInfoType?
                    if (type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                    } else {
                        if (savedStateHandle.contains("bid")) {
                            if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java) || Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
                                // A handle holding "type" and a null "bid" throws here, before
                                // "returnRequestBody" is checked.
                                bid = savedStateHandle.get<Any>("bid") as BidDetail? ?: throw IllegalArgumentException("Argument \"bid\" is marked as non-null but was passed a null value")
                                if (savedStateHandle.contains("returnRequestBody")) {
                                    if (Parcelable::class.java.isAssignableFrom(ReturnRequestBody::class.java) || Serializable::class.java.isAssignableFrom(ReturnRequestBody::class.java)) {
                                        returnRequestBody = savedStateHandle.get<Any>("returnRequestBody") as ReturnRequestBody? ?: throw IllegalArgumentException("Argument \"returnRequestBody\" is marked as non-null but was passed a null value")
                                        // Reached only after all three values are present,
                                        // non-null and of supported classes.
                                        return ReturnReviewFragmentArgs(type, bid, returnRequestBody)
                                    }
                                    throw UnsupportedOperationException("${ReturnRequestBody::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                                } else {
                                    throw IllegalArgumentException("Required argument \"returnRequestBody\" is missing and does not have an android:defaultValue")
                                }
                            }
                            throw UnsupportedOperationException("${BidDetail::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                        }
                        throw IllegalArgumentException("Required argument \"bid\" is missing and does not have an android:defaultValue")
                    }
                }
                throw UnsupportedOperationException("${ReturnInfoType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // An empty SavedStateHandle ends here, because contains("type") is false and the other
            // keys are never checked.
            throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
        }
    }
}
