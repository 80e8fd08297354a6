/*
 * Pages one home tab's card feed for the Paging library by turning each fetched page of card
 * containers into adapter items. load builds a request from the page key and runs the use case. It
 * logs an analytics event for every page after the first, then converts the containers with
 * toItems. A footer is added only on the last page of the default tab. Failures are logged, passed
 * to handleError and returned as LoadResult.Error rather than thrown. Recommendation cards are
 * also handed to onCardParsed while a page is being converted.
 */
package com.dorrivan.kream.ui.home.collection

import android.os.Bundle
import analytics.EventTracker
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.ui.stable.CardParser
import app.ui.stable.HomeRecommendationContainer
import com.dorrivan.kream.models.home.HomeCardContainer
import com.dorrivan.kream.models.home.HomeCardViewType
import com.dorrivan.kream.usecase.home.GetHomeTabParam
import com.dorrivan.kream.usecase.home.GetPaginatedHomeTabUseCase
import com.dorrivan.kream.usecase.home.ScreenSizeHelper
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError
import timber.log.Timber

class HomeFeedPagingSource(
    private val requestFactory: GetHomeTabParam,
    private val homeFeedUseCase: GetPaginatedHomeTabUseCase,
    private val featureToggle: ScreenSizeHelper,
    private val analytics: EventTracker,
    private val onCardParsed: (HomeRecommendationContainer) -> Unit
) : PagingSource<String, HomeCollectionAdapterItem>() {

    /**
     * Returning null means an invalidation reloads from a null key, which is the first page,
     * rather than from near the user's scroll position.
     */
    override fun getRefreshKey(state: PagingState<String, HomeCollectionAdapterItem>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, HomeCollectionAdapterItem> {
        return try {
            val feed = homeFeedUseCase.execute(requestFactory.withCursor(params.key))
            // A null key marks the first load, so only follow-up pages are tracked, along with the
            // cursor and tab key that produced them.
            if (params.key != null) {
                analytics.logAnalyticsEvent("today_fetch", Bundle().apply {
                    putString("cursor", params.key)
                    putString("tab_key", requestFactory.tabKey)
                })
            }
            // The server cursors are used directly as keys: a null nextCursor stops appending and
            // a null prevCursor stops prepending, so both ends of the feed come from the response.
            LoadResult.Page(
                // The footer is only shown on the last page of the default tab.
                data = (feed.items ?: emptyList()).toItems(
                    addFooter = feed.tabId == feed.defaultTabId && feed.nextCursor == null
                ),
                prevKey = feed.prevCursor,
                nextKey = feed.nextCursor
            )
        } catch (e: Exception) {
            // The exception is caught here so the failure surfaces as an error state in the paged
            // list instead of propagating out of the coroutine.
            Timber.e(e)
            e.fromException().handleError { true }
            LoadResult.Error(e)
        }
    }

    // Falls back to a header item when the container has a title or a description.
    fun HomeCardContainer.toContainerItem(): HomeCollectionAdapterItem? {
        // A container with neither a title nor a description yields null, which mapNotNull in
        // toItems then drops. An empty container with only a title still shows as a header.
        return if (!title.isNullOrBlank() || !description.isNullOrBlank()) {
            HomeCollectionAdapterItem.HomeHeaderItem(this)
        } else {
            null
        }
    }

    /**
     * Each container becomes at most one item, and input order is kept. The footer, when
     * requested, always comes after every card item.
     */
    fun List<HomeCardContainer>.toItems(
        addFooter: Boolean = true
    ): List<HomeCollectionAdapterItem> {
        val result = mutableListOf<HomeCollectionAdapterItem>()
        result.addAll(this.mapNotNull {
            when (it.viewType) {
                // For these five view types, a container with no items falls back to a header
                // item. The shortcut, exhibition and slim banner types below drop an empty
                // container entirely instead.
                HomeCardViewType.HorizontalProductCollectionMedium -> {
                    if (!it.items.isNullOrEmpty()) {
                        HomeCollectionAdapterItem.HomeCardHorizontalMediumContainerItem(it)
                    } else {
                        it.toContainerItem()
                    }
                }
                HomeCardViewType.HorizontalProductCollection -> {
                    if (!it.items.isNullOrEmpty()) {
                        HomeCollectionAdapterItem.HomeCardHorizontalLargeContainerItem(it)
                    } else {
                        it.toContainerItem()
                    }
                }
                HomeCardViewType.VerticalProductCollection -> {
                    if (!it.items.isNullOrEmpty()) {
                        HomeCollectionAdapterItem.HomeCardVerticalMediumContainerItem(it)
                    } else {
                        it.toContainerItem()
                    }
                }
                HomeCardViewType.StyleCollection -> {
                    if (!it.items.isNullOrEmpty()) {
                        HomeCollectionAdapterItem.HomeStyleContainerItem(it)
                    } else {
                        it.toContainerItem()
                    }
                }
                HomeCardViewType.Banner -> {
                    if (!it.items.isNullOrEmpty()) {
                        // The large-screen flag is read from ScreenSizeHelper for each container
                        // as it is mapped, not once per page.
                        val isTablet = featureToggle.isTablet()
                        HomeCollectionAdapterItem.HomeBannerContainerItem(it, isTablet)
                    } else {
                        it.toContainerItem()
                    }
                }
                HomeCardViewType.SlimBanner -> {
                    if (!it.items.isNullOrEmpty()) {
                        // Only the first item becomes the slim banner, and the non-null assertion
                        // holds because the emptiness check above already passed.
                        HomeCollectionAdapterItem.HomeSlimBannerItem(it.items!![0])
                    } else {
                        null
                    }
                }
                HomeCardViewType.ShortcutCollection -> {
                    if (!it.items.isNullOrEmpty()) {
                        HomeCollectionAdapterItem.HomeShortcutContainerItem(
                            homeCardContainer = it,
                            isLargeScreen = featureToggle.isTablet()
                        )
                    } else {
                        null
                    }
                }
                HomeCardViewType.HorizontalShortcutCollection -> {
                    if (!it.items.isNullOrEmpty()) {
                        HomeCollectionAdapterItem.HomeHorizontalShortcutContainerItem(it, featureToggle.isTablet())
                    } else {
                        null
                    }
                }
                HomeCardViewType.ExhibitionCollection -> {
                    if (!it.items.isNullOrEmpty()) {
                        HomeCollectionAdapterItem.HomeExhibitionContainerItem(it)
                    } else {
                        null
                    }
                }
                HomeCardViewType.RecommendationCollection -> {
                    // If parsing returns null, the label return skips this container and
                    // onCardParsed is not called. Otherwise the callback sees each parsed card
                    // before its item is built.
                    val parsedCard = CardParser.parse(it, true) ?: return@mapNotNull null
                    onCardParsed(parsedCard)
                    val isTablet = featureToggle.isTablet()
                    HomeCollectionAdapterItem.HomeRecommendationContainerItem(
                        recommendationContainer = parsedCard,
                        isLargeScreen = isTablet
                    )
                }
                else -> null
            }
        })
        if (addFooter) {
            // HomeFooterItem is a single object appended once, after all mapped cards.
            result.add(HomeCollectionAdapterItem.HomeFooterItem)
        }
        return result
    }
}
