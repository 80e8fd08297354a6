package app.ui.stable

import com.dorrivan.kream.models.home.HomeCardContainer
import com.dorrivan.kream.models.home.RecommendationCollection
import kotlinx.collections.immutable.toImmutableList

/**
 * Turns a recommendation_collection [HomeCardContainer] into a [HomeRecommendationContainer], and a
 * loaded [RecommendationCollection] page into one of its [RecommendationCard]s (written from the
 * callers: HomeFeedPagingSource, HomeCollectionViewModel's replacement container and
 * RecommendationCollectionUpdateLambda). What the models carry maps over; what they do not carry
 * comes out empty, as an unknown server field would.
 */
object CardParser {

    /** Null when the container has no id (the home feed then drops it). */
    fun parse(container: HomeCardContainer, isTablet: Boolean): HomeRecommendationContainer? {
        val id = container.id ?: return null
        // Guess: the cards' collection_list strings are the collection keys the pages are
        // requested by (RecommendationCollectionParam's firstKey/secondKey).
        val collectionKeys = container.items.orEmpty().flatMap { it.collectionList.orEmpty() }.toImmutableList()
        return HomeRecommendationContainer(
            id = id,
            title = container.title,
            description = container.descriptionDisplayItem?.toStableTextDisplayItem(),
            help = container.help,
            collectionKeys = collectionKeys,
            // Guess: the container carries no first-page cards: one empty card (entries null = not
            // loaded) stands for each key until RecommendationCollectionUpdateLambda sets the
            // loaded pages in. isTablet changes nothing here.
            collections = collectionKeys.map { RecommendationCard(it, null, null, null, null, null) }
        )
    }

    /**
     * One loaded page. Guesses: title/subtitle are the header's primary/secondary title text;
     * feedback and banner come out empty (the tree has no mapper to their stable forms).
     */
    fun parseCollection(collection: RecommendationCollection): RecommendationCard = RecommendationCard(
        id = collection.header?.collectionId,
        title = collection.header?.titlePrimary?.text,
        subtitle = collection.header?.titleSecondary?.text,
        feedback = null,
        banner = null,
        entries = collection.items.orEmpty().mapNotNull { it.product?.let(::RecommendationEntry) }.toImmutableList()
    )
}
