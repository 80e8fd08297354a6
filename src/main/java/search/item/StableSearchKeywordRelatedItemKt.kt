/*
 * Converts search models into their stable display counterparts. toStableSearchKeywordRelatedItem
 * is the entry point and delegates to the keyword component and product carousel mappers, which in
 * turn map headers, items and texts. Nested fields are read through safe calls, so a null source
 * field generally yields a null result field. The one exception is the keyword component's event
 * properties, which are always built.
 */
package search.item

import app.ui.stable.toStableTagItem
import app.ui.stable.toStableTextDisplayItem
import com.dorrivan.kream.models.product.ProductCarousel
import com.dorrivan.kream.models.product.ProductCarouselTitle
import com.dorrivan.kream.models.search.KeywordComponent
import com.dorrivan.kream.models.search.KeywordItem
import com.dorrivan.kream.models.search.KeywordItemHeader
import com.dorrivan.kream.models.search.SearchKeywordRelatedItem
import kotlinx.collections.immutable.toImmutableList

/**
 * A StableEventProperties is built even when the source has no event properties, and both of its
 * fields are then null. Items keep their order, and an empty source list gives an empty immutable
 * list, not null.
 */
fun KeywordComponent.toStableKeywordComponent(): StableKeywordComponent = StableKeywordComponent(
    eventProperties = StableEventProperties(
        containerKey = this.eventProperties?.containerKey,
        searchType = this.eventProperties?.searchType
    ),
    header = this.header?.toStableKeywordItemHeader(),
    items = this.items?.map { it.toStableKeywordItem() }?.toImmutableList()
)

fun KeywordItem.toStableKeywordItem(): StableKeywordItem = StableKeywordItem(
    destinationUrl = this.destinationUrl,
    icon = this.icon?.toStableTagItem(),
    text = this.text?.toStableTextDisplayItem()
)

fun KeywordItemHeader.toStableKeywordItemHeader(): StableKeywordItemHeader = StableKeywordItemHeader(
    titleLeft = this.titleLeft?.toStableTextDisplayItem(),
    titleCenter = this.titleCenter?.toStableTextDisplayItem(),
)

/**
 * Each half converts independently, so a response with only a carousel gives a null
 * keywordComponent.
 */
fun SearchKeywordRelatedItem.toStableSearchKeywordRelatedItem(): StableSearchKeywordRelatedItem {
    return StableSearchKeywordRelatedItem(
        keywordComponent = this.keywordComponent?.toStableKeywordComponent(),
        productCarousel = this.productCarousel?.toStableProductCarousel()
    )
}

/**
 * Written from toStableSearchKeywordRelatedItem, in the form of the keyword mappers above: the
 * header's texts convert when present; button, items and event properties keep their model types.
 */
fun ProductCarousel.toStableProductCarousel(): StableProductCarousel = StableProductCarousel(
    header = this.header?.toStableProductCarouselHeader(),
    button = this.button,
    items = this.items,
    eventProperties = this.eventProperties
)

/**
 * The image passes through unconverted, while each of the four texts is converted when present.
 */
fun ProductCarouselTitle.toStableProductCarouselHeader(): StableProductCarouselHeader = StableProductCarouselHeader(
    image = this.image,
    titleLeft = this.titleLeft?.toStableTextDisplayItem(),
    titleCenter = this.titleCenter?.toStableTextDisplayItem(),
    titleRight = this.titleRight?.toStableTextDisplayItem(),
    more = this.more?.toStableTextDisplayItem()
)
