/*
 * Builds the navigation actions that leave the write-post screen for the tag editor and the image
 * picker. Each action is a NavDirections value pairing a fixed action id with a Bundle of
 * arguments that is rebuilt every time it is read. The companion functions are the entry points,
 * and the two actionWritePost forms map the write screen's calls onto the general factories.
 */
package com.dorrivan.kream.ui.social.post.write

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.PostType
import java.io.Serializable

@StabilityInferred(parameters = 1)
class WritePostFragmentDirections {
    /**
     * When a caller omits them, initialPosition and productId go into the Bundle as -1 and
     * fromWrite as false; each read of arguments builds a new Bundle holding all three keys.
     */
    data class ActionWritePostFragmentToEditTagFragment(
        val initialPosition: Int = -1,
        val productId: Int = -1,
        val fromWrite: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.actionToEditTag

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("initialPosition", this.initialPosition)
                result.putInt("productId", this.productId)
                result.putBoolean("fromWrite", this.fromWrite)
                return result
            }
    }

    data class ActionWritePostFragmentToImagePickerFragment(
        val postType: PostType,
        val productId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.actionToImagePicker

        override val arguments: Bundle
            /**
             * The casts below run only after isAssignableFrom has confirmed that PostType
             * implements that interface.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putInt("productId", this.productId)
                // postType is stored as Parcelable if PostType implements it, otherwise as
                // Serializable; if it implements neither, reading arguments throws
                // UnsupportedOperationException, which happens when the Bundle is requested, not
                // when the action is created.
                if (Parcelable::class.java.isAssignableFrom(PostType::class.java)) {
                    result.putParcelable("postType", this.postType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PostType::class.java)) {
                    result.putSerializable("postType", this.postType as Serializable)
                } else {
                    throw UnsupportedOperationException(PostType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface type, so a caller can hand the result straight to
         * navigation; productId stays -1 unless it is given.
         */
        fun actionToImagePicker(postType: PostType, productId: Int = -1):
            NavDirections = ActionWritePostFragmentToImagePickerFragment(postType, productId)

        fun actionToEditTag(
            initialPosition: Int = -1,
            productId: Int = -1,
            fromWrite: Boolean = false
        ): NavDirections = ActionWritePostFragmentToEditTagFragment(initialPosition, productId, fromWrite)

        // The forms the write screen calls (written from its calls): a picked image opens the tag
        // editor on its page, from the write screen; the add tile opens the picker for the post's
        // media type (the picker takes no start position, so the position is not passed on).
        fun actionWritePostToImageEdit(initialPosition: Int, isEditMode: Boolean): NavDirections =
            actionToEditTag(initialPosition = initialPosition, fromWrite = isEditMode)

        /**
         * The position parameter only matches the caller's signature, and productId is left at its
         * default of -1 here.
         */
        @Suppress("UNUSED_PARAMETER")
        fun actionWritePostToImagePicker(postType: PostType, position: Int): NavDirections =
            actionToImagePicker(postType)
    }
}
