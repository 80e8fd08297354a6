/*
 * Carousel header holding an image, three title texts and a "more" text, with combinedTitle
 * joining the titles.
 */
package search.item

import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem

data class StableProductCarouselHeader(
    val image: ImageDisplayItem?,
    val titleLeft: StableTextDisplayItem?,
    val titleCenter: StableTextDisplayItem?,
    val titleRight: StableTextDisplayItem?,
    val more: StableTextDisplayItem?
)
{
    /**
     * Joins left, center and right in that order with no separator and skips nulls; the "more"
     * text is never included.
     */
    val combinedTitle: String
        get() = (titleLeft?.textValue?:"") + (titleCenter?.textValue?:"") + (titleRight?.textValue?:"")
}
