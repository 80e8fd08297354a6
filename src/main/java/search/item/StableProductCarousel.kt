/*
 * Holds a product carousel for display, with only its header converted; the button, items and
 * event properties stay model types, and the class has no @Stable annotation.
 */
package search.item

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.product.ProductCarouselItem
import com.dorrivan.kream.models.search.EventProperties

data class StableProductCarousel(
    val header: StableProductCarouselHeader?,
    val button: GenericButton?,
    val items: List<ProductCarouselItem>?,
    val eventProperties: EventProperties?,
)
