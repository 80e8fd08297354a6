package com.dorrivan.kream.prefs

import com.dorrivan.kream.ui.shop.search.DefaultRecentlyQueryPreference

/** The recent searches kept in SharedPreferences under the name the shop search's suggest view model takes them by. */
typealias SearchPrefs = DefaultRecentlyQueryPreference
