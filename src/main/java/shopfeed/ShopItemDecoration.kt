package shopfeed

import com.dorrivan.kream.ui.shop.feed.ProductSpaceDecoration

/** The shop feed grid's spacing under the name the shop search's grid adds it by. */
typealias ShopItemDecoration = ProductSpaceDecoration
