package app.ui.stable

import com.dorrivan.kream.models.home.HomeCardContainer
import kotlinx.collections.immutable.toImmutableList

/**
 * Turns a recommendation_collection [HomeCardContainer] into a [HomeRecommendationContainer]
 * (written from its callers: HomeFeedPagingSource and HomeCollectionViewModel's replacement
 * container). What the container carries maps over; what it does not carry comes out empty, as an
 * unknown server field would.
 */
object CardParser {

    /** Null when the container has no id (the home feed then drops it). */
    fun parse(container: HomeCardContainer, isTablet: Boolean): HomeRecommendationContainer? {
        val id = container.id ?: return null
        return HomeRecommendationContainer(
            id = id,
            title = container.title,
            description = container.descriptionDisplayItem?.toStableTextDisplayItem(),
            help = container.help,
            // Guess: the cards' collection_list strings are the collection keys the pages are
            // requested by (RecommendationCollectionParam's firstKey/secondKey).
            collectionKeys = container.items.orEmpty().flatMap { it.collectionList.orEmpty() }.toImmutableList(),
            // Guess: the container carries no first-page cards; the pages come from
            // HomeCollectionViewModel.requestRecommendationCollection. isTablet changes nothing here.
            collections = emptyList()
        )
    }
}
