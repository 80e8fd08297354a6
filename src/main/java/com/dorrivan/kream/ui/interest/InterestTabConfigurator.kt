package com.dorrivan.kream.ui.interest

import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.TabItemBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Gives each tab of the interest pager its TabItemBinding view: the page name, and the count label
 * that InterestObserver fills in. Written from its callers (InterestFragment).
 */
class InterestTabConfigurator(private val fragment: InterestFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val item = TabItemBinding.inflate(fragment.layoutInflater)
        item.name.setText(
            if (position == InterestFragment.DEFAULT_TAB_INDEX) R.string.interest_tab_wish else R.string.interest_tab_raffle
        )
        tab.customView = item.root
    }
}
