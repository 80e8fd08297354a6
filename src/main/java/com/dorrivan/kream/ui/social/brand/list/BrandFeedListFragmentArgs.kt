/*
 * Holds the two navigation arguments of the brand feed list screen, a brand name and a selected
 * post id, and converts them to and from a Bundle or a SavedStateHandle under the same two keys.
 * The companion factories reverse toBundle and toSavedStateHandle. They throw
 * IllegalArgumentException when either key is missing or the brand name is null. A valid instance
 * therefore survives a round trip through either container unchanged.
 */
package com.dorrivan.kream.ui.social.brand.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BrandFeedListFragmentArgs(
    val brandName: String,
    val selectedPostId: Int
    ) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("brandName", this.brandName)
        __outBundle.putInt("selectedPostId", this.selectedPostId)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("brandName", this.brandName)
        __outSavedStateHandle.set("selectedPostId", this.selectedPostId)
        return __outSavedStateHandle
    }
     companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): BrandFeedListFragmentArgs {
            // The class loader is set before any read, so values unparcelled from the bundle
            // resolve against this class's loader.
            __bundle.setClassLoader(BrandFeedListFragmentArgs::class.java.classLoader)
            val __brandName : String?
            if (__bundle.containsKey("brandName")) {
                __brandName = __bundle.getString("brandName")
                if (__brandName == null) {
                    throw IllegalArgumentException("Argument \"brandName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"brandName\" is missing and does not have an android:defaultValue")
            }
            var __selectedPostId : Int? = null
            if (__bundle.containsKey("selectedPostId")) {
                // getInt returns 0 both for an absent key and for a value of the wrong type, which
                // is why presence is checked first; a present key that holds a non-int value still
                // reads as 0.
                __selectedPostId = __bundle.getInt("selectedPostId")
            } else {
                throw IllegalArgumentException("Required argument \"selectedPostId\" is missing and does not have an android:defaultValue")
            }
            return BrandFeedListFragmentArgs(__brandName, __selectedPostId)
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle): BrandFeedListFragmentArgs {
            val __brandName : String?
            if (__savedStateHandle.contains("brandName")) {
                __brandName = __savedStateHandle["brandName"]
                if (__brandName == null) {
                    throw IllegalArgumentException("Argument \"brandName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"brandName\" is missing and does not have an android:defaultValue")
            }
            val __selectedPostId : Int?
            if (__savedStateHandle.contains("selectedPostId")) {
                // Unlike the bundle path, the handle yields a nullable boxed value, so a key that
                // is present but holds null has to be rejected explicitly.
                __selectedPostId = __savedStateHandle["selectedPostId"]
                if (__selectedPostId == null) {
                    throw IllegalArgumentException("Argument \"selectedPostId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedPostId\" is missing and does not have an android:defaultValue")
            }
            return BrandFeedListFragmentArgs(__brandName, __selectedPostId)
        }
    }
}
