/*
 * Finds the navigation host fragment in its layout and attaches the social search navigation graph
 * to that host's controller, so the graph's screens fill this activity.
 */
package com.dorrivan.kream.ui.social.search

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchSocialActivity : Hilt_SearchSocialActivity<BaseContainerLayout2Binding>(
    BaseContainerLayout2Binding::inflate
) {

    /**
     * The navHostFragment lookup runs after super.onCreate. The cast throws if that id is missing
     * or holds another fragment type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize navHost fragment
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Setup graph and navController
        navHostFragment.navController.setGraph(R.navigation.nav_graph_search_social)
    }
}
