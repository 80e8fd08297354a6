/*
 * Carries the arguments of the buy event product review screen and converts them to and from a
 * Bundle or a SavedStateHandle. Both writers store the same five keys, and fromBundle and
 * fromSavedStateHandle read those keys back, so the key strings in each writer/reader pair must
 * stay identical. option, prevScreenName and previewBid are required and non-null, while productId
 * and baseProductId fall back to -1 when their key is absent. previewBid goes through a runtime
 * check that its class is Parcelable or Serializable, and every method throws
 * UnsupportedOperationException if it is neither.
 */
package com.dorrivan.kream.ui.trade.buy.review.event

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.market.PreviewBid
import java.io.Serializable

/**
 * The two Int ids default to -1, so callers may omit them. The readers also return -1 for a
 * missing key, so a round trip of a default instance gives back -1 for both.
 */
data class BuyEventProductReviewFragmentArgs(
    val option: String,
    val prevScreenName: String,
    val previewBid: PreviewBid,
    val productId: Int = -1,
    val baseProductId: Int = -1
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call. For previewBid the Parcelable check runs first, so a
     * class implementing both interfaces is stored as a Parcelable. The cast happens only after
     * the check confirms the type.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("productId", this.productId)
        result.putInt("baseProductId", this.baseProductId)
        result.putString("option", this.option)
        result.putString("prevScreenName", this.prevScreenName)
        if (Parcelable::class.java.isAssignableFrom(PreviewBid::class.java)) {
            result.putParcelable("previewBid", this.previewBid as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PreviewBid::class.java)) {
            result.putSerializable("previewBid", this.previewBid as Serializable)
        } else {
            throw UnsupportedOperationException(PreviewBid::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle key for key, so a handle built here can be read by fromSavedStateHandle.
     * Values go in through the single generic set call rather than type-specific putters.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("productId", this.productId)
        result.set("baseProductId", this.baseProductId)
        result.set("option", this.option)
        result.set("prevScreenName", this.prevScreenName)
        if (Parcelable::class.java.isAssignableFrom(PreviewBid::class.java)) {
            result.set("previewBid", this.previewBid as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PreviewBid::class.java)) {
            result.set("previewBid", this.previewBid as Serializable)
        } else {
            throw UnsupportedOperationException(PreviewBid::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BuyEventProductReviewFragmentArgs {
            val option: String?
            val prevScreenName: String?
            val previewBid: PreviewBid?
            bundle.classLoader = BuyEventProductReviewFragmentArgs::class.java.classLoader
            // A missing productId yields -1. A present key is read with getInt, which returns a
            // primitive, so no null check follows. Example: an empty Bundle gives productId -1 and
            // baseProductId -1 but then fails on the required option.
            val productId: Int = if (bundle.containsKey("productId")) {
                bundle.getInt("productId")
            } else {
                -1
            }
            val baseProductId: Int = if (bundle.containsKey("baseProductId")) {
                bundle.getInt("baseProductId")
            } else {
                -1
            }
            // For each required String, a missing key and a key holding null are rejected
            // separately with IllegalArgumentException. As a result, the constructed args never
            // hold a null option or prevScreenName.
            if (!bundle.containsKey("option")) {
                throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
            }
            option = bundle.getString("option")
            if (option == null) {
                throw IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("prevScreenName")) {
                throw IllegalArgumentException("Required argument \"prevScreenName\" is missing and does not have an android:defaultValue")
            }
            prevScreenName = bundle.getString("prevScreenName")
            if (prevScreenName == null) {
                throw IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("previewBid")) {
                throw IllegalArgumentException("Required argument \"previewBid\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(PreviewBid::class.java) || Serializable::class.java.isAssignableFrom(PreviewBid::class.java)) {
                previewBid = bundle.get("previewBid") as PreviewBid?
                if (previewBid == null) {
                    throw IllegalArgumentException("Argument \"previewBid\" is marked as non-null but was passed a null value.")
                }
                // Construction happens only on this branch; every other path out of the function
                // throws.
                return BuyEventProductReviewFragmentArgs(
                    option = option,
                    prevScreenName = prevScreenName,
                    previewBid = previewBid,
                    productId = productId,
                    baseProductId = baseProductId
                )
            } else {
                throw UnsupportedOperationException(PreviewBid::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BuyEventProductReviewFragmentArgs {
            val option: String
            val prevScreenName: String
            val previewBid: PreviewBid
            // Unlike a Bundle's getInt, a SavedStateHandle can hand back null for an Int key. A
            // present but null productId therefore throws instead of being treated as -1.
            val productId: Int = if (savedStateHandle.contains("productId")) {
                savedStateHandle.get<Int>("productId") ?: throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
            } else {
                -1
            }
            val baseProductId: Int = if (savedStateHandle.contains("baseProductId")) {
                savedStateHandle.get<Int>("baseProductId") ?: throw IllegalArgumentException("Argument \"baseProductId\" of type integer does not support null values")
            } else {
                -1
            }
            if (!savedStateHandle.contains("option")) {
                throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
            }
            option = savedStateHandle.get<String>("option") ?: throw IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value")
            if (!savedStateHandle.contains("prevScreenName")) {
                throw IllegalArgumentException("Required argument \"prevScreenName\" is missing and does not have an android:defaultValue")
            }
            prevScreenName = savedStateHandle.get<String>("prevScreenName") ?: throw IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value")
            // Missing and null previewBid raise different messages, matching the handling of the
            // String arguments above.
            if (!savedStateHandle.contains("previewBid")) {
                throw IllegalArgumentException("Required argument \"previewBid\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(PreviewBid::class.java) || Serializable::class.java.isAssignableFrom(PreviewBid::class.java)) {
                previewBid = savedStateHandle.get<PreviewBid>("previewBid") ?: throw IllegalArgumentException("Argument \"previewBid\" is marked as non-null but was passed a null value")
                return BuyEventProductReviewFragmentArgs(
                    option = option,
                    prevScreenName = prevScreenName,
                    previewBid = previewBid,
                    productId = productId,
                    baseProductId = baseProductId
                )
            } else {
                throw UnsupportedOperationException(PreviewBid::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
