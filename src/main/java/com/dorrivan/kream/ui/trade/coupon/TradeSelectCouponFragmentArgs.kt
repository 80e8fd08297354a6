/*
 * Holds the six navigation arguments of the coupon selection screen and converts them to and from
 * a Bundle and a SavedStateHandle. The two writers store every property under its own name, and
 * the two readers look up the same keys, so either reader can rebuild the values that the matching
 * writer stored. productId, couponId, deliveryMethod and price must be present or the readers
 * throw IllegalArgumentException, while baseProductId and inventoryItemId fall back to -1 when
 * their key is absent.
 */
package com.dorrivan.kream.ui.trade.coupon

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The two optional ids come last so callers can omit them. Both readers call this constructor
 * positionally, so adding or reordering a property means updating both return statements.
 */
data class TradeSelectCouponFragmentArgs(
    val productId: Int,
    val couponId: Int,
    val deliveryMethod: String?,
    val price: Long,
    val baseProductId: Int = -1,
    val inventoryItemId: Int = -1,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("productId", this.productId)
        result.putInt("baseProductId", this.baseProductId)
        result.putInt("inventoryItemId", this.inventoryItemId)
        result.putInt("couponId", this.couponId)
        result.putString("deliveryMethod", this.deliveryMethod)
        result.putLong("price", this.price)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("productId", this.productId)
        result.set("baseProductId", this.baseProductId)
        result.set("inventoryItemId", this.inventoryItemId)
        result.set("couponId", this.couponId)
        result.set("deliveryMethod", this.deliveryMethod)
        result.set("price", this.price)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TradeSelectCouponFragmentArgs {
            // Sets the class loader before any read so that unparceling the bundle's contents uses
            // the loader that loaded this class.
            bundle.classLoader = TradeSelectCouponFragmentArgs::class.java.classLoader
            val __productId : Int
            if (bundle.containsKey("productId")) {
                // getInt returns 0 instead of throwing when the key holds a non-Int value, so only
                // a missing key is rejected here.
                __productId = bundle.getInt("productId")
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            val __baseProductId : Int
            if (bundle.containsKey("baseProductId")) {
                __baseProductId = bundle.getInt("baseProductId")
            } else {
                __baseProductId = -1
            }
            val __inventoryItemId : Int
            if (bundle.containsKey("inventoryItemId")) {
                __inventoryItemId = bundle.getInt("inventoryItemId")
            } else {
                __inventoryItemId = -1
            }
            val __couponId : Int
            if (bundle.containsKey("couponId")) {
                __couponId = bundle.getInt("couponId")
            } else {
                throw IllegalArgumentException("Required argument \"couponId\" is missing and does not have an android:defaultValue")
            }
            val __deliveryMethod : String?
            if (bundle.containsKey("deliveryMethod")) {
                // The key must exist, but its value may be null: containsKey is true for a key
                // written with putString(key, null), and getString then returns null.
                __deliveryMethod = bundle.getString("deliveryMethod")
            } else {
                throw IllegalArgumentException("Required argument \"deliveryMethod\" is missing and does not have an android:defaultValue")
            }
            val __price : Long
            if (bundle.containsKey("price")) {
                __price = bundle.getLong("price")
            } else {
                throw IllegalArgumentException("Required argument \"price\" is missing and does not have an android:defaultValue")
            }
            // The keys are read in a different order from the constructor's parameters. For
            // example, a bundle holding only productId 10, couponId 5, deliveryMethod null and
            // price 120000 yields (10, 5, null, 120000, -1, -1).
            return TradeSelectCouponFragmentArgs(__productId, __couponId,
                    __deliveryMethod, __price, __baseProductId, __inventoryItemId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TradeSelectCouponFragmentArgs {
            // These locals are nullable because the handle's lookup returns a nullable value. Each
            // numeric branch throws on null, so the smart cast lets a non-null value reach the
            // constructor.
            val __productId : Int?
            if (savedStateHandle.contains("productId")) {
                __productId = savedStateHandle["productId"]
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            val __baseProductId : Int?
            if (savedStateHandle.contains("baseProductId")) {
                // A key that is present with a null value throws here, whereas a missing key falls
                // back to -1.
                __baseProductId = savedStateHandle["baseProductId"]
                if (__baseProductId == null) {
                    throw IllegalArgumentException("Argument \"baseProductId\" of type integer does not support null values")
                }
            } else {
                __baseProductId = -1
            }
            val __inventoryItemId : Int?
            if (savedStateHandle.contains("inventoryItemId")) {
                __inventoryItemId = savedStateHandle["inventoryItemId"]
                if (__inventoryItemId == null) {
                    throw IllegalArgumentException("Argument \"inventoryItemId\" of type integer does not support null values")
                }
            } else {
                __inventoryItemId = -1
            }
            val __couponId : Int?
            if (savedStateHandle.contains("couponId")) {
                __couponId = savedStateHandle["couponId"]
                if (__couponId == null) {
                    throw IllegalArgumentException("Argument \"couponId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"couponId\" is missing and does not have an android:defaultValue")
            }
            val __deliveryMethod : String?
            if (savedStateHandle.contains("deliveryMethod")) {
                // There is no null check because deliveryMethod is the only nullable property, so
                // a stored null passes through unchanged.
                __deliveryMethod = savedStateHandle["deliveryMethod"]
            } else {
                throw IllegalArgumentException("Required argument \"deliveryMethod\" is missing and does not have an android:defaultValue")
            }
            val __price : Long?
            if (savedStateHandle.contains("price")) {
                __price = savedStateHandle["price"]
                if (__price == null) {
                    throw IllegalArgumentException("Argument \"price\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"price\" is missing and does not have an android:defaultValue")
            }
            return TradeSelectCouponFragmentArgs(__productId, __couponId, __deliveryMethod, __price,
                    __baseProductId, __inventoryItemId)
        }
    }
}
