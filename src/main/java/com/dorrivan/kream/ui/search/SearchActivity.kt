/*
 * Opens the search screen at the graph's own start destination, or straight on a result
 * destination when the launching intent carries a Uri that createIntent stored and onCreate reads
 * back under the same key.
 */
package com.dorrivan.kream.ui.search

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<BaseContainerLayout2Binding>(BaseContainerLayout2Binding::inflate) {

    companion object {
        /**
         * The extra is added only for a non-null Uri, so onCreate then takes the entry branch.
         */
        fun createIntent(context: Context, resultUri: Uri? = null): Intent {
            return Intent(context, SearchActivity::class.java).apply {
                resultUri?.let {
                    putExtra("urlKey", it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent.getParcelableExtra<Uri?>("urlKey")

        val searchNavHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

        // The graph is inflated by hand so its start destination can be changed before it is
        // attached.
        val graph = searchNavHostFragment.navController.navInflater.inflate(
            R.navigation.search_navigation
        )
        val defaultTab = SearchTabItem.ProductTab.tabKey
        if (uri == null) {
            val args = SearchEntryFragmentArgs(
                defaultTab,
                defaultTab,
                initialQuery = "",
                initialOffset = ""
            ).toBundle()
            searchNavHostFragment.navController.setGraph(graph, args)
        } else {
            val args = SearchResultFragmentArgs(
                initialTabId = defaultTab,
                initialDisplay = defaultTab,
                initialQuery = "",
                initialBrands = null,
                urlKey = uri,
            ).toBundle()
            // This must come before setGraph, which navigates to the graph's current start
            // destination with args.
            graph.setStartDestination(R.id.Lg)
            searchNavHostFragment.navController.setGraph(graph, args)
        }
    }
}
