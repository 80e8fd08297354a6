/*
 * Hosts one fragment in the container: a sub-category screen when the launching intent carries a
 * "uri" extra, otherwise the category screen for the optional "tab_key" extra.
 */
package com.dorrivan.kream.ui.shop.category

import android.net.Uri
import android.os.Bundle
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import com.dorrivan.kream.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductCategoryActivity : Hilt_ProductCategoryActivity<BaseContainerLayout2Binding>(BaseContainerLayout2Binding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deepLink = intent.getParcelableExtra<Uri>("uri")
        // The fragment is only added on first creation; after recreation the fragment manager
        // restores the existing one, and replacing it again would discard that fragment's state.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction()
                .run {
                    if (deepLink != null)
                        replace(
                            R.id.fragmentContainer,
                            ProductCategorySubFragment.newInstance(deepLink)
                        )
                    else
                        replace(
                            R.id.fragmentContainer,
                            ProductCategoryFragment.newInstance(tabKey = intent.getStringExtra("tab_key"))
                        )
                }
                .commit()
    }
}
