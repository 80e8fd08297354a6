/*
 * Carries the three arguments of the product video screen and converts them to and from a Bundle
 * and a SavedStateHandle under the same keys: productVideoItem, videoId and isFullScreen. The
 * writers and readers mirror each other, so a value written by toBundle or toSavedStateHandle
 * comes back from the matching from method. Absent keys fall back to the constructor defaults of
 * null, -1 and false.
 */
package com.dorrivan.kream.ui.product.video

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The defaults let a caller pass only what it has; -1 is also the value every reader uses when
 * videoId is absent.
 */
data class ProductVideoFragmentArgs(val productVideoItem: ProductVideoItem? = null, val videoId: Int = -1, val isFullScreen: Boolean = false) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The item is stored as Parcelable if possible, otherwise as Serializable
        if (Parcelable::class.java.isAssignableFrom(ProductVideoItem::class.java)) {
            result.putParcelable("productVideoItem", this.productVideoItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductVideoItem::class.java)) {
            result.putSerializable("productVideoItem", this.productVideoItem as Serializable?)
        }
        // If ProductVideoItem is neither Parcelable nor Serializable, neither branch above runs
        // and the key is left out, so fromBundle later reads the item as null.
        result.putInt("videoId", this.videoId)
        result.putBoolean("isFullScreen", this.isFullScreen)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The type check mirrors toBundle: the item is stored as Parcelable if the class allows
        // it, else as Serializable, else not at all.
        if (Parcelable::class.java.isAssignableFrom(ProductVideoItem::class.java)) {
            result.set("productVideoItem", this.productVideoItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductVideoItem::class.java)) {
            result.set("productVideoItem", this.productVideoItem as Serializable?)
        }
        result.set("videoId", this.videoId)
        result.set("isFullScreen", this.isFullScreen)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductVideoFragmentArgs {
            // Sets this class's loader on the bundle so a parcelled item can be rebuilt from the
            // app's own classes when it is read.
            bundle.setClassLoader(ProductVideoFragmentArgs::class.java.classLoader)
            val productVideoItem: ProductVideoItem?
            if (bundle.containsKey("productVideoItem")) {
                // A present key whose type is neither Parcelable nor Serializable throws
                // UnsupportedOperationException instead of returning a value.
                if (Parcelable::class.java.isAssignableFrom(ProductVideoItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProductVideoItem::class.java)) {
                    productVideoItem = bundle.get("productVideoItem") as ProductVideoItem?
                } else {
                    throw UnsupportedOperationException(ProductVideoItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                productVideoItem = null
            }
            // Missing keys take the defaults; for example, a bundle holding only isFullScreen=true
            // yields (null, -1, true).
            val videoId: Int = if (bundle.containsKey("videoId")) bundle.getInt("videoId") else -1
            val isFullScreen: Boolean = if (bundle.containsKey("isFullScreen")) bundle.getBoolean("isFullScreen") else false
            return ProductVideoFragmentArgs(productVideoItem, videoId, isFullScreen)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductVideoFragmentArgs {
            val productVideoItem: ProductVideoItem?
            if (savedStateHandle.contains("productVideoItem")) {
                if (Parcelable::class.java.isAssignableFrom(ProductVideoItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProductVideoItem::class.java)) {
                    productVideoItem = savedStateHandle.get<ProductVideoItem?>("productVideoItem")
                } else {
                    throw UnsupportedOperationException(ProductVideoItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                productVideoItem = null
            }
            // Unlike the item, videoId may not be stored as null: a present key with a null value
            // throws IllegalArgumentException, while an absent key gives -1.
            val videoId: Int?
            if (savedStateHandle.contains("videoId")) {
                videoId = savedStateHandle.get<Int>("videoId")
                if (videoId == null) {
                    throw IllegalArgumentException("Argument \"videoId\" of type integer does not support null values")
                }
            } else {
                videoId = -1
            }
            // Same rule for isFullScreen: a null value throws, an absent key gives false.
            val isFullScreen: Boolean?
            if (savedStateHandle.contains("isFullScreen")) {
                isFullScreen = savedStateHandle.get<Boolean>("isFullScreen")
                if (isFullScreen == null) {
                    throw IllegalArgumentException("Argument \"isFullScreen\" of type boolean does not support null values")
                }
            } else {
                isFullScreen = false
            }
            return ProductVideoFragmentArgs(productVideoItem, videoId, isFullScreen)
        }
    }
}
