/*
 * Drives a paged recommendation feed for the collection key passed in saved state. A Pager builds
 * a new ForYouFeedPagingSource on each (re)load and hands it updateHeader as a callback. The
 * paging source uses that callback to push a collection header into the Orbit state, which fills
 * the title, banner and parameter map. The latest source is kept so a login-state change can
 * invalidate it and force a fresh load.
 */
package com.dorrivan.kream.ui.products.foryou

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.ui.stable.toStableTextDisplayItem
import com.dorrivan.kream.models.home.RecommendationCollectionHeader
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.widget.compose.mapper.StableContextBanner
import com.dorrivan.kream.usecase.home.CollectionKeyParam
import com.dorrivan.kream.usecase.home.RecommendationCollectionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class ForYouFeedViewModel @Inject constructor(
    useCase: RecommendationCollectionUseCase,
    private val authPreference: AuthPreference,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ForYouFeedState, Unit>() {

    /**
     * Latest source built by the factory, so invalidation reaches the live one; null until the
     * pager first loads.
     */
    private var pagingSource: ForYouFeedPagingSource? = null

    /**
     * Throws IllegalStateException while the ViewModel is built if the argument is missing.
     */
    private val collectionKey = checkNotNull(savedStateHandle.get<String>("collectionKey"))
    private val collectionUseCase = CollectionKeyParam(collectionKey)

    /**
     * cachedIn keeps loaded pages in viewModelScope, so collectors share them instead of
     * restarting the load.
     */
    val pagingDataFlow = Pager(
        config = PagingConfig(pageSize = 40),
        pagingSourceFactory = {
            ForYouFeedPagingSource(
                collectionUseCase, useCase, ::updateHeader
            ).also { pagingSource = it }
        }
    ).flow.cachedIn(viewModelScope)

    init {
        // Reload the feed whenever the login state changes.
        viewModelScope.launch {
            authPreference.isLoggedInFlow().collect {
                // Invalidation makes the Pager call the factory again, reloading from the first
                // page; nothing happens before the first source exists.
                pagingSource?.invalidate()
            }
        }
    }

    override fun initialState(): ForYouFeedState = ForYouFeedState()

    /**
     * A null header clears title and banner, and every map value becomes null.
     */
    private fun updateHeader(header: RecommendationCollectionHeader?) = intent {
        val banner = header?.let {
            StableContextBanner(
                it.imageItem,
                it.titleLeftItem?.toStableTextDisplayItem(),
                it.titlePrimaryItem?.toStableTextDisplayItem(),
                it.titleSecondaryItem?.toStableTextDisplayItem(),
                it.titleRightItem?.toStableTextDisplayItem()
            )
        }
        reduce {
            state.copy(
                navigationTitle = header?.navigationTitleText,
                banner = banner,
                additionalAmpParam = mapOf(
                    "parent_product_id" to header?.parentProductIdValue,
                    "collection_id" to header?.collectionIdText,
                    "collection_title" to banner?.joinTitles()
                )
            )
        }
    }
}
