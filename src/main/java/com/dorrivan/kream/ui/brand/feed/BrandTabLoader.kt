/*
 * Turns one brand tab page result into screen state and navigation events. On success it reads the
 * tab list, picks the tab to show and marks the first load finished. On failure it salvages
 * whatever an InvalidBrandTabException carries, and for any other error a 404 code posts a side
 * effect that navigates back with a fallback message. Both paths only fill local variables, and
 * one intent at the end applies them: tabs, feed info and header go into the state, and the chosen
 * tab index is posted as a navigation side effect. Along the way it reads and writes the view
 * model's currentCategory, displayTab and brandId.
 */
package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.R
import com.dorrivan.kream.data.product.InvalidBrandTabException
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.product.BrandFeedInfo
import com.dorrivan.kream.models.product.BrandHeader
import com.dorrivan.kream.models.product.PaginatedBrandTab
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal fun BrandViewModel.updateBrandTabList(
    result: Result<PaginatedBrandTab>,
) {
    // Each part stays null when a path has nothing for it, so the final intent skips that part.
    var tabList: List<DisplayTab>? = null
    var tabIndex: Int? = null
    var brandFeedInfo: BrandFeedInfo? = null
    var brandHeader: BrandHeader? = null
    result.getOrNull()?.let { paginated ->

        tabList = paginated.productFeedTabs ?: emptyList()
        val currentCategory = currentCategory
        val matchedTab =
            if (currentCategory != null) tabList?.find { it.key == currentCategory } else null
        // A requested category wins. Otherwise the default tab is used only when no tab is
        // selected yet, so a reload keeps the current selection and posts no navigation. For
        // example, with no category and displayTab already set, the index stays null.
        tabIndex = if (matchedTab != null) {
            matchedTab.id
        } else if (displayTab == null) {
            paginated.defaultTabId
        } else null
        // The selected tab becomes the matched category's tab, or the fallback tab when none matched
        if (matchedTab == null) {
            tabIndex?.let { index ->
                displayTab = tabList?.find { it.id == index }
            }
        } else {
            displayTab = matchedTab
        }

        brandFeedInfo = paginated.info
        brandHeader = paginated.header

        intent {
            firstLoadingBlock()
        }
    }
    result.exceptionOrNull()?.let { throwable ->
        val dataBody =
            if (throwable is InvalidBrandTabException) throwable.paginated else null
        tabList = dataBody?.productFeedTabs ?: emptyList()
        tabIndex = dataBody?.defaultTabId
        brandFeedInfo = dataBody?.info
        brandHeader = dataBody?.header
        // With an error other than InvalidBrandTabException, tabIndex is null, so displayTab is
        // cleared and the tab list becomes empty.
        displayTab = tabList?.find { it.id == tabIndex }
        if (throwable !is InvalidBrandTabException) {
            val error = fromThrowable(throwable)
            error.handleError { exceptionBody ->
                if (exceptionBody?.code == 404) {
                    intent {
                        postSideEffect(BrandSideEffect.NavigateBack(R.string.error_fallback))
                    }
                    true
                } else {
                    false
                }
            }
        }
    }
    intent {
        tabList?.let { tabs ->
            reduce {
                state.copy(
                    brandTabs = tabs
                )
            }
            // The requested category is cleared once any tab list is applied, so it steers only
            // one load.
            currentCategory = null
        }
        tabIndex?.let { index ->
            postSideEffect(BrandSideEffect.NavigateTab(index, false))
        }
        brandFeedInfo?.let { info ->
            reduce {
                state.copy(
                    brandFeedInfo = info
                )
            }
            // The old brandId is kept when the info carries no name.
            brandId = info.name ?: brandId
        }
        brandHeader?.let { header ->
            reduce {
                state.copy(
                    brandCounter = header.counter,
                    trending = header.trending,
                    isFollowing = header.isFollowing ?: false,
                    savedUserProfiles = header.counter?.savedUserList?.map { it.profileImageUrl ?: "" }
                )
            }
        }
    }
}

/** The first tab list has come: the screen's top shows its buttons and divider from now on. */
internal suspend fun SimpleSyntax<BrandState, BrandSideEffect>.firstLoadingBlock() =
    reduce { state.copy(isFinishFirstLoading = true) }
