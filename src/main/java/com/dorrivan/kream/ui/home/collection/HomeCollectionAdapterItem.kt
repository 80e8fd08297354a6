/*
 * Defines every kind of row the home collection list can show, as one sealed set of item types.
 * Most items wrap a HomeCardContainer and turn its cards into view-holder item objects once, when
 * the item is constructed. Their title and subtitle getters read the container again on each
 * access. Three items take an isLargeScreen flag through HomeCollectionStateHolder and pass it
 * into each child item they build. The item that wraps a HomeRecommendationContainer also carries
 * that flag.
 */
package com.dorrivan.kream.ui.home.collection

import app.ui.stable.HomeRecommendationContainer
import com.dorrivan.kream.models.home.HomeCard
import com.dorrivan.kream.models.home.HomeCardContainer
import com.dorrivan.kream.ui.home.collection.viewholder.CardHomeItem
import com.dorrivan.kream.ui.home.collection.viewholder.HomeCardItem
import com.dorrivan.kream.ui.home.collection.viewholder.IndexedHomeItem
import com.dorrivan.kream.ui.home.collection.viewholder.LargeScreenHomeItem
import com.dorrivan.kream.ui.home.collection.viewholder.ProductHomeItem
import kotlin.math.ceil

/**
 * Being sealed, a when over these types can cover every subtype with no else branch.
 */
sealed interface HomeCollectionAdapterItem {

    /**
     * The two loading placeholders carry no data, so each is a single shared object.
     */
    data object LoadingHomeBannerItem : HomeCollectionAdapterItem
    data object LoadingHomeCardItem : HomeCollectionAdapterItem

    /**
     * A data class compares only its constructor properties, so two of these items are equal when
     * their containers are equal, whatever their items list holds.
     */
    data class HomeStyleContainerItem(
        val homeCardContainer: HomeCardContainer
    ) : HomeCollectionAdapterItem {
        val name = homeCardContainer.destinationUrl
        /**
         * A null card list from the container becomes an empty list, so items is never null.
         */
        var items = homeCardContainer.items?.map {
            CardHomeItem.CardDefaultItem(it)
        } ?: emptyList()
        val title: String?
            get() {
                return homeCardContainer.description
            }
        val subtitle: String?
            get() {
                return homeCardContainer.title
            }
    }

    /**
     * Both the recommendation container and the screen flag are constructor properties, so both
     * count for equality.
     */
    data class HomeRecommendationContainerItem(var recommendationContainer: HomeRecommendationContainer, override var isLargeScreen: Boolean) : HomeCollectionStateHolder, HomeCollectionAdapterItem

    data class HomeShortcutContainerItem(
        val homeCardContainer: HomeCardContainer,
        override var isLargeScreen: Boolean
    ) : HomeCollectionStateHolder, HomeCollectionAdapterItem {
        val name = homeCardContainer.destinationUrl
        /**
         * Each child item gets the isLargeScreen value held at construction; assigning
         * isLargeScreen later does not rebuild this list.
         */
        var items = homeCardContainer.items?.map {
            LargeScreenHomeItem.LargeScreenDefaultItem(it, isLargeScreen)
        } ?: emptyList()
        val title: String?
            get() {
                return homeCardContainer.description
            }
        val subtitle: String?
            get() {
                return homeCardContainer.title
            }
    }

    data class HomeCardVerticalMediumContainerItem(
        val homeCardContainer: HomeCardContainer
    ) : HomeCollectionAdapterItem {
        /**
         * Unlike the other containers, this item copies title and description once at construction
         * instead of reading them through getters.
         */
        val subtitle: String? = homeCardContainer.title
        val title: String? = homeCardContainer.description
        val name = homeCardContainer.destinationUrl
        val items = homeCardContainer.items?.map {
            // Each card is paired with the container's listDisplayType.
            HomeCardItem.DefaultItem(it, homeCardContainer.listDisplayType)
        } ?: emptyList()
    }

    data class HomeCardHorizontalMediumContainerItem(
        val homeCardContainer: HomeCardContainer
    ) : HomeCollectionAdapterItem {
        val name = homeCardContainer.destinationUrl
        var items = homeCardContainer.items?.map {
            HomeCardItem.DefaultItem(it, homeCardContainer.listDisplayType)
        } ?: emptyList()
        val title: String?
            get() {
                return homeCardContainer.description
            }
        val subtitle: String?
            get() {
                return homeCardContainer.title
            }
    }

