/*
 * Carries the product feed screen's six navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle using the same string keys. The integer arguments default to -1 and
 * the strings to null, both in the constructor and in the readers when a key is absent. Writing
 * with toBundle and reading with fromBundle, or writing with toSavedStateHandle and reading with
 * fromSavedStateHandle, gives back an equal object, so the key names must stay in step across all
 * four methods.
 */
package com.dorrivan.kream.ui.social.product

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
data class ProductFeedFragmentArgs(
    val productId: Int = -1,
    val selectedPostId: Int = -1,
    val selectedImageId: Int = -1,
    val sort: String? = null,
    val socialUserName: String? = null,
    val socialUserPath: String? = null,
) : NavArgs {
    /**
     * Every key is written, even defaults and nulls, so fromBundle later finds each key present. A
     * null string is stored as a null value and reads back as null.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putInt("productId", productId)
        putInt("selectedPostId", selectedPostId)
        putInt("selectedImageId", selectedImageId)
        putString("sort", sort)
        putString("socialUserName", socialUserName)
        putString("socialUserPath", socialUserPath)
    }

    /**
     * The integers go in boxed and are never null, so the null checks in fromSavedStateHandle
     * cannot fire for a handle built here.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("productId", productId)
        set("selectedPostId", selectedPostId)
        set("selectedImageId", selectedImageId)
        set("sort", sort)
        set("socialUserName", socialUserName)
        set("socialUserPath", socialUserPath)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductFeedFragmentArgs {
            // Set before any read so that unparcelling the bundle's contents uses the class loader
            // that loaded this class.
            bundle.setClassLoader(ProductFeedFragmentArgs::class.java.classLoader)
            val __productId : Int
            // The key check is what yields -1 for a missing argument, because getInt alone would
            // return 0. For example, a bundle without productId gives -1, and one with productId
            // 42 gives 42.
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
            val __socialUserName : String?
            if (bundle.containsKey("socialUserName")) {
                __socialUserName = bundle.getString("socialUserName")
            } else {
                __socialUserName = null
            }
            val __socialUserPath : String?
            if (bundle.containsKey("socialUserPath")) {
                __socialUserPath = bundle.getString("socialUserPath")
            } else {
                __socialUserPath = null
            }
            // Arguments are passed by position, so their order must match the constructor's
            // parameter order.
            return ProductFeedFragmentArgs(__productId,
                                    __selectedPostId,
                                    __selectedImageId,
                                    __sort,
                                    __socialUserName,
                                    __socialUserPath)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductFeedFragmentArgs {
            // Nullable because the handle's get returns a nullable value; after the null check it
            // is used as a non-null Int.
            val __productId : Int?
            if (savedStateHandle.contains("productId")) {
                __productId = savedStateHandle["productId"]
                // A key that is present with a null value throws rather than falling back to -1,
                // unlike an absent key, which gives -1.
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
                }
            } else {
                __productId = -1
            }
            val __selectedPostId : Int?
            if (savedStateHandle.contains("selectedPostId")) {
                __selectedPostId = savedStateHandle["selectedPostId"]
                if (__selectedPostId == null) {
                    throw IllegalArgumentException("Argument \"selectedPostId\" of type integer does not support null values")
                }
            } else {
                __selectedPostId = -1
            }
            val __selectedImageId : Int?
            if (savedStateHandle.contains("selectedImageId")) {
                __selectedImageId = savedStateHandle["selectedImageId"]
                if (__selectedImageId == null) {
                    throw IllegalArgumentException("Argument \"selectedImageId\" of type integer does not support null values")
                }
            } else {
                __selectedImageId = -1
            }
            val __sort : String?
            if (savedStateHandle.contains("sort")) {
                // Strings are read as stored, so a present key holding null yields null without
                // error.
                __sort = savedStateHandle["sort"]
            } else {
                __sort = null
            }
            val __socialUserName : String?
            if (savedStateHandle.contains("socialUserName")) {
                __socialUserName = savedStateHandle["socialUserName"]
            } else {
                __socialUserName = null
            }
            val __socialUserPath : String?
            if (savedStateHandle.contains("socialUserPath")) {
                __socialUserPath = savedStateHandle["socialUserPath"]
            } else {
                __socialUserPath = null
            }
            return ProductFeedFragmentArgs(__productId,
                                    __selectedPostId,
                                    __selectedImageId,
                                    __sort,
                                    __socialUserName,
                                    __socialUserPath)
        }
    }
}
