/*
 * Backend stand-in (Backend.kt): the home tabs and their contents of api.HomeApi, with the
 * recommendation containers' collections and the user's feedback on them.
 */
package backend

import api.HomeApi
import com.dorrivan.kream.models.home.HomeCardContainer
import com.dorrivan.kream.models.home.HomeCardViewType
import com.dorrivan.kream.models.home.PaginatedHomeTab
import com.dorrivan.kream.models.home.RecommendationCollection
import com.dorrivan.kream.models.home.RecommendationCollectionResponse
import com.dorrivan.kream.models.home.RecommendationFeedbackParam
import kotlinx.collections.immutable.toImmutableList

class HomeApiStandIn(private val b: Backend) : HomeApi by notServed() {
    /** The tabs, with the default tab's first page. */
    override suspend fun getHomeTab(): PaginatedHomeTab {
        val tab = b.state.homeTabs.firstOrNull { it.isDefault == true } ?: b.state.homeTabs.first()
        return getFilteredHomeTab(tab.id, null)
    }

    override suspend fun getFilteredHomeTab(tabId: Int, cursor: String?): PaginatedHomeTab {
        val tab = b.state.homeTabs.firstOrNull { it.id == tabId } ?: throw ApiError(404, 404, "존재하지 않는 탭입니다.")
        val containers = b.state.homeContainers[tabId].orEmpty().map { filled(it) }
        return page(containers, cursor, 5) { PaginatedHomeTab(b.state.homeTabs, tab, it) }
    }

    /**
     * Two collections of a recommendation container, [key] "first,second" (null: its first two).
     * A key the container no longer serves to this user (feedback took it out) answers the
     * container as it stands now as the spare container, for the app to go on with.
     */
    override suspend fun getRecommendationCollection(containerId: Int, key: String?): RecommendationCollectionResponse {
        val container = recommendationContainer(containerId)
        val keys = collectionKeys(container)
        val asked = key?.split(",") ?: keys.take(2)
        if (asked.any { it !in keys }) return RecommendationCollectionResponse(null, filled(container), emptyList())
        return RecommendationCollectionResponse(filled(container), null, asked.map { collection(it) })
    }

    /**
     * The user's feedback on a recommendation (the collection's parent product, with the reason):
     * the container's collections on that product are no longer served to the user.
     */
    override suspend fun postRecommendationCollectionUserFeedback(param: RecommendationFeedbackParam): HomeCardContainer {
        val me = b.me()
        val container = recommendationContainer(param.containerId)
        b.state.product(param.productId) ?: throw ApiError(404, 9999, "존재하지 않는 상품입니다.")
        b.state.recommendationFeedback.getOrPut(me.id) { mutableMapOf() }[param.productId] = param.reason
        return filled(container)
    }

    /** A container's product cards with each product as it stands now (prices, the user's wish). */
    fun filled(container: HomeCardContainer): HomeCardContainer =
        if (container.viewType == HomeCardViewType.RecommendationCollection) {
            // One card naming the collections served to this user, in the order the container lists them.
            container.copy(items = container.items.orEmpty().take(1).map { it.copy(collectionList = collectionKeys(container).toImmutableList()) })
        } else container.copy(
            items = container.items?.mapNotNull { card ->
                val id = card.productId ?: return@mapNotNull card
                b.state.product(id)?.let { card.copy(product = b.state.productFor(it, b.user())) }
            }
        )

    private fun recommendationContainer(id: Int): HomeCardContainer =
        b.state.homeContainers.values.flatten().firstOrNull { it.id == id && it.viewType == HomeCardViewType.RecommendationCollection }
            ?: throw ApiError(404, 9999, "존재하지 않는 추천입니다.")

    /**
     * The container's collection keys less those on a product the user gave feedback on, an even
     * number of them (the app loads and places them two a page).
     */
    private fun collectionKeys(container: HomeCardContainer): List<String> {
        val dismissed = b.user()?.let { b.state.recommendationFeedback[it.id]?.keys }.orEmpty()
        val keys = container.items.orEmpty().flatMap { it.collectionList.orEmpty() }
            .filter { key -> b.state.recommendationCollections.firstOrNull { it.header?.collectionId == key }?.header?.parentProductId !in dismissed }
        return keys.take(keys.size / 2 * 2)
    }

    /** A collection with its products as they stand now. */
    private fun collection(key: String): RecommendationCollection {
        val collection = b.state.recommendationCollections.first { it.header?.collectionId == key }
        return collection.copy(items = collection.items?.mapNotNull { card ->
            card.productId?.let(b.state::product)?.let { card.copy(product = b.state.productFor(it, b.user())) }
        })
    }
}
