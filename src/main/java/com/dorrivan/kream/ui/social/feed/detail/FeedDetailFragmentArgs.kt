/*
 * Carries the four arguments of the feed detail screen and converts them to and from a Bundle or a
 * SavedStateHandle under the same string keys. toBundle and toSavedStateHandle write every field
 * that can be stored. fromBundle and fromSavedStateHandle read the fields back. Both readers
 * require postId and fill viewType, selectedCommentId and showKeyboard with the constructor's
 * defaults when a key is absent. The key names must match across all four methods, or a round trip
 * loses values.
 */
package com.dorrivan.kream.ui.social.feed.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The readers use the same defaults for missing keys, so FeedDetailFragmentArgs(postId) equals the
 * result of reading a Bundle that holds only postId.
 */
@StabilityInferred(parameters = 1)
data class FeedDetailFragmentArgs(
    val postId: Int,
    val viewType: ViewType = ViewType.Comment,
    val selectedCommentId: Int = -1,
    val showKeyboard: Boolean = false
) : NavArgs {
    /**
     * Each cast is reached only after isAssignableFrom has confirmed that ViewType implements that
     * interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("postId", this.postId)
        // viewType goes in as Parcelable if ViewType implements it, and otherwise as Serializable.
        // If ViewType is neither, nothing is written, and fromBundle later falls back to
        // ViewType.Comment.
        if (Parcelable::class.java.isAssignableFrom(ViewType::class.java)) {
            result.putParcelable("viewType", this.viewType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ViewType::class.java)) {
            result.putSerializable("viewType", this.viewType as Serializable)
        }
        result.putInt("selectedCommentId", this.selectedCommentId)
        result.putBoolean("showKeyboard", this.showKeyboard)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can read the result back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("postId", this.postId)
        if (Parcelable::class.java.isAssignableFrom(ViewType::class.java)) {
            result.set("viewType", this.viewType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ViewType::class.java)) {
            result.set("viewType", this.viewType as Serializable)
        }
        result.set("selectedCommentId", this.selectedCommentId)
        result.set("showKeyboard", this.showKeyboard)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): FeedDetailFragmentArgs {
            // Setting this class loader before reading lets the Bundle unparcel a Parcelable
            // viewType with this app's classes.
            bundle.classLoader = FeedDetailFragmentArgs::class.java.classLoader
            val __postId : Int
            // postId has no default, so a Bundle without it makes fromBundle throw
            // IllegalArgumentException instead of guessing an id.
            if (bundle.containsKey("postId")) {
                __postId = bundle.getInt("postId")
            } else {
                throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
            }
            val __viewType : ViewType?
            if (bundle.containsKey("viewType")) {
                // This check fails only if ViewType is neither Parcelable nor Serializable. A
                // present key then raises UnsupportedOperationException, while an absent key never
                // reaches the check.
                if (Parcelable::class.java.isAssignableFrom(ViewType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ViewType::class.java)) {
                    // bundle.get returns the stored object untyped, and the nullable cast keeps a
                    // null value, which is rejected next because viewType is non-null.
                    __viewType = bundle.get("viewType") as ViewType?
                    if (__viewType == null) {
                        throw IllegalArgumentException("Argument \"viewType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ViewType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __viewType = ViewType.Comment
            }
            val __selectedCommentId : Int
            // getInt would return 0 for a missing key, so containsKey is checked first to keep the
            // -1 default. showKeyboard is guarded the same way to keep false.
            if (bundle.containsKey("selectedCommentId")) {
                __selectedCommentId = bundle.getInt("selectedCommentId")
            } else {
                __selectedCommentId = -1
            }
            val __showKeyboard : Boolean
            if (bundle.containsKey("showKeyboard")) {
                __showKeyboard = bundle.getBoolean("showKeyboard")
            } else {
                __showKeyboard = false
            }
            return FeedDetailFragmentArgs(postId = __postId, viewType = __viewType, selectedCommentId = __selectedCommentId, showKeyboard = __showKeyboard)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FeedDetailFragmentArgs {
            // A SavedStateHandle can hold an explicit null under a key, so each present value is
            // null-checked after reading. For example, set("postId", null) makes contains return
            // true and then leads to IllegalArgumentException.
            val __postId : Int?
            if (savedStateHandle.contains("postId")) {
                __postId = savedStateHandle["postId"]
                if (__postId == null) {
                    throw IllegalArgumentException("Argument \"postId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
            }
            val __viewType : ViewType?
            if (savedStateHandle.contains("viewType")) {
                if (Parcelable::class.java.isAssignableFrom(ViewType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ViewType::class.java)) {
                    __viewType = savedStateHandle["viewType"]
                    if (__viewType == null) {
                        throw IllegalArgumentException("Argument \"viewType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ViewType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __viewType = ViewType.Comment
            }
            val __selectedCommentId : Int?
            if (savedStateHandle.contains("selectedCommentId")) {
                __selectedCommentId = savedStateHandle["selectedCommentId"]
                if (__selectedCommentId == null) {
                    throw IllegalArgumentException("Argument \"selectedCommentId\" of type integer does not support null values")
                }
            } else {
                // Missing optional keys take the constructor defaults, -1 and false, the same as
                // in fromBundle.
                __selectedCommentId = -1
            }
            val __showKeyboard : Boolean?
            if (savedStateHandle.contains("showKeyboard")) {
                __showKeyboard = savedStateHandle["showKeyboard"]
                if (__showKeyboard == null) {
                    throw IllegalArgumentException("Argument \"showKeyboard\" of type boolean does not support null values")
                }
            } else {
                __showKeyboard = false
            }
            return FeedDetailFragmentArgs(postId = __postId, viewType = __viewType, selectedCommentId = __selectedCommentId, showKeyboard = __showKeyboard)
        }
    }
}
