/*
 * Opens the brand navigation graph at either the feed or the store screen, depending on which
 * BrandArgs variant the intent carries.
 */
package com.dorrivan.kream.ui.brand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import com.dorrivan.kream.ui.brand.feed.BrandFragmentArgs
import com.dorrivan.kream.ui.brand.store.BrandStoreFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrandActivity :
    Hilt_BrandActivity<BaseContainerLayout2Binding>(
        BaseContainerLayout2Binding::inflate
    ) {
    companion object {
        const val argsKey = "brand_args_key"
        /**
         * Stores args as a Parcelable extra under argsKey, which onCreate reads back.
         */
        fun createIntent(context: Context, args: BrandArgs) =
            Intent(context, BrandActivity::class.java).apply {
                putExtra(argsKey, args)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the intent lacks this extra.
        val args = intent.getParcelableExtra<BrandArgs>(argsKey)!!
        // Pick the graph's start destination and its arguments from the kind of brand screen requested
        val (dest, bundle) = when (args) {
            is BrandArgs.FeedArgs -> R.id.brandFeedFragment to BrandFragmentArgs(
                args.brandName,
                args.tabKey,
                args.uri
            ).toBundle()
            is BrandArgs.StoreArgs -> {
                // Both variants pass the same three fields, each through its own destination's
                // argument class.
                R.id.brandStoreFragment to BrandStoreFragmentArgs(
                    args.brandName,
                    args.tabKey,
                    args.uri
                ).toBundle()
            }
        }
        // The layout must hold a NavHostFragment with id navHostFragment, or this cast fails.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val graph = navHostFragment.navController.navInflater.inflate(R.navigation.brand_nav_graph)
        // Set before setGraph, because setGraph opens the start destination at once and passes it
        // the bundle.
        graph.setStartDestination(dest)
        navHostFragment.navController
            .setGraph(graph, bundle)
    }
}
