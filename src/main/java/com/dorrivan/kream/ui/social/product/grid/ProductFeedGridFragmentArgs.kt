/*
 * Holds the product feed grid screen's navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the same five string keys. Missing keys fall back to the constructor
 * defaults: -1 for the three integer ids and null for sort and userPath. toBundle pairs with
 * fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle, so a renamed key must change
 * in both methods of a pair.
 */
package com.dorrivan.kream.ui.social.product.grid

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Each id defaults to -1 instead of being nullable, so an absent id and an explicit -1 cannot be
 * told apart.
 */
@StabilityInferred(parameters = 1)
data class ProductFeedGridFragmentArgs(
    val productId: Int = -1,
    val selectedPostId: Int = -1,
    val selectedImageId: Int = -1,
    val sort: String? = null,
    val userPath: String? = null,
    ) : NavArgs {
    /**
     * All five keys are written, even when sort or userPath is null, so fromBundle finds every key
     * present and restores the same values.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("productId", this.productId)
        result.putInt("selectedPostId", this.selectedPostId)
        result.putInt("selectedImageId", this.selectedImageId)
        result.putString("sort", this.sort)
        result.putString("userPath", this.userPath)
        return result
    }

    /**
     * A null sort or userPath is stored as a present key with a null value, which
     * fromSavedStateHandle accepts for the string fields.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["productId"] = this.productId
        result["selectedPostId"] = this.selectedPostId
        result["selectedImageId"] = this.selectedImageId
        result["sort"] = this.sort
        result["userPath"] = this.userPath
        return result
    }

    companion object {
        const val stable = 0

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductFeedGridFragmentArgs {
            // The class loader is set on the bundle before any read, which a bundle needs in order
            // to unparcel values of app classes.
            bundle.setClassLoader(ProductFeedGridFragmentArgs::class.java.classLoader)
            val __productId : Int
            // containsKey guards each integer read because getInt returns 0 for a missing key, not
            // the -1 default.
            if (bundle.containsKey("productId")) {
                __productId = bundle.getInt("productId")
            } else {
                __productId = -1
            }
            val __selectedPostId : Int
            if (bundle.containsKey("selectedPostId")) {
                __selectedPostId = bundle.getInt("selectedPostId")
            } else {
                __selectedPostId = -1
            }
            val __selectedImageId : Int
            if (bundle.containsKey("selectedImageId")) {
                __selectedImageId = bundle.getInt("selectedImageId")
            } else {
                __selectedImageId = -1
            }
            val __sort : String?
            if (bundle.containsKey("sort")) {
                __sort = bundle.getString("sort")
            } else {
                __sort = null
            }
            val __userPath : String?
            if (bundle.containsKey("userPath")) {
                __userPath = bundle.getString("userPath")
            } else {
                __userPath = null
            }
            return ProductFeedGridFragmentArgs(__productId, __selectedPostId, __selectedImageId, __sort, __userPath)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProductFeedGridFragmentArgs {
            // Integers are read as Int? because the handle can hold null under a present key. A
            // missing productId gives -1, but a present productId mapped to null throws
            // IllegalArgumentException instead of falling back to -1.
            val __productId : Int?
            if (savedStateHandle.contains("productId")) {
                // Nav arguments can be non-null or have a non-null fallback value, so these will
                // never be null.
                __productId = savedStateHandle["productId"]
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
                }
            } else {
                __productId = -1
            }
            val __selectedPostId : Int?
            if (savedStateHandle.contains("selectedPostId")) {
                // Nav arguments can be non-null or have a non-null fallback value, so these will
                // never be null.
                __selectedPostId = savedStateHandle["selectedPostId"]
                if (__selectedPostId == null) {
                    throw IllegalArgumentException("Argument \"selectedPostId\" of type integer does not support null values")
                }
            } else {
                __selectedPostId = -1
            }
            val __selectedImageId : Int?
            if (savedStateHandle.contains("selectedImageId")) {
                // Nav arguments can be non-null or have a non-null fallback value, so these will
                // never be null.
                __selectedImageId = savedStateHandle["selectedImageId"]
                if (__selectedImageId == null) {
                    throw IllegalArgumentException("Argument \"selectedImageId\" of type integer does not support null values")
                }
            } else {
                __selectedImageId = -1
            }
            val __sort : String?
            if (savedStateHandle.contains("sort")) {
                __sort = savedStateHandle["sort"]
            } else {
                __sort = null
            }
            val __userPath : String?
            if (savedStateHandle.contains("userPath")) {
                __userPath = savedStateHandle["userPath"]
            } else {
                __userPath = null
            }
            return ProductFeedGridFragmentArgs(__productId, __selectedPostId, __selectedImageId, __sort, __userPath)
        }
    }
}
