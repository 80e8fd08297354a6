package com.dorrivan.kream.ui.my

import androidx.annotation.StringRes
import com.dorrivan.kream.R

/**
 * The pages of the my tab, in pager order: the title shown on each tab and the key its tab
 * carries as tag (logged with the tab events).
 */
enum class Tab(@StringRes val tabTitle: Int, val key: String) {
    MyShop(R.string.my_tab_shop, "my_shop"),
    MyProfile(R.string.my_tab_profile, "my_profile")
}
