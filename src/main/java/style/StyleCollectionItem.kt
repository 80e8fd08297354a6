package style

import com.dorrivan.kream.models.home.HomeCard

/** A style of the Today feed's style collection row (written from its row pieces and TodayAdapter's click). */
sealed class StyleCollectionItem {
    /** One style card, with the title of the collection it is shown in. */
    data class StyleItem(val card: HomeCard, val title: String?) : StyleCollectionItem() {
        /** The card under the name TodayAdapter's click reads it by. */
        val collection: HomeCard get() = card
    }
}
