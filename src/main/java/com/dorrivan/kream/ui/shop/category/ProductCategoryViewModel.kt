/*
 * Loads category tabs through the use case as soon as the view model is created and publishes them
 * as Orbit state, marking one tab selected. The tab key passed through SavedStateHandle is read
 * through Event's getContentIfNotHandled. When that yields null, the response's tabTitle serves as
 * the key. Each emission of the use case flow either maps the tabs or, on failure, stores an empty
 * list, with a progress-bar side effect shown and hidden around it.
 */
package com.dorrivan.kream.ui.shop.category

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.models.product.ProductCategoryTab
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.product.GetCategoriesTabsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import analytics.EventTracker
import com.dorrivan.kream.util.Event
import logging.Logger
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class ProductCategoryViewModel @Inject constructor(
    private val categoriesTabsUseCase: GetCategoriesTabsUseCase,
    savedStateHandle: SavedStateHandle,
    private val eventTracker: EventTracker
) : BaseViewModel<ProductCategoryState, ProductCategoryIntent>(), EventTracker by eventTracker {
    override fun initialState(): ProductCategoryState
        = ProductCategoryState(tabs = null)

    private var passedTabKey: Event<String> = Event(savedStateHandle.get<String>(KEY_TAB_KEY))

    init {
        loadTabs()
    }

    fun loadTabs() = intent {
        postSideEffect(ProductCategoryIntent.ShowProgressBar(true))
        categoriesTabsUseCase.execute(Unit).collect { resp ->
            resp.onSuccess {
                onTabsLoaded(it)
            }
            resp.onFailure {
                Logger.e(it)
                reduce {
                    // An empty list, unlike the initial null, records that loading ended without
                    // tabs.
                    state.copy(
                        tabs = emptyList()
                    )
                }
            }
            // Runs after every emission, success or failure, hiding the progress bar shown above.
            postSideEffect(ProductCategoryIntent.ShowProgressBar(false))
        }
    }

    fun onTabsLoaded(paginated: ProductCategoryTab) {
        val shownTabKey = passedTabKey.getContentIfNotHandled() ?: paginated.tabTitle
        val tabList = paginated.nonEmptyTabs
        // Falls back to the first tab when the requested key is not in the list
        val position = (tabList
            ?.indexOfFirst { it.key == shownTabKey }
            ?.takeIf { it != -1 } ?: 0)
        // Example: with tab keys a, b and c and shownTabKey b, position is 1, so only the second
        // item is selected. An unknown key selects index 0.
        val items = tabList?.mapIndexed { i, e ->
            CategoryTabItem(e.key!!, e.loggingKey, e.name, i == position)
        } ?: emptyList()
        intent {
            reduce {
                state.copy(tabs = items)
            }
            // Posted after the reduce, so the tab list is already in state when the UI moves to
            // position.
            postSideEffect(ProductCategoryIntent.NavigateTab(position, false))
        }
    }

    companion object {
        const val KEY_TAB_KEY = "tab_key"
    }
}
