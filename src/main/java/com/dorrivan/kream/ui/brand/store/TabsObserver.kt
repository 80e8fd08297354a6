/*
 * Watches the tab state flow and turns each distinct result into one BrandStoreTabsIntent. On
 * success it reads the tabs and header data. On failure it recovers the same data from an
 * InvalidBrandStoreTabException and sends any other error to BrandStoreTabsErrorHandler.
 * collectLatest drops work on an older result when a newer one arrives.
 */
package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.data.product.InvalidBrandStoreTabException
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.product.BrandStore
import com.dorrivan.kream.models.product.ProductBrandCounter
import com.dorrivan.kream.models.product.ProductExhibition
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.simple.intent

internal suspend fun BrandStoreViewModel.observeTabs(scope: CoroutineScope) {
    getTabsState()
        .distinctUntilChanged()
        .collectLatest { result ->
            var tabs: List<DisplayTab> = emptyList()
            var selectedTabId: Int? = null
            var brandStore: BrandStore? = null
            var exhibitions: List<ProductExhibition>? = null
            var counter: ProductBrandCounter? = null
            var isFollowing = false

            result.onSuccess { paginated ->
                tabs = paginated.productFeedTabs ?: emptyList()

                // A matching deep-link key wins. For example, a key on tab 3 selects 3 even when
                // displayTabId is 5. An unmatched key falls back to the default tab.
                val fromDeepLink = initialTabKeyValue
                    ?.let { key -> tabs.find { it.keyValue == key }?.tabId }

                // The default tab is only selected when no tab is displayed yet
                selectedTabId = fromDeepLink
                    ?: (if (displayTab == null) paginated.displayTabId else null)
                        ?.also { tabId -> setDisplayTab(tabs.find { it.tabId == tabId }) }

                brandStore = paginated.headerValue?.brandStoreAlias
                exhibitions = paginated.headerValue?.exhibitionsAlias?.takeIf { it.isNotEmpty() }
                counter = paginated.headerValue?.counterAlias
                isFollowing = paginated.headerValue?.isFollowingAlias == true
            }

            result.onFailure { throwable ->
                val isInvalidTab = throwable is InvalidBrandStoreTabException
                // For any other exception paginated is null, so tabs stay empty, the other values
                // stay null and isFollowing stays false.
                val paginated = (throwable as? InvalidBrandStoreTabException)?.paginated
                tabs = paginated?.productFeedTabs ?: emptyList()
                selectedTabId = paginated?.displayTabId
                brandStore = paginated?.headerValue?.brandStoreAlias
                counter = paginated?.headerValue?.counterAlias
                exhibitions = paginated?.headerValue?.exhibitionsAlias?.takeIf { it.isNotEmpty() }
                isFollowing = paginated?.headerValue?.isFollowingAlias == true

                // Unlike the success path, this always resets the display tab, to null when no tab
                // id matches.
                setDisplayTab(tabs.find { it.tabId == selectedTabId })

                // An invalid-tab error still carries usable data, so only other errors reach the
                // error handler.
                if (!isInvalidTab) {
                    throwable
                        .fromThrowable()
                        .handleError(errorHandler = BrandStoreTabsErrorHandler(this))
                }
            }

            // Exactly one of the two callbacks has run, so the intent gets either success data or
            // failure fallbacks.
            intent {
                BrandStoreTabsIntent(
                    newTabList = tabs,
                    displayTabId = selectedTabId,
                    brandStore = brandStore,
                    exhibitions = exhibitions,
                    counter = counter,
                    viewModel = this@observeTabs,
                    isFollowing = isFollowing,
                )
            }
        }
}
