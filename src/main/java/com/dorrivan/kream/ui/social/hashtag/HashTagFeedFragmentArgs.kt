/*
 * Holds the one required "tag" argument for the hashtag feed screen. It converts the argument to
 * and from a Bundle or a SavedStateHandle, always under the key "tag".
 */
package com.dorrivan.kream.ui.social.hashtag

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HashTagFeedFragmentArgs(
    val tag: String
) : NavArgs {
    /**
     * Writes the tag under "tag", the same key that fromBundle reads back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("tag", this.tag)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("tag", this.tag)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HashTagFeedFragmentArgs {
            bundle.classLoader = HashTagFeedFragmentArgs::class.java.classLoader
            val __tag : String?
            if (bundle.containsKey("tag")) {
                __tag = bundle.getString("tag")
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            return HashTagFeedFragmentArgs(__tag)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HashTagFeedFragmentArgs {
            val __tag : String?
            if (savedStateHandle.contains("tag")) {
                __tag = savedStateHandle["tag"]
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            return HashTagFeedFragmentArgs(__tag)
        }
    }
}
