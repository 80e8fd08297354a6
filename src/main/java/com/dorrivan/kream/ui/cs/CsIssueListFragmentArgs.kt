/*
 * Carries the eight navigation arguments of the issue list screen and converts them to and from a
 * Bundle or a SavedStateHandle under one fixed set of string keys. Both writers put every key,
 * including null strings and the numeric defaults, so reading their output back yields an equal
 * instance. The readers fall back to 0L for the issue id, -1 for the product id and null for
 * everything else when a key is absent, which matches the constructor defaults. The order item is
 * stored as Parcelable or Serializable, depending on which interface DisplayOrderItem implements,
 * checked by reflection at call time.
 */
package com.dorrivan.kream.ui.cs

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.ui.cs.post.order.DisplayOrderItem
import java.io.Serializable

/**
 * These defaults must stay equal to the fallbacks in fromBundle and fromSavedStateHandle; for
 * example, an empty Bundle produces the same values as CsIssueListFragmentArgs(), with
 * customerIssueId 0L and productId -1.
 */
data class CsIssueListFragmentArgs(
    val customerIssueId: Long = 0L,
    val customerIssueType: String? = null,
    val customerIssueDetailType: String? = null,
    val customerIssueDisplayOrderItem: DisplayOrderItem? = null,
    val postId: String? = null,
    val commentId: String? = null,
    val userId: String? = null,
    val productId: Int = -1
) : NavArgs {
    /**
     * Writes all eight keys, nulls included, so containsKey is true for each key on the reading
     * side and a null string comes back as null through the present-key branch.
     */
    fun toBundle(): Bundle =
        Bundle().apply {
            putLong(KEY_CUSTOMER_ISSUE_ID, customerIssueId)
            putString(KEY_CUSTOMER_ISSUE_TYPE, customerIssueType)
            putString(KEY_CUSTOMER_ISSUE_DETAIL_TYPE, customerIssueDetailType)
            // The reflective check picks the Bundle method that accepts the item's type, and as?
            // yields null when the item is null, so the key is still written with a null value. If
            // DisplayOrderItem implemented neither interface, no key would be written and
            // fromBundle would return null for it.
            if (Parcelable::class.java.isAssignableFrom(DisplayOrderItem::class.java)) {
                putParcelable(
                    KEY_CUSTOMER_ISSUE_DISPLAY_ORDER_ITEM,
                    customerIssueDisplayOrderItem as? Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(DisplayOrderItem::class.java)) {
                putSerializable(
                    KEY_CUSTOMER_ISSUE_DISPLAY_ORDER_ITEM,
                    customerIssueDisplayOrderItem as? Serializable
                )
            }
            putString(KEY_POST_ID, postId)
            putString(KEY_COMMENT_ID, commentId)
            putString(KEY_USER_ID, userId)
            // Written as Int and read back with getInt, so changing the type means changing both
            // sides.
            putInt(KEY_PRODUCT_ID, productId)
        }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can read the result; the handle holds
     * the boxed Long and Int that the reader later unboxes.
     */
    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set(KEY_CUSTOMER_ISSUE_ID, customerIssueId)
            set(KEY_CUSTOMER_ISSUE_TYPE, customerIssueType)
            set(KEY_CUSTOMER_ISSUE_DETAIL_TYPE, customerIssueDetailType)
            if (Parcelable::class.java.isAssignableFrom(DisplayOrderItem::class.java)) {
                set(
                    KEY_CUSTOMER_ISSUE_DISPLAY_ORDER_ITEM,
                    customerIssueDisplayOrderItem as? Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(DisplayOrderItem::class.java)) {
                set(
                    KEY_CUSTOMER_ISSUE_DISPLAY_ORDER_ITEM,
                    customerIssueDisplayOrderItem as? Serializable
                )
            }
            set(KEY_POST_ID, postId)
            set(KEY_COMMENT_ID, commentId)
            set(KEY_USER_ID, userId)
            set(KEY_PRODUCT_ID, productId)
        }


    /**
     * Private, so outside code goes through toBundle, toSavedStateHandle and the two factories
     * rather than these names.
     */
    companion object {
        private const val KEY_CUSTOMER_ISSUE_ID = "customerIssueIdKey"
        private const val KEY_CUSTOMER_ISSUE_TYPE = "customerIssueTypeKey"
        private const val KEY_CUSTOMER_ISSUE_DETAIL_TYPE = "customerIssueDetailTypeKey"
        private const val KEY_CUSTOMER_ISSUE_DISPLAY_ORDER_ITEM =
            "customerIssueDisplayOrderItemKey"
        private const val KEY_POST_ID = "postIdKey"
        private const val KEY_COMMENT_ID = "commentIdKey"
        private const val KEY_USER_ID = "userIdKey"
        private const val KEY_PRODUCT_ID = "productIdKey"

        @JvmStatic
        fun fromBundle(bundle: Bundle): CsIssueListFragmentArgs {
            // Sets the class loader so that the class of a parcelled order item can be found when
            // the Bundle is unparcelled.
            bundle.setClassLoader(CsIssueListFragmentArgs::class.java.classLoader)
            val customerIssueId =
                if (bundle.containsKey(KEY_CUSTOMER_ISSUE_ID)) {
                    bundle.getLong(KEY_CUSTOMER_ISSUE_ID)
                } else {
                    0L
                }
            val customerIssueType =
                if (bundle.containsKey(KEY_CUSTOMER_ISSUE_TYPE)) {
                    bundle.getString(KEY_CUSTOMER_ISSUE_TYPE)
                } else {
                    null
                }
            val customerIssueDetailType =
                if (bundle.containsKey(KEY_CUSTOMER_ISSUE_DETAIL_TYPE)) {
                    bundle.getString(KEY_CUSTOMER_ISSUE_DETAIL_TYPE)
                } else {
                    null
                }
            val customerIssueDisplayOrderItem =
                if (bundle.containsKey(KEY_CUSTOMER_ISSUE_DISPLAY_ORDER_ITEM)) {
                    // Both readers re-check the interface by reflection; when the key exists but
                    // the type implements neither interface, reading throws
                    // UnsupportedOperationException instead of returning null. bundle.get returns
                    // whatever was stored, and the cast to DisplayOrderItem? accepts null.
                    if (Parcelable::class.java.isAssignableFrom(DisplayOrderItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(DisplayOrderItem::class.java)
                    ) {
                        bundle.get(KEY_CUSTOMER_ISSUE_DISPLAY_ORDER_ITEM) as DisplayOrderItem?
                    } else {
                        throw UnsupportedOperationException(
                            DisplayOrderItem::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    null
                }
            val postId =
                if (bundle.containsKey(KEY_POST_ID)) {
                    bundle.getString(KEY_POST_ID)
                } else {
                    null
                }
            // These three reads use literal strings equal to KEY_COMMENT_ID, KEY_USER_ID and
            // KEY_PRODUCT_ID.
            val commentId =
                if (bundle.containsKey("commentIdKey")) bundle.getString("commentIdKey") else null
            val userId =
                if (bundle.containsKey("userIdKey")) {
                    bundle.getString("userIdKey")
                } else {
                    null
                }
            // A present key yields getInt's value and an absent one yields -1; a Bundle without
            // productIdKey gives productId -1.
            val productId =
                if (bundle.containsKey("productIdKey")) bundle.getInt("productIdKey") else -1

            return CsIssueListFragmentArgs(
                customerIssueId,
                customerIssueType,
                customerIssueDetailType,
                customerIssueDisplayOrderItem,
                postId,
                commentId,
                userId,
                productId
            )
        }

        /**
         * Unlike fromBundle, a present key holding null for the Long or Int argument throws
         * IllegalArgumentException, because those properties are non-null; the string and order
         * item keys pass null straight through.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CsIssueListFragmentArgs {
            val customerIssueId: Long
            customerIssueId =
                if (savedStateHandle.contains(KEY_CUSTOMER_ISSUE_ID)) {
                    savedStateHandle[KEY_CUSTOMER_ISSUE_ID]
                        ?: throw IllegalArgumentException("Argument \"$KEY_CUSTOMER_ISSUE_ID\" of type long does not support null values")
                } else {
                    0L
                }
            val customerIssueType: String?
            customerIssueType =
                if (savedStateHandle.contains(KEY_CUSTOMER_ISSUE_TYPE)) {
                    savedStateHandle[KEY_CUSTOMER_ISSUE_TYPE]
                } else {
                    null
                }
            val customerIssueDetailType: String?
            customerIssueDetailType =
                if (savedStateHandle.contains(KEY_CUSTOMER_ISSUE_DETAIL_TYPE)) {
                    savedStateHandle[KEY_CUSTOMER_ISSUE_DETAIL_TYPE]
                } else {
                    null
                }
            val customerIssueDisplayOrderItem: DisplayOrderItem?
            if (savedStateHandle.contains(KEY_CUSTOMER_ISSUE_DISPLAY_ORDER_ITEM)) {
                if (Parcelable::class.java.isAssignableFrom(DisplayOrderItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(DisplayOrderItem::class.java)
                ) {
                    customerIssueDisplayOrderItem = savedStateHandle[KEY_CUSTOMER_ISSUE_DISPLAY_ORDER_ITEM]
                } else {
                    throw UnsupportedOperationException(
                        DisplayOrderItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                customerIssueDisplayOrderItem = null
            }
            val postId: String?
            postId =
                if (savedStateHandle.contains(KEY_POST_ID)) {
                    savedStateHandle[KEY_POST_ID]
                } else {
                    null
                }
            val commentId: String?
            commentId =
                if (savedStateHandle.contains(KEY_COMMENT_ID)) savedStateHandle[KEY_COMMENT_ID] else null
            val userId: String?
            userId =
                if (savedStateHandle.contains(KEY_USER_ID)) {
                    savedStateHandle[KEY_USER_ID]
                } else {
                    null
                }
            val productId: Int
            productId =
                if (savedStateHandle.contains(KEY_PRODUCT_ID)) {
                    // The handle returns Int?, so a stored null reaches the elvis and throws,
                    // while an absent key gives -1 as in fromBundle.
                    savedStateHandle[KEY_PRODUCT_ID]
                        ?: throw IllegalArgumentException("Argument \"$KEY_PRODUCT_ID\" of type integer does not support null values")
                } else {
                    -1
                }
            // Positional arguments follow the constructor order, so reordering the properties
            // requires updating both factories.
            return CsIssueListFragmentArgs(
                customerIssueId,
                customerIssueType,
                customerIssueDetailType,
                customerIssueDisplayOrderItem,
                postId,
                commentId,
                userId,
                productId
            )
        }
    }
}
