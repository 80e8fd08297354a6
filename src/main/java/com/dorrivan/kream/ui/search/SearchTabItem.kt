package com.dorrivan.kream.ui.search

import androidx.annotation.StringRes
import com.dorrivan.kream.R

/**
 * The tabs of the search results, in pager order (SearchTabsAdapter builds one page per entry):
 * the key a tab is saved and logged under and the title its tab shows.
 */
enum class SearchTabItem(val tabKey: String, @StringRes val tabTitle: Int) {
    ProductTab("product", R.string.search_tab_product),
    StyleTab("style", R.string.search_tab_style),
    ProfileTab("profile", R.string.search_tab_profile)
}
