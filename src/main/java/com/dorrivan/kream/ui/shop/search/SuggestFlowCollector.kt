/*
 * Same structure as SearchFlowCollector, for the suggest flow. Collection runs only while the
 * owner is at least in the given state and restarts each time the owner returns to it.
 */
package com.dorrivan.kream.ui.shop.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import k9.FragmentStateCollector
import kotlinx.coroutines.flow.Flow

class SuggestFlowCollector(private val lifecycleOwner: LifecycleOwner, private val state: Lifecycle.State,
                           private val flow: Flow<Any?>, private val fragment: SearchShopFragment) {
    suspend fun collect(){
        lifecycleOwner.repeatOnLifecycle(state){
            // The collector is built with 0 here, which is where this differs from the search
            // collector's 1.
            flow.collect(FragmentStateCollector(this,fragment,0))
        }
    }
}
