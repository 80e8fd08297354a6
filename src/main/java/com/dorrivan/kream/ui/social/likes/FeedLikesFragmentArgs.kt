/*
 * Carries a post id and a comment id between navigation destinations, packing them into a Bundle
 * or SavedStateHandle and reading them back. Both ids default to -1 when absent, both in the
 * constructor and in each reader, so a round trip through either container gives back equal
 * values.
 */
package com.dorrivan.kream.ui.social.likes

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FeedLikesFragmentArgs(
    val postId: Int = -1,
    val commentId: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("postId", this.postId)
        result.putInt("commentId", this.commentId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("postId", this.postId)
        result.set("commentId", this.commentId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedLikesFragmentArgs {
            // Sets the class loader before any read; a missing key falls back to -1 rather than
            // failing.
            bundle.classLoader = FeedLikesFragmentArgs::class.java.classLoader
            val __postId : Int
            if (bundle.containsKey("postId")) {
                __postId = bundle.getInt("postId")
            } else {
                __postId = -1
            }
            val __commentId : Int
            if (bundle.containsKey("commentId")) {
                __commentId = bundle.getInt("commentId")
            } else {
                __commentId = -1
            }
            return FeedLikesFragmentArgs(__postId, __commentId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FeedLikesFragmentArgs {
            val __postId : Int?
            if (savedStateHandle.contains("postId")) {
                __postId = savedStateHandle["postId"]
                // A key that is present but holds null throws, while an absent key yields -1; for
                // example, a handle with only commentId 7 gives postId -1 and commentId 7.
                if (__postId == null) {
                    throw IllegalArgumentException("Argument \"postId\" of type integer does not support null values")
                }
            } else {
                __postId = -1
            }
            val __commentId : Int?
            if (savedStateHandle.contains("commentId")) {
                __commentId = savedStateHandle["commentId"]
                if (__commentId == null) {
                    throw IllegalArgumentException("Argument \"commentId\" of type integer does not support null values")
                }
            } else {
                __commentId = -1
            }
            return FeedLikesFragmentArgs(__postId, __commentId)
        }
    }
}
