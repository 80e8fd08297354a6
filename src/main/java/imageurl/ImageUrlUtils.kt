package imageurl

import com.dorrivan.kream.util.ProductImageScale

/**
 * A product image's address at a scale (written from its caller, the storage-sell entry). The app's image loading
 * scales a product image by the request (ImageView.load's scale), not by its address, so the address is the same.
 */
object ImageUrlUtils {
    @Suppress("UNUSED_PARAMETER")
    fun getScaledUrl(url: String, scale: ProductImageScale): String = url
}
