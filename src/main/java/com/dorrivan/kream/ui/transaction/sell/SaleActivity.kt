/*
 * Hosts the sale screens in one container, showing either a detail fragment for one ask or the
 * list fragment. A fresh start and each new intent both go through showFragment. A nonzero ask id
 * updates or adds a SaleDetailFragment, and anything else adds a new SaleListFragment in place of
 * the current fragment.
 */
package com.dorrivan.kream.ui.transaction.sell

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.base.BaseActivity
import com.dorrivan.kream.ui.transaction.SaleTab
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SaleActivity : Hilt_SaleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the container itself, so adding again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            showFragment(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showFragment(intent)
    }

    private fun showFragment(intent: Intent?) {
        if (intent != null) {
            // 0 counts as no ask id, so a missing or zero ask_id_key falls through to the list.
            val askIdKey = intent.getIntExtra("ask_id_key", 0).takeIf { it != 0 }
            if (askIdKey != null) {
                supportFragmentManager.commit(allowStateLoss = true) {
                    var existingFragment = supportFragmentManager.findFragmentById(R.id.container)
                    // A detail fragment already shown just receives the new id. Nulling the
                    // reference stops the step below from removing it or pushing a back stack
                    // entry.
                    if (existingFragment is SaleDetailFragment) {
                        existingFragment.setAskId(askIdKey)
                        existingFragment = null
                    } else {
                        add(R.id.container, SaleDetailFragment().apply {
                            arguments = bundleOf("ask_id_key" to askIdKey)
                        })
                    }
                    // Example: the list is shown and ask 7 arrives. A detail for 7 is added, the
                    // list is removed and the step is recorded, so back returns to the list.
                    if (existingFragment != null) {
                        remove(existingFragment)
                        addToBackStack(null)
                    }
                }
                return
            }
        }
        supportFragmentManager.commit {
            val existingFragment = supportFragmentManager.findFragmentById(R.id.container)
            add(R.id.container, SaleListFragment().apply {
                // When the intent carries extras they all become the list's arguments unchanged.
                // The tab defaults to Request only when there are no extras.
                arguments = intent?.extras ?: bundleOf(
                    "tab_key" to (intent!!.getSerializableExtra("tab_key") as? SaleTab ?: SaleTab.Request)
                )
            })
            if (existingFragment != null) {
                remove(existingFragment)
                // Swapping a list for a list is not recorded, while leaving a detail is, so back
                // can return to that detail.
                if (existingFragment !is SaleListFragment) {
                    addToBackStack(null)
                }
            }
        }
    }

}
