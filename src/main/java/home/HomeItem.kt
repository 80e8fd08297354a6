package home

import com.dorrivan.kream.models.home.HomeCard
import com.dorrivan.kream.models.home.HomeCardContainer
import com.dorrivan.kream.ui.home.today.viewholder.HomeCardItem

/**
 * A row of the Today feed (ui/home/today), written from its callers: HomeFeedKeyDataSource maps each
 * container of a cards page to one of these by its view type, TodayViewModel shows Header and Footer
 * rows as placeholders while the first page loads, and TodayAdapter's rows bind each kind.
 */
sealed class HomeItem {

    /** The placeholder of a banner row (the rows' pieces name it Banner). */
    data object Header : HomeItem()

    /** The placeholder of a card row (the rows' pieces name it Card). */
    data object Footer : HomeItem()

    typealias Banner = Header
    typealias Card = Footer

    /** A container without cards, shown by its title and description. */
    data class ContainerItem(val container: HomeCardContainer) : HomeItem()

    /** A container of product cards; [items] are its cards, whose product TodayViewModel renews. */
    data class CardItem(val container: HomeCardContainer) : HomeItem() {
        val items = container.items?.map { HomeCardItem.DefaultItem(it, container.listDisplayType) } ?: emptyList()
    }

    data class BannerItem(val banner: HomeCardContainer) : HomeItem()

    typealias HomeBannerItem = BannerItem

    data class StyleCollectionItem(val collection: HomeCardContainer) : HomeItem()

    data class ShortcutCollectionItem(val collection: HomeCardContainer) : HomeItem() {
        val shortcuts = collection.items?.map { com.dorrivan.kream.ui.home.today.viewholder.ShortcutCollectionItem.Shortcut(it) } ?: emptyList()
    }

    data class SlimBannerItem(val banner: HomeCard) : HomeItem()

    /** The feed's end, with the footer's links. */
    data object EndOfListItem : HomeItem()

    // Kinds the fragment's item decoration names; the cards page maps no container to them.
    data class InsightItem(val container: HomeCardContainer) : HomeItem()

    data class VideoItem(val container: HomeCardContainer) : HomeItem()

    data class NoticeItem(val container: HomeCardContainer) : HomeItem()
}
