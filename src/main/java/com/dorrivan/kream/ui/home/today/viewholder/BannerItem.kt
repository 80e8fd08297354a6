package com.dorrivan.kream.ui.home.today.viewholder

import com.dorrivan.kream.models.home.HomeCard

/** A page of the Today feed's banner row (written from HomeBannerViewHolder and TodayAdapter's click). */
sealed class BannerItem {
    data class Card(val homeCard: HomeCard) : BannerItem() {
        /** The card under the name TodayAdapter's click reads it by. */
        val banner: HomeCard get() = homeCard
    }
}
