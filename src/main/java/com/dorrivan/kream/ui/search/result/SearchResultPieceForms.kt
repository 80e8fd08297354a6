package com.dorrivan.kream.ui.search.result

import androidx.fragment.app.Fragment

// The names the search result's separate pieces (collectors, handlers, getters) call, beside the declared ones.

/** The product tab's view model. */
internal val SearchProductFragment.productViewModel get() = searchProductViewModel

/** A related row's products, and the scroll position it keeps. */
internal val RelatedItem.products get() = items.orEmpty()
internal val RelatedItem.scrollIndexValue get() = scrollIndex
internal val RelatedItem.scrollOffsetValue get() = scrollOffset

/** The fragment's default view-model factory, in its getter form. */
internal fun Fragment.getDefaultViewModelProviderFactory() = defaultViewModelProviderFactory

/** The product tab's side effects under the name its separate intents (ScrollTopIntent, SearchParamIntent, ...) post them by. */
internal typealias SideEffect = SearchProductAction

/** The progress flag under the name the separate reducers copy it by (SetProgressVisibleReducer, PagingFactoryMoreLambda). */
internal fun SearchProductState.copy(progressVisible: Boolean) = copy(isProgressVisible = progressVisible)

