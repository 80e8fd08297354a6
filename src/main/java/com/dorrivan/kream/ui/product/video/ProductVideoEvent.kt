/*
 * Defines the closed set of one-off actions the product video screen reacts to; because the
 * interface is sealed, a when over it must handle every case.
 */
package com.dorrivan.kream.ui.product.video

import com.dorrivan.kream.ui.product.ProductDetailArgs

sealed interface ProductVideoEvent {
    data class NavigateProductVideo(val item: ProductVideoItem) : ProductVideoEvent

    data object EnterFullScreen : ProductVideoEvent

    data object ExitFullScreen : ProductVideoEvent

    data class NavigateProductDetail(val productDetailArgs: ProductDetailArgs) : ProductVideoEvent {
        companion object {
            /** The form the view model posts it in. */
            operator fun invoke(arg: ProductDetailArgs) = NavigateProductDetail(arg)
        }
    }

    /**
     * Pairs the next item with the current mode so playback can continue in full screen or not.
     */
    data class PlayNextVideo(val item: ProductVideoItem, val fullScreen: Boolean) : ProductVideoEvent

    data class OpenExternalWeb(val url: String) : ProductVideoEvent
}
