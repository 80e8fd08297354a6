package com.dorrivan.kream

import com.dorrivan.kream.models.app.MainTabKey

/**
 * The five tabs of the bottom navigation, in their pager order. Each is known by its MainTabKey's
 * key, which also serves as the tab's tracking type and event value.
 */
enum class MainTabItem(val position: Int, val mainTabKey: MainTabKey) {
    HomeTab(0, MainTabKey.HomeTab),
    SocialTab(1, MainTabKey.StyleTab),
    ShopTab(2, MainTabKey.ShopTab),
    SavedTab(3, MainTabKey.SavedTab),
    MyTab(4, MainTabKey.MyTab);

    val key: String get() = mainTabKey.key
    val type: String get() = key
    val eventValue: String get() = key
}
