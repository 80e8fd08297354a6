/*
 * Holds shimmer placeholder composables for raffle, post and brand items as stored lambdas. Each
 * one is paired with a variant that wraps it in KreamTheme.
 */
package com.dorrivan.kream.ui.saved

import androidx.compose.runtime.Composable
import com.dorrivan.kream.ui.saved.view.savedBrandShimmerItem
import com.dorrivan.kream.ui.saved.view.SavedPostShimmerItem
import com.dorrivan.kream.ui.saved.view.SavedShimmerItem
import com.dorrivan.kream.ui.theme.KreamTheme

internal object SavedFragmentComposableSingletons {
    val raffleShimmerItem: @Composable () -> Unit = {
        SavedShimmerItem()
    }

    /**
     * Each themed variant passes the matching plain lambda as KreamTheme's content, so the item
     * itself is written only once.
     */
    val themedRaffleShimmerItem: @Composable () -> Unit = {
        KreamTheme(raffleShimmerItem)
    }

    val postShimmerItem: @Composable () -> Unit = {
        SavedPostShimmerItem()
    }

    val themedPostShimmerItem: @Composable () -> Unit = {
        KreamTheme(postShimmerItem)
    }

    val brandShimmerItem: @Composable () -> Unit = {
        savedBrandShimmerItem()
    }

    val themedBrandShimmerItem: @Composable () -> Unit = {
        KreamTheme(brandShimmerItem)
    }
}
