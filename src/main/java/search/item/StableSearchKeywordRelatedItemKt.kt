package search.item

import app.ui.stable.toStableTagItem
import app.ui.stable.toStableTextDisplayItem
import com.dorrivan.kream.models.search.KeywordComponent
import com.dorrivan.kream.models.search.KeywordItem
import com.dorrivan.kream.models.search.KeywordItemHeader
import com.dorrivan.kream.models.search.SearchKeywordRelatedItem
import kotlinx.collections.immutable.toImmutableList

/**
 * Event properties are always built, possibly with null fields; a null itemsValue leaves items
 * null.
 */
fun KeywordComponent.toStableKeywordComponent(): StableKeywordComponent = StableKeywordComponent(
    eventProperties = StableEventProperties(
        containerKey = this.eventPropertiesValue?.containerKeyValue,
        searchType = this.eventPropertiesValue?.searchTypeValue
    ),
    header = this.headerValue?.toStableKeywordItemHeader(),
    items = this.itemsValue?.map { it.toStableKeywordItem() }?.i0()
)

/**
 * Icon and text convert only when present; destinationUrl passes through unchanged.
 */
fun KeywordItem.toStableKeywordItem(): StableKeywordItem = StableKeywordItem(
    destinationUrl = this.destinationUrlValue,
    icon = this.iconValue?.toStableTagItem(),
    text = this.textValue?.toStableTextDisplayItem()
)

fun KeywordItemHeader.toStableKeywordItemHeader(): StableKeywordItemHeader = StableKeywordItemHeader(
    titleLeft = this.titleLeftValue?.toStableTextDisplayItem(),
    titleCenter = this.titleCenterValue?.toStableTextDisplayItem(),
)

/**
 * Each half converts independently, so one may be present without the other.
 */
fun SearchKeywordRelatedItem.toStableSearchKeywordRelatedItem(): StableSearchKeywordRelatedItem {
    return StableSearchKeywordRelatedItem(
        keywordComponent = this.keywordComponentAlias?.toStableKeywordComponent(),
        productCarousel = this.productCarouselAlias?.toStableProductCarousel()
    )
}