    data class HomeCardHorizontalLargeContainerItem(
        val homeCardContainer: HomeCardContainer
    ) : HomeCollectionAdapterItem {
        val name = homeCardContainer.destinationUrl
        var items = homeCardContainer.items?.map {
            HomeCardItem.DefaultItem(it, homeCardContainer.listDisplayType)
        } ?: emptyList()
        val title: String?
            get() {
                return homeCardContainer.description
            }
        val subtitle: String?
            get() {
                return homeCardContainer.title
            }
    }

    /**
     * The header exposes only the container's name and text, with no card list.
     */
    data class HomeHeaderItem(
        val homeCardContainer: HomeCardContainer
    ) : HomeCollectionAdapterItem {
        val name = homeCardContainer.destinationUrl

        val title: String?
            get() {
                return homeCardContainer.description
            }
        val subtitle: String?
            get() {
                return homeCardContainer.title
            }
    }

    data class HomeBannerContainerItem(
        val homeCardContainer: HomeCardContainer,
        override var isLargeScreen: Boolean
    ) : HomeCollectionStateHolder, HomeCollectionAdapterItem {
        val name = homeCardContainer.destinationUrl
        var items = homeCardContainer.items?.map {
            // Product items get the screen flag, which is captured once as in the shortcut
            // container.
            ProductHomeItem.ProductDefaultItem(it, isLargeScreen)
        } ?: emptyList()
        val title: String?
            get() {
                return homeCardContainer.description
            }
        val subtitle: String?
            get() {
                return homeCardContainer.title
            }
    }

    /**
     * The footer carries no data.
     */
    data object HomeFooterItem : HomeCollectionAdapterItem

    /**
     * The exhibition item exposes only text, with no name or card list.
     */
    data class HomeExhibitionContainerItem(
        val homeCardContainer: HomeCardContainer
    ) : HomeCollectionAdapterItem {
        val title: String?
            get() {
                return homeCardContainer.description
            }
        val subtitle: String?
            get() {
                return homeCardContainer.title
            }
    }

    data class HomeHorizontalShortcutContainerItem(
        val homeCardContainer: HomeCardContainer,
        override var isLargeScreen: Boolean
    ) : HomeCollectionStateHolder, HomeCollectionAdapterItem {
        val name = homeCardContainer.destinationUrl
        /**
         * Each item keeps its index from the original order, even after pairedItems reorders it.
         */
        val items = homeCardContainer.items?.mapIndexed { i, homeCard ->
            IndexedHomeItem.IndexedDefaultItem(homeCard, isLargeScreen, i)
        } ?: emptyList()

        // First half of the items goes to the even slots, second half to the odd slots
        val pairedItems = run {
            // Worked example: for 5 items, half is ceil(2.5) = 3. Indices 0, 1 and 2 go to slots
            // 0, 2 and 4, and indices 3 and 4 go to slots 1 and 3. This gives the order [0, 3, 1,
            // 4, 2]. For 4 items, half is 2 and the order is [0, 2, 1, 3].
            val half = ceil(items.size / 2.0).toInt()
            // Copying items gives an array of the right size, and the loop then overwrites every
            // slot. An empty list gives an empty result.
            val array = items.toTypedArray()
            items.forEachIndexed { i, item ->
                if (i >= half) array[(i - half) * 2 + 1] = item
                else array[i * 2] = item
            }
            array.toList()
        }

        val title: String?
            get() {
                return homeCardContainer.description
            }
        val subtitle: String?
            get() {
                return homeCardContainer.title
            }
    }

    /**
     * This item wraps a single HomeCard rather than a container, and its getters read that card's
     * fields.
     */
    data class HomeSlimBannerItem(
        val homeCard: HomeCard
    ) : HomeCollectionAdapterItem {

        val title: String?
            get() {
                return homeCard.description
            }
        val subtitle: String?
            get() {
                return homeCard.destinationUrl
            }
        val destination: String?
            get() {
                return homeCard.title
            }
    }

}
