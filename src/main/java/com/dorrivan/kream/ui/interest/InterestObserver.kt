package com.dorrivan.kream.ui.interest

import androidx.lifecycle.Observer
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.TabItemBinding
import com.dorrivan.kream.models.my.MySummary
import com.google.android.material.tabs.TabLayout

/**
 * Shows the interest counts in the tabs' labels. index tells the observed value apart: 0 the
 * summary (both counts), 1 the wish count, 2 the raffle count. Written from its callers
 * (InterestFragment).
 */
class InterestObserver(private val fragment: InterestFragment, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            0 -> (value as? MySummary)?.let {
                setCount(0, it.myWishSummary.total.toLong())
                setCount(1, it.myRaffleSummary.total.toLong())
            }
            1 -> setCount(0, value as? Long ?: return)
            else -> setCount(1, value as? Long ?: return)
        }
    }

    private fun setCount(position: Int, count: Long) {
        val tabLayout = fragment.view?.findViewById<TabLayout>(R.id.tab_layout) ?: return
        val view = tabLayout.getTabAt(position)?.customView ?: return
        TabItemBinding.bind(view).label.text = count.toString()
    }
}
