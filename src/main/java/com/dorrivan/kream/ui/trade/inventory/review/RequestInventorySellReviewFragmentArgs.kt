/*
 * Carries the four navigation arguments of the inventory sell review screen and converts them to
 * and from a Bundle and a SavedStateHandle under the same string keys. toBundle and
 * toSavedStateHandle write every field, and fromBundle and fromSavedStateHandle read them back.
 * The readers fill productId with -1 and fromSearch with false when those keys are absent. They
 * throw IllegalArgumentException when inventoryStockReview or prevScreenName is missing or null.
 * The review is stored as Parcelable when its class implements Parcelable, otherwise as
 * Serializable, and UnsupportedOperationException is thrown if it is neither, so the four methods
 * must keep the same keys and the same branch order.
 */
package com.dorrivan.kream.ui.trade.inventory.review

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.seller.InventoryStockReview
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * productId -1 and fromSearch false are the defaults for omitted arguments, and both readers apply
 * the same values for absent keys, so a round trip with defaults gives back an equal object.
 */
data class RequestInventorySellReviewFragmentArgs(
    val inventoryStockReview: InventoryStockReview,
    val prevScreenName: String,
    val productId: Int = -1,
    val fromSearch: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("productId", this.productId)
        // The test looks at the declared class, not the instance, so every call takes the same
        // branch; Parcelable wins when the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(InventoryStockReview::class.java)) {
            result.putParcelable("inventoryStockReview", this.inventoryStockReview as Parcelable)
        } else {
            // Only reached when the class is not Parcelable; it fails before the cast below could
            // throw a ClassCastException.
            if (!Serializable::class.java.isAssignableFrom(InventoryStockReview::class.java)) {
                throw UnsupportedOperationException(InventoryStockReview::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("inventoryStockReview", this.inventoryStockReview as Serializable)
        }

        result.putBoolean("fromSearch", this.fromSearch)
        result.putString("prevScreenName", this.prevScreenName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["productId"] = this.productId
        if (Parcelable::class.java.isAssignableFrom(InventoryStockReview::class.java)) {
            result["inventoryStockReview"] = this.inventoryStockReview as Parcelable
        } else {
            if (!Serializable::class.java.isAssignableFrom(InventoryStockReview::class.java)) {
                throw UnsupportedOperationException(InventoryStockReview::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result["inventoryStockReview"] = this.inventoryStockReview as Serializable
        }
        result["fromSearch"] = this.fromSearch
        result["prevScreenName"] = this.prevScreenName
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestInventorySellReviewFragmentArgs {
            // Setting the loader lets the Bundle resolve the app's own InventoryStockReview class
            // when the stored Parcelable or Serializable is unpacked.
            bundle.classLoader = RequestInventorySellReviewFragmentArgs::class.java.classLoader
            // getInt would return 0 for a missing key, so the explicit check is what gives -1
            // instead.
            val productId = if (bundle.containsKey("productId")) {
                bundle.getInt("productId")
            } else {
                -1
            }

            // Required because the constructor parameter has no default value.
            if (!bundle.containsKey("inventoryStockReview")) {
                throw IllegalArgumentException("Required argument \"inventoryStockReview\" is missing and does not have an android:defaultValue")
            } else {
                var review: InventoryStockReview?
                if (Parcelable::class.java.isAssignableFrom(InventoryStockReview::class.java) || java.io.Serializable::class.java.isAssignableFrom(InventoryStockReview::class.java)) {
                    // Bundle.get returns whatever was stored, so one cast covers both the
                    // Parcelable and the Serializable form; a key present with a null value is
                    // rejected just after.
                    review = bundle.get("inventoryStockReview") as InventoryStockReview?
                    if (review == null) {
                        throw IllegalArgumentException("Argument \"inventoryStockReview\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(InventoryStockReview::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                val inventoryStockReview: InventoryStockReview = review
                val fromSearch = if (bundle.containsKey("fromSearch")) {
                    bundle.getBoolean("fromSearch")
                } else {
                    false
                }

                if (!bundle.containsKey("prevScreenName")) {
                    throw IllegalArgumentException("Required argument \"prevScreenName\" is missing and does not have an android:defaultValue")
                } else {
                    // The key is known to exist here, so a null result means a null was stored,
                    // which the non-null field cannot accept.
                    val prevScreenName = bundle.getString("prevScreenName")
                    if (prevScreenName == null) {
                        throw IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value.")
                    } else {
                        return RequestInventorySellReviewFragmentArgs(
                            inventoryStockReview,
                            prevScreenName,
                            productId = productId,
                            fromSearch = fromSearch
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequestInventorySellReviewFragmentArgs {
            val productId: Int
            // Unlike getInt, SavedStateHandle can hand back a stored null for a present key, so
            // null is rejected rather than treated as the -1 default.
            if (savedStateHandle.contains("productId")) {
                productId = savedStateHandle.get<Int>("productId") as Int?
                    ?: throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
            } else {
                productId = -1
            }

            if (!savedStateHandle.contains("inventoryStockReview")) {
                throw IllegalArgumentException("Required argument \"inventoryStockReview\" is missing and does not have an android:defaultValue")
            } else {
                var review: InventoryStockReview?
                if (Parcelable::class.java.isAssignableFrom(InventoryStockReview::class.java) || java.io.Serializable::class.java.isAssignableFrom(InventoryStockReview::class.java)) {
                    // Same cast as in fromBundle, since the handle keeps the object in whichever
                    // form toSavedStateHandle stored it.
                    review = savedStateHandle.get<InventoryStockReview>("inventoryStockReview") as InventoryStockReview?
                    if (review == null) {
                        throw IllegalArgumentException("Argument \"inventoryStockReview\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(InventoryStockReview::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                val inventoryStockReview: InventoryStockReview = review
                val fromSearch: Boolean
                if (savedStateHandle.contains("fromSearch")) {
                    // A present key holding null is an error; only an absent key falls back to
                    // false.
                    fromSearch = savedStateHandle.get<Boolean>("fromSearch") as Boolean?
                        ?: throw IllegalArgumentException("Argument \"fromSearch\" of type boolean does not support null values")
                } else {
                    fromSearch = false
                }

                if (!savedStateHandle.contains("prevScreenName")) {
                    throw IllegalArgumentException("Required argument \"prevScreenName\" is missing and does not have an android:defaultValue")
                } else {
                    val prevScreenName = savedStateHandle.get<String>("prevScreenName") as String?
                        ?: throw IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value")
                    // Positional order must match the constructor: review, screen name, productId,
                    // fromSearch.
                    return RequestInventorySellReviewFragmentArgs(
                        inventoryStockReview,
                        prevScreenName,
                        productId,
                        fromSearch
                    )
                }
            }
        }
    }
}
