package app.ui.stable

import com.dorrivan.kream.models.home.HomeCardContainer
import com.dorrivan.kream.models.home.RecommendationCollection
import com.dorrivan.kream.ui.widget.compose.mapper.StableContextBanner
import com.dorrivan.kream.ui.widget.compose.mapper.StableRecommendationCollectionFeedback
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
     * One loaded page. Guesses: title/subtitle are the header's primary/secondary title text; the
     * feedback sheet is the header's feedback, and the banner it shows is the header's image and
     * four titles (the fields of StableContextBanner), both only when the header has feedback.
     */
    fun parseCollection(collection: RecommendationCollection): RecommendationCard {
        val header = collection.header
        val feedback = header?.feedback
        return RecommendationCard(
            id = header?.collectionId,
            title = header?.titlePrimary?.text,
            subtitle = header?.titleSecondary?.text,
            feedback = feedback?.let {
                StableRecommendationCollectionFeedback(
                    it.title,
                    it.description,
                    it.actions?.map { action -> action.toStableTextDisplayItem() }?.toImmutableList(),
                    it.parentProductId ?: header?.parentProductId
                )
            },
            banner = header?.takeIf { feedback != null }?.let { header ->
                StableContextBanner(
                    header.image,
                    header.titleLeft?.toStableTextDisplayItem(),
                    header.titlePrimary?.toStableTextDisplayItem(),
                    header.titleSecondary?.toStableTextDisplayItem(),
                    header.titleRight?.toStableTextDisplayItem()
                )
            },
            entries = collection.items.orEmpty().mapNotNull { it.product?.let(::RecommendationEntry) }.toImmutableList()
        )
    }
}
