/*
 * Opens the search screen by reading a SearchArgs extra from the launching intent and picking
 * which navigation start destination to show and with what arguments. Pick args lead to
 * searchFragment with four values copied into a Bundle. Shop args lead to searchShopFragment with
 * the uri. Any other value, including a missing extra, leads to searchShopFragment with no
 * arguments.
 */
package com.dorrivan.kream.ui.shop.search

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class SearchActivity :
    Hilt_SearchActivity<BaseContainerLayout2Binding>(BaseContainerLayout2Binding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first value is the destination id and the second is the Bundle passed to that
        // destination as its start arguments.
        val startDestination: Pair<Int, Bundle?> =
            when (val searchArgs = intent.getParcelableExtra<SearchArgs>("searchArgs")) {
                is SearchArgs.Pick -> {
                    Bundle().apply {
                        putString("referrer", searchArgs.referrer)
                        putString("categoryFilter", searchArgs.categoryFilter)
                        putBoolean("showEntryDeliveredProducts", searchArgs.showEntryDeliveredProducts)
                        putBoolean("showResultGrid", searchArgs.showResultGrid)
                    }.run {
                        R.id.searchFragment to this
                    }
                }
                is SearchArgs.Shop -> {
                    Bundle().apply {
                        // Store the uri as Parcelable when possible, otherwise as Serializable
                        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                            putParcelable("uri", searchArgs.uri as Parcelable?)
                        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                            putSerializable("uri", searchArgs.uri as Serializable?)
                        }
                    }.run {
                        R.id.searchShopFragment to this
                    }
                }
                else -> R.id.searchShopFragment to null
            }
        val (destination, arg) = startDestination
        val fragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val inflater = fragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph_search)
        // The start destination must be set before setGraph, because setGraph opens the start
        // destination with arg.
        graph.startDestination = destination
        fragment.navController.setGraph(graph, arg)
    }
}
