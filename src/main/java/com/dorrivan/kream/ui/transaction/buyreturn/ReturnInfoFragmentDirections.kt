/*
 * Builds the navigation action from the return info screen to the image viewer, packing the image
 * URLs, the start position and an optional app bar title into the Bundle that navigation passes to
 * the destination.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorrivan.kream.R

class ReturnInfoFragmentDirections private constructor() {
    companion object {
        /**
         * Position defaults to 0 and title to null, so callers can pass only the URLs.
         */
        fun actionToImageViewer(imageUrlsKey: Array<String>,positionKey: Int = 0,appBarTitleKey: String?=null): NavDirections {
            return ActionReturnInfoFragmentToImageViewerFragment(imageUrlsKey = imageUrlsKey,positionKey, appBarTitleKey)
        }
    }
    data class ActionReturnInfoFragmentToImageViewerFragment(val imageUrlsKey: Array<String>,
                                                             val positionKey : Int = 0,
                                                             val appBarTitleKey: String? = null) : NavDirections {

        override val actionId: Int = R.id.action_returnInfoFragment_to_imageViewerFragment
        override val arguments: Bundle
            get() {
                val bundleOf = Bundle()
                bundleOf.putInt("positionKey",positionKey)
                bundleOf.putStringArray("imageUrlsKey", imageUrlsKey)
                // The title key is spelled differently from the other two keys, and the
                // destination must read this exact string; a null title is still stored under it.
                bundleOf.putString("app_bar_title_key",appBarTitleKey)
                return bundleOf
            }
    }
}
