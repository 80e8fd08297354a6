/*
 * Hosts the buying list in a nav host and starts its navigation graph with arguments read from the
 * intent extras, both on creation and when a new intent reaches the running activity.
 */
package com.dorrivan.kream.ui.transaction.buy

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import com.dorrivan.kream.ui.transaction.Tab
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyingActivity : Hilt_BuyingActivity<BaseContainerLayout2Binding>(BaseContainerLayout2Binding::inflate) {
    fun navigateToTab(){
        // A missing or wrong-typed tab extra falls back to Tab.Request; missing ids arrive as -1
        // and a missing action as null.
        val tab = intent.getSerializableExtra("tab_key") as? Tab ?: Tab.Request
        val bidId = intent.getIntExtra("bid_id_key", -1)
        val selectedBidId = intent.getIntExtra("buying_list_selected_bid_id_key", -1)
        val action = intent.getStringExtra("actionKey")
        val hostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val navController = hostFragment.navController
        val input = BuyingListFragmentArgs(tab, bidId, selectedBidId, action).toBundle()
        // The graph is set again on every call, so a fresh list opens with the current extras each
        // time.
        navController.setGraph(R.navigation.buying_nav, input)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigateToTab()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent lets navigateToTab read its extras instead of those from launch.
        intent?.let { setIntent(it) }
        navigateToTab()
    }
}
