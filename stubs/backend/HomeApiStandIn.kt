/*
 * Backend stand-in (Backend.kt): the home tabs and their contents of api.HomeApi.
 */
package backend

import api.HomeApi
import com.dorrivan.kream.models.home.HomeCardContainer
import com.dorrivan.kream.models.home.PaginatedHomeTab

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

    /** A container's product cards with each product as it stands now (prices, the user's wish). */
    fun filled(container: HomeCardContainer): HomeCardContainer = container.copy(
        items = container.items?.mapNotNull { card ->
            val id = card.productId ?: return@mapNotNull card
            b.state.product(id)?.let { card.copy(product = b.state.productFor(it, b.user())) }
        }
    )
}
