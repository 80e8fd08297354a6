/*
 * Carries the issue-posting screen's seven navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. toBundle and toSavedStateHandle write
 * every field. fromBundle and fromSavedStateHandle read each key only when it is present, and
 * otherwise fall back to the constructor defaults: null, or -1 for the product id. The order item
 * is handled by a runtime check on its class. It is stored as Parcelable if its class implements
 * that, else as Serializable, and reading throws when the key is present but the class is neither.
 * Key strings must stay identical on the writing and reading sides or values silently read back as
 * defaults.
 */
package com.dorrivan.kream.ui.cs.post

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.ui.cs.post.order.DisplayOrderItem
import java.io.Serializable

/**
 * Every field has a default, so a destination reached with no arguments gets all nulls and a
 * product id of -1.
 */
data class CsIssuePostFragmentArgs(
    val customerIssueTypeKey: String? = null,
    val customerIssueDetailTypeKey: String? = null,
    val customerIssueDisplayOrderItemKey: DisplayOrderItem? = null,
    val postIdKey: String? = null,
    val commentIdKey: String? = null,
    val userIdKey: String? = null,
    val productIdKey: Int = -1
) : NavArgs {
    /**
     * Writes every key even when its value is null, so fromBundle later finds each key present and
     * reads the null back unchanged.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("customerIssueTypeKey", this.customerIssueTypeKey)
        result.putString("customerIssueDetailTypeKey", this.customerIssueDetailTypeKey)
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable; if it implements neither, the key is never written and fromBundle yields
        // null for it.
        if (Parcelable::class.java.isAssignableFrom(DisplayOrderItem::class.java)) {
            // The safe cast turns a value that is not Parcelable into null instead of throwing.
            result.putParcelable("customerIssueDisplayOrderItemKey",
                    this.customerIssueDisplayOrderItemKey as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DisplayOrderItem::class.java)) {
            result.putSerializable("customerIssueDisplayOrderItemKey",
                    this.customerIssueDisplayOrderItemKey as Serializable?)
        }
        result.putString("postIdKey", this.postIdKey)
        result.putString("commentIdKey", this.commentIdKey)
        result.putString("userIdKey", this.userIdKey)
        // The id is always written as an int, including the -1 default.
        result.putInt("productIdKey", this.productIdKey)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same Parcelable-first choice for the order item.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("customerIssueTypeKey", this.customerIssueTypeKey)
        result.set("customerIssueDetailTypeKey", this.customerIssueDetailTypeKey)
        if (Parcelable::class.java.isAssignableFrom(DisplayOrderItem::class.java)) {
            result.set("customerIssueDisplayOrderItemKey",
                    this.customerIssueDisplayOrderItemKey as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DisplayOrderItem::class.java)) {
            result.set("customerIssueDisplayOrderItemKey",
                    this.customerIssueDisplayOrderItemKey as Serializable?)
        }
        result.set("postIdKey", this.postIdKey)
        result.set("commentIdKey", this.commentIdKey)
        result.set("userIdKey", this.userIdKey)
        // The Int is boxed when stored, so fromSavedStateHandle reads it back through a nullable
        // get.
        result.set("productIdKey", this.productIdKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CsIssuePostFragmentArgs {
            // The bundle's class loader is set before any read so that a custom Parcelable order
            // item can be unparcelled.
            bundle.classLoader = CsIssuePostFragmentArgs::class.java.classLoader
            val __customerIssueType : String?
            if (bundle.containsKey("customerIssueTypeKey")) {
                __customerIssueType = bundle.getString("customerIssueTypeKey")
            } else {
                __customerIssueType = null
            }
            val __customerIssueDetailType : String?
            if (bundle.containsKey("customerIssueDetailTypeKey")) {
                __customerIssueDetailType = bundle.getString("customerIssueDetailTypeKey")
            } else {
                __customerIssueDetailType = null
            }
            val __displayOrderItem : DisplayOrderItem?
            if (bundle.containsKey("customerIssueDisplayOrderItemKey")) {
                // The type test runs only when the key exists, so an absent item never throws.
                if (Parcelable::class.java.isAssignableFrom(DisplayOrderItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(DisplayOrderItem::class.java)) {
                    // The unchecked get returns whatever was stored; a value of another type fails
                    // this cast with a ClassCastException.
                    __displayOrderItem =
                            bundle.get("customerIssueDisplayOrderItemKey") as DisplayOrderItem?
                } else {
                    // Thrown only when the key is present but the item class supports neither
                    // storage form.
                    throw UnsupportedOperationException(DisplayOrderItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __displayOrderItem = null
            }
            val __postId : String?
            if (bundle.containsKey("postIdKey")) {
                __postId = bundle.getString("postIdKey")
            } else {
                __postId = null
            }
            val __commentId : String?
            if (bundle.containsKey("commentIdKey")) {
                __commentId = bundle.getString("commentIdKey")
            } else {
                __commentId = null
            }
            val __userId : String?
            if (bundle.containsKey("userIdKey")) {
                __userId = bundle.getString("userIdKey")
            } else {
                __userId = null
            }
            val __productId : Int
            if (bundle.containsKey("productIdKey")) {
                // getInt returns 0, not -1, when the key holds a non-int value.
                __productId = bundle.getInt("productIdKey")
            } else {
                // An absent key yields -1, matching the constructor default.
                __productId = -1
            }
            return CsIssuePostFragmentArgs(__customerIssueType, __customerIssueDetailType,
                    __displayOrderItem, __postId, __commentId, __userId, __productId)
        }

        /**
         * Applies the same presence check per key as fromBundle, but reads through the handle's
         * generic get.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CsIssuePostFragmentArgs {
            val __customerIssueType : String?
            if (savedStateHandle.contains("customerIssueTypeKey")) {
                __customerIssueType = savedStateHandle.get<String?>("customerIssueTypeKey")
            } else {
                __customerIssueType = null
            }
            val __customerIssueDetailType : String?
            if (savedStateHandle.contains("customerIssueDetailTypeKey")) {
                __customerIssueDetailType =
                        savedStateHandle.get<String?>("customerIssueDetailTypeKey")
            } else {
                __customerIssueDetailType = null
            }
            val __displayOrderItem : DisplayOrderItem?
            if (savedStateHandle.contains("customerIssueDisplayOrderItemKey")) {
                if (Parcelable::class.java.isAssignableFrom(DisplayOrderItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(DisplayOrderItem::class.java)) {
                    __displayOrderItem =
                            savedStateHandle.get<DisplayOrderItem?>("customerIssueDisplayOrderItemKey")
                } else {
                    throw UnsupportedOperationException(DisplayOrderItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __displayOrderItem = null
            }
            val __postId : String?
            if (savedStateHandle.contains("postIdKey")) {
                __postId = savedStateHandle.get<String?>("postIdKey")
            } else {
                __postId = null
            }
            val __commentId : String?
            if (savedStateHandle.contains("commentIdKey")) {
                __commentId = savedStateHandle.get<String?>("commentIdKey")
            } else {
                __commentId = null
            }
            val __userId : String?
            if (savedStateHandle.contains("userIdKey")) {
                __userId = savedStateHandle.get<String?>("userIdKey")
            } else {
                __userId = null
            }
            val __productId : Int
            if (savedStateHandle.contains("productIdKey")) {
                // A key present but holding null throws here, unlike an absent key; for example,
                // set("productIdKey", null) leads to IllegalArgumentException rather than -1.
                __productId = savedStateHandle.get<Int>("productIdKey") ?: throw
                        IllegalArgumentException("Argument \"productIdKey\" of type integer does not support null values")
            } else {
                __productId = -1
            }
            return CsIssuePostFragmentArgs(__customerIssueType, __customerIssueDetailType,
                    __displayOrderItem, __postId, __commentId, __userId, __productId)
        }
    }
}
