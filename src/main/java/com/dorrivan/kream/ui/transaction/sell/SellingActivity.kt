/*
 * Shows the selling list by setting the navigation graph with arguments read from the intent, both
 * on creation and again on each new intent.
 */
package com.dorrivan.kream.ui.transaction.sell

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import com.dorrivan.kream.ui.transaction.Tab
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SellingActivity : Hilt_SellingActivity<BaseContainerLayout2Binding>(BaseContainerLayout2Binding::inflate) {

    private fun navigateToSellingList() {
        // Falls back to the Request tab when the extra is missing or is not a Tab, and both ask
        // ids default to -1 when absent.
        val selectedTab = intent.getSerializableExtra("tab_key") as? Tab ?: Tab.Request
        val askId = intent.getIntExtra("ask_id_key", -1)
        val selectedAskId = intent.getIntExtra("selling_list_selected_ask_id_key", -1)
        val args = SellingListFragmentArgs(selectedTab, askId, selectedAskId)

        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .navController.setGraph(R.navigation.selling_graph, args.toBundle())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigateToSellingList()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that navigateToSellingList reads the new extras rather
        // than those from creation.
        intent?.run { setIntent(this) }
        navigateToSellingList()
    }

}
