/*
 * Holds the single required navigation argument, the selected post id, and converts it to and from
 * a Bundle or a SavedStateHandle. Each conversion uses the same key "selectedPostId", so the
 * writers and readers must keep that string identical. The readers throw IllegalArgumentException
 * when the key is missing instead of falling back to a default.
 */
package com.dorrivan.kream.ui.social.product.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProductFeedListFragmentArgs(
    val selectedPostId: Int,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("selectedPostId", this.selectedPostId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["selectedPostId"] = this.selectedPostId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductFeedListFragmentArgs {
            bundle.classLoader = ProductFeedListFragmentArgs::class.java.classLoader
            val __selectedPostId: Int
            // The containsKey check is needed because getInt returns 0 for a missing key, and that
            // 0 could not be told apart from a real post id of 0.
            if (bundle.containsKey("selectedPostId")) {
                __selectedPostId = bundle.getInt("selectedPostId")
            } else {
                throw IllegalArgumentException("Required argument \"selectedPostId\" is missing and does not have an android:defaultValue")
            }
            return ProductFeedListFragmentArgs(__selectedPostId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductFeedListFragmentArgs {
            val __selectedPostId: Int?
            if (savedStateHandle.contains("selectedPostId")) {
                __selectedPostId = savedStateHandle["selectedPostId"]
                // A SavedStateHandle can hold an explicit null under a key, so the key being
                // present is not enough. This check also smart-casts the value to a non-null Int
                // for the constructor.
                if (__selectedPostId == null) {
                    throw IllegalArgumentException("Argument \"selectedPostId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedPostId\" is missing and does not have an android:defaultValue")
            }
            return ProductFeedListFragmentArgs(__selectedPostId)
        }
    }
}
