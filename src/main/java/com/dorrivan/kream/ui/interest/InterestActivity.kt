/*
 * Hosts the interest screens' navigation graph: it reads an int "tab_key" extra from the launching
 * intent, maps it to a Tab constant by ordinal, and hands that Tab to the graph as its start
 * argument under the key "tab".
 */
package com.dorrivan.kream.ui.interest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class InterestActivity : Hilt_InterestActivity<BaseContainerLayout2Binding>(
    BaseContainerLayout2Binding::inflate
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tabKey = intent.getIntExtra("tab_key", 0)
        // A tab_key with no matching ordinal, such as -1, falls back to Tab.Wish.
        val tab = Tab.values().firstOrNull { it.ordinal == tabKey } ?: Tab.Wish
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val args = InterestFragmentArgs(tab)
        val bundle = Bundle()
        // Tab is an enum, so the Serializable check always passes if Tab is not Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Tab::class.java)) {
            bundle.putParcelable("tab", args.tab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Tab::class.java)) {
            bundle.putSerializable("tab", args.tab as Serializable)
        }
        navHostFragment.navController.setGraph(
            R.navigation.nav_graph_interest,
            bundle
        )
    }
}
