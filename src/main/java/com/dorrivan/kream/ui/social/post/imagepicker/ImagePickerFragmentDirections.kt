/*
 * Builds the navigation action from the image picker to the edit tag screen. It packs
 * initialPosition, productId and fromWrite into a Bundle under fixed keys. The outer class's
 * constructor is private, so callers get the action from the companion factory.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

import android.os.Bundle

import androidx.navigation.NavDirections

import com.dorrivan.kream.R

class ImagePickerFragmentDirections private constructor() {

    data class ActionImagePickerFragmentToEditTagFragment(
        val initialPosition: Int = -1,
        val productId: Int = -1,
        val fromWrite: Boolean = false
    ) : NavDirections {

        override val actionId: Int = R.id.actionImagePickerFragmentToEditTagFragment

        /**
         * A fresh Bundle is built on each read. All three keys are always written, even at the
         * defaults -1, -1 and false, so the receiver sees every key present.
         */
        override val arguments: Bundle
            get() {
                val args = Bundle()
                args.putInt("initialPosition", this.initialPosition)
                args.putInt("productId", this.productId)
                args.putBoolean("fromWrite", this.fromWrite)
                return args
            }
    }

    companion object {

        fun actionImagePickerFragmentToEditTagFragment(
            initialPosition: Int = -1,
            productId: Int = -1,
            fromWrite: Boolean = false
        ): NavDirections = ActionImagePickerFragmentToEditTagFragment(
            initialPosition,
            productId, fromWrite
        )
    }
}
