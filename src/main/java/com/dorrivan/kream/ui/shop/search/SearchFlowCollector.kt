/*
 * Collects the search flow only while the owner is at least in the given state. repeatOnLifecycle
 * cancels collection when the lifecycle drops below that state and restarts it on return, and
 * collect suspends until the lifecycle is destroyed.
 */
package com.dorrivan.kream.ui.shop.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import k9.FragmentStateCollector
import kotlinx.coroutines.flow.Flow

class SearchFlowCollector(private val lifecycleOwner: LifecycleOwner, private val state: Lifecycle.State,
                           private val flow: Flow<Any?>, private val fragment:SearchShopFragment) {

    suspend fun collect(){
        lifecycleOwner.repeatOnLifecycle(state){
            // Each value goes to a FragmentStateCollector built with 1. SuggestFlowCollector uses
            // 0 for the same collector.
            flow.collect(FragmentStateCollector(this,fragment,1))
        }
    }
}
