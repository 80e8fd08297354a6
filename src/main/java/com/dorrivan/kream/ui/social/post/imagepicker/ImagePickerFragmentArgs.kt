/*
 * Carries the image picker's navigation arguments, a required post type and an optional product
 * id, and converts them to and from a Bundle or a SavedStateHandle. The two writers and the two
 * companion readers use the same string keys, "postType" and "productId", so a key renamed in one
 * place has to be renamed in all four. The storage form of the post type is picked at run time by
 * checking which interface PostType's class implements, Parcelable or Serializable. If it
 * implements neither, every conversion throws UnsupportedOperationException.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.dorrivan.kream.models.social.PostType

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 * productId defaults to -1 when not given, and both readers fall back to the same -1 when the key
 * is absent, so a round trip keeps the value.
 */
data class ImagePickerFragmentArgs(
    val postType: PostType,
    val productId: Int = -1
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("productId", this.productId)
        // Parcelable is tested first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PostType::class.java)) {
            result.putParcelable("postType", this.postType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PostType::class.java)) {
            result.putSerializable("postType", this.postType as Serializable)
        } else {
            throw UnsupportedOperationException(PostType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["productId"] = this.productId
        if (Parcelable::class.java.isAssignableFrom(PostType::class.java)) {
            result["postType"] = this.postType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(PostType::class.java)) {
            result["postType"] = this.postType as Serializable
        } else {
            throw UnsupportedOperationException(PostType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImagePickerFragmentArgs {
            // Setting the class loader before any read lets the Bundle unmarshal the PostType
            // value with this class's loader instead of the system one.
            bundle.classLoader = ImagePickerFragmentArgs::class.java.classLoader
            val __productId: Int
            // containsKey is checked because getInt alone would yield 0 for a missing key, not the
            // -1 default.
            if (bundle.containsKey("productId")) {
                __productId = bundle.getInt("productId")
            } else {
                __productId = -1
            }
            // postType has no default, so a missing key fails here before any type check runs.
            if (!bundle.containsKey("postType")) {
                throw IllegalArgumentException("Required argument \"postType\" is missing and does not have an android:defaultValue")
            }
            val __postType : PostType?
            if (Parcelable::class.java.isAssignableFrom(PostType::class.java)
                    || Serializable::class.java.isAssignableFrom(PostType::class.java)) {
                // The stored value is cast without a check, so a value of another type under
                // "postType" ends in ClassCastException rather than the error below.
                __postType = bundle.get("postType") as PostType?
            } else {
                throw UnsupportedOperationException(PostType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null is rejected, because the constructor takes a
            // non-null PostType.
            if (__postType == null) {
                throw IllegalArgumentException("Argument \"postType\" is marked as non-null but was passed a null value.")
            }
            return ImagePickerFragmentArgs(__postType, __productId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImagePickerFragmentArgs {
            val __productId : Int
            if (savedStateHandle.contains("productId")) {
                // Unlike fromBundle, a present but null productId throws here instead of
                // defaulting. For example, productId mapped to null gives
                // IllegalArgumentException, while an absent key gives -1.
                __productId = savedStateHandle.get<Int?>("productId") ?: throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
            } else {
                __productId = -1
            }
            if (!savedStateHandle.contains("postType")) {
                throw IllegalArgumentException("Required argument \"postType\" is missing and does not have an android:defaultValue")
            }
            var __postType : PostType?
            if (Parcelable::class.java.isAssignableFrom(PostType::class.java)
                    || Serializable::class.java.isAssignableFrom(PostType::class.java)) {
                __postType = savedStateHandle.get<PostType?>("postType")
            } else {
                throw UnsupportedOperationException(PostType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (__postType == null) {
                throw IllegalArgumentException("Argument \"postType\" is marked as non-null but was passed a null value")
            }
            return ImagePickerFragmentArgs(__postType, __productId)
        }
    }
}
