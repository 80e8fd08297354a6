package com.dorrivan.kream.ui.home.today.viewholder

import com.dorrivan.kream.models.home.HomeCard

/** A shortcut of the Today feed's shortcut row (written from its row pieces and TodayAdapter's click). */
sealed class ShortcutCollectionItem {
    data class Shortcut(val detail: HomeCard) : ShortcutCollectionItem() {
        /** The card under the name TodayAdapter's click reads it by. */
        val shortcut: HomeCard get() = detail
    }
}
