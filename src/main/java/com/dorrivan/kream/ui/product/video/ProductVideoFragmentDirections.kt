/*
 * Builds the navigation action that reopens the product video screen on itself, packing the same
 * three arguments as ProductVideoFragmentArgs under the same keys so that class can read them
 * back.
 */
package com.dorrivan.kream.ui.product.video

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import java.io.Serializable

/**
 * The private constructor leaves the companion as the only entry point.
 */
class ProductVideoFragmentDirections private constructor() {
    data class ActionProductVideoFragmentSelf(val productVideoItem: ProductVideoItem? = null, val videoId: Int = -1, val isFullScreen: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_productVideoFragment_self

        /**
         * Builds a new Bundle on every read; if ProductVideoItem is neither Parcelable nor
         * Serializable, the item key is omitted.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The item is stored as Parcelable if possible, otherwise as Serializable
                if (Parcelable::class.java.isAssignableFrom(ProductVideoItem::class.java)) {
                    result.putParcelable("productVideoItem", this.productVideoItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProductVideoItem::class.java)) {
                    result.putSerializable("productVideoItem", this.productVideoItem as Serializable?)
                }
                result.putInt("videoId", this.videoId)
                result.putBoolean("isFullScreen", this.isFullScreen)
                return result
            }
    }

    companion object {
        /**
         * Only the arguments passed change. For example, actionProductVideoSelf(item, true) leads
         * here and yields (item, -1, true), so on that path videoId is always -1.
         */
        fun newAction(productVideoItem: ProductVideoItem? = null, videoId: Int = -1, isFullScreen: Boolean = false): NavDirections =
            ActionProductVideoFragmentSelf(productVideoItem, videoId, isFullScreen)

        /** The form the fragment calls to play the next video in the same mode. */
        fun actionProductVideoSelf(productVideoItem: ProductVideoItem?, fullScreenFlag: Boolean): NavDirections =
            newAction(productVideoItem, isFullScreen = fullScreenFlag)
    }
}
