/*
 * Builds paged lists for a saved tab split into five sub groups: wishes, raffles, styles, brands
 * and recently viewed products. loadFirstPage fetches the selected sub group's own list and, on a
 * load without a cursor, puts a sort header or an empty-state entry at the top. loadNextPage
 * fetches recommendation headers and products for "saved_tab" and does not depend on the sub
 * group. The selected sub group and four long-lived query objects are shared state: setSubGroup
 * clears sort and cursor on all four queries before switching, and updateQuery changes the sort of
 * the current one only. getInitialList gives placeholder rows sized for the current sub group.
 */
package com.dorrivan.kream.ui.saved

import androidx.paging.PagingConfig
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.models.recommend.RecommendItemType
import com.dorrivan.kream.models.social.StyleFeedItem
import com.dorrivan.kream.services.user.HaveStyleParam
import com.dorrivan.kream.usecase.user.GetProductsUseCase
import com.dorrivan.kream.usecase.user.GetRafflesUseCase
import com.dorrivan.kream.usecase.user.GetSavedBrandFeedUseCase
import com.dorrivan.kream.usecase.user.GetUserProductsRecommendUseCase
import com.dorrivan.kream.usecase.user.GetUserStyleUseCase
import com.dorrivan.kream.usecase.user.GetWishesUseCase
import com.dorrivan.kream.util.MultiPagingSourceFactory
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.CoroutineScope
import app.params.HaveBrandParam
import app.params.HaveRaffleParam
import app.params.HaveWishParam
import app.ui.stable.toStableTextDisplayItem
import java.time.LocalDateTime

class SavedPagingSourceFactory(
        scope: CoroutineScope,
        private val wishUseCase: GetWishesUseCase,
        private val raffleUseCase: GetRafflesUseCase,
        private val styleUseCase: GetUserStyleUseCase,
        private val brandUseCase: GetSavedBrandFeedUseCase,
        private val recentlyViewedUseCase: GetProductsUseCase,
        private val recommendUseCase: GetUserProductsRecommendUseCase,
) : MultiPagingSourceFactory<String, SavedItem>(scope) {

    /**
     * Each sorting is replaced on every load of its own sub group, whether the first page or a
     * later one, and stays null until that sub group has loaded once; only this class can set it.
     */
    var wishSorting: Sorting? = null
        private set
    var raffleSorting: Sorting? = null
        private set
    var styleSorting: Sorting? = null
        private set
    var brandSorting: Sorting? = null
        private set

    /**
     * Read-only view of the selected sub group; setSubGroup is the only place it changes.
     */
    val subGroup: SavedSubGroup
        get() = _subGroup

    private var _subGroup: SavedSubGroup = SavedSubGroup.Wish
    /**
     * These instances live as long as the factory. updateQuery and setSubGroup call withSort and
     * withCursor on them without using any result, so a chosen sort stays in place for later loads
     * until setSubGroup clears it.
     */
    private val wishQuery: HaveWishParam = HaveWishParam()
    private val raffleQuery: HaveRaffleParam = HaveRaffleParam()
    private val styleParam: HaveStyleParam = HaveStyleParam()
    private val brandQuery: HaveBrandParam = HaveBrandParam()

    /**
     * Fixed page size of 20, handed out unchanged by config.
     */
    private val pagingConfig: PagingConfig = PagingConfig(pageSize = 20)

    override suspend fun loadFirstPage(cursor: String?): MultiPagingSourceFactory.LoadResult<String, SavedItem> {
        // A null cursor marks the initial load. Only that load adds a sort header or an
        // empty-state entry; pages fetched with a cursor add data rows only.
        val isInitialLoad = cursor == null
        var prevCursor: String? = null
        var nextCursor: String? = null
        return try {
            val list: MutableList<SavedItem> = mutableListOf()
            when (this._subGroup) {
                SavedSubGroup.Wish -> {
                    val wishes = wishUseCase.execute(wishQuery.withCursor(cursor))
                    wishSorting = wishes.sorting
                    prevCursor = wishes.prevCursor
                    nextCursor = wishes.nextCursor
                    if (isInitialLoad) {
                        val items = wishes.items
                        // For example, 0 wishes gives just the empty-state entry, while 3 wishes
                        // gives a SortItem holding the total and the sort name, followed by 3
                        // WishItems.
                        if (items.isEmpty()) {
                            list += emptyStateItem()
                        } else {
                            // Label of the selected sort choice; it is null when the response has
                            // no sorting.
                            val sortName = wishSorting?.selectChoice()?.display
                            list += SavedItem.SortItem(wishes.totalOrZero, _subGroup, sortName)
                        }
                    }
                    wishes.items.forEach {
                        // The full product is attached after construction through apply. The price
                        // is turned into a Double and stays null when missing.
                        list += SavedItem.WishItem(
                                it.productId,
                                it.product.salesCategory,
                                it.product.imageUrls.firstOrNull(),
                                it.product.backgroundColor,
                                it.product.brand?.name,
                                it.product.name,
                                it.productOption,
                                it.product.price?.toDouble(),
                                it.buying,
                                it.selling
                        ).apply { product = it.product }
                    }
                }
                SavedSubGroup.Raffle -> {
                    val raffles = raffleUseCase.execute(raffleQuery.withCursor(cursor))
                    raffleSorting = raffles.sorting
                    prevCursor = raffles.prevCursor
                    nextCursor = raffles.nextCursor
                    if (isInitialLoad) {
                        val items = raffles.items
                        if (items.isEmpty()) {
                            list += emptyStateItem()
                        } else {
                            val sortName = raffleSorting?.selectChoice()?.display
                            list += SavedItem.SortItem(raffles.totalOrZero, _subGroup, sortName)
                        }
                    }
                    raffles.items.forEach {
                        // Every field is reached through nullable calls, so a raffle with no
                        // productRaffle still adds a row, with all of its values null.
                        list += SavedItem.RaffleItem(
                                it.productRaffle?.id,
                                it.productRaffle?.product?.id,
                                it.productRaffle?.product?.imageUrls?.firstOrNull(),
                                it.productRaffle?.product?.backgroundColor,
                                it.productRaffle?.product?.brand?.name,
                                it.productRaffle?.product?.name,
                                it.productRaffle?.raffleCount
                        )
                    }
                }
                SavedSubGroup.Style -> {
                    // The style param is updated in place and then passed as is
                    styleParam.withCursor(cursor)
                    val style = styleUseCase.execute(styleParam)
                    styleSorting = style.sorting
                    prevCursor = style.prevCursor
                    nextCursor = style.nextCursor
                    if (isInitialLoad) {
                        // The timestamp is reset only on the initial style load. Later style pages
                        // reuse it, so every post from one refresh carries the same time.
                        lastRefreshTime = LocalDateTime.now()
                        // Here items may be null; null and empty both lead to the empty-state
                        // entry.
                        if (!style.items.isNullOrEmpty()) {
                            val sortName = styleSorting?.selectChoice()?.display
                            list += SavedItem.SortItem(style.totalOrZero, _subGroup, sortName)
                        } else {
                            list += emptyStateItem()
                        }
                    }
                    style.items?.forEach {
                        val post = it.socialPost
                        // Only social-post items that have a post become rows. Other item types
                        // are dropped, so a page can hold fewer rows than the response returned.
                        if (it.itemType == StyleFeedItem.ItemType.SocialPost && post != null) {
                            list.add(SavedItem.PostItem(post, lastRefreshTime))
                        }
                    }
                }
                SavedSubGroup.Brand -> {
                    val feed = brandUseCase.execute(brandQuery.withCursor(cursor))
                    brandSorting = feed.sorting
                    prevCursor = feed.prevCursor
                    nextCursor = feed.nextCursor
                    if (isInitialLoad) {
                        val items = feed.items
                        if (items.isNullOrEmpty()) {
                            list += emptyStateItem()
                        } else {
                            val sortName = brandSorting?.selectChoice()?.display
                            list += SavedItem.SortItem(feed.totalOrZero, _subGroup, sortName)
                        }
                    }
                    feed.items?.forEach {
                        list += SavedItem.BrandItem(
                                it.id,
                                it.logoUrl,
                                it.name?.toStableTextDisplayItem(),
                                it.translatedName?.toStableTextDisplayItem(),
                                it.savedCount?.toStableTextDisplayItem(),
                                it.destinationUrl,
                                it.products
                        )
                    }
                }
                SavedSubGroup.RecentlyViewedProduct -> {
                    // Recently viewed products take the bare cursor, with no query object and no
                    // sorting, and never get a sort header.
                    val products = recentlyViewedUseCase.execute(cursor)
                    prevCursor = products.prevCursor
                    nextCursor = products.nextCursor
                    if (isInitialLoad && products.items.isEmpty()) {
                        list += emptyStateItem()
                    }
                    products.items.forEach { product ->
                        list += SavedItem.ProductItems.ProductItem(
                            product,
                            products.listDisplayType
                        )
                    }
                }
            }
            MultiPagingSourceFactory.LoadResult.Page(list, prevCursor, nextCursor)
        } catch (e: Exception) {
            // The error goes to handleError first. A failed initial load still returns a page
            // holding only the empty-state entry, with both cursors null so that page links to no
            // further pages. A failure on a later page is returned as an Error.
            e.fromException().handleError { true }
            if (isInitialLoad) MultiPagingSourceFactory.LoadResult.Page(listOf<SavedItem>(emptyStateItem()), null, null)
            else MultiPagingSourceFactory.LoadResult.Error(e)
        }
    }

    /**
     * The cursor is sent paired with the "saved_tab" tag. The result covers only the
     * recommendation items of the response.
     */
    override suspend fun loadNextPage(cursor: String?): MultiPagingSourceFactory.LoadResult<String, SavedItem> {
        return try {
            val recommendResponse = recommendUseCase.execute(cursor to "saved_tab")
            val categories = mutableListOf<SavedItem>()
            // Holds the title of the most recent header. For example, Header A, P1, P2, Header B,
            // P3 tags P1 and P2 with A and P3 with B; products that come before any header get
            // null.
            var headerTitle: String? = null
            recommendResponse.items?.forEach { item ->
                val type = item.itemType
                if (type == RecommendItemType.Header) {
                    item.header?.let { header ->
                        headerTitle = header.title
                        categories.add(SavedItem.HeaderItem(header))
                    }
                } else if (type == RecommendItemType.Product) {
                    item.product?.let {
                        // The display type falls back to None when the response has none.
                        categories.add(SavedItem.ProductItems.RecommendProductItem(it, recommendResponse.listDisplayType ?: DisplayType.None, headerTitle))
                    }
                }
            }
            val prevCursor = recommendResponse.prevCursor
            val nextCursor = recommendResponse.nextCursor
            MultiPagingSourceFactory.LoadResult.Page(categories, prevCursor, nextCursor)
        } catch (e: Exception) {
            // Unlike loadFirstPage, a failure here skips handleError and never turns into an
            // empty-state page.
            MultiPagingSourceFactory.LoadResult.Error(e)
        }
    }

    /**
     * All four queries are reset, not just the new one, so returning to any sub group starts from
     * its first page with no sort. The method does not start a load itself.
     */
    fun setSubGroup(subGroup: SavedSubGroup) {
        wishQuery.withSort(null).withCursor(null)
        raffleQuery.withSort(null).withCursor(null)
        styleParam.withSort(null).withCursor(null)
        brandQuery.withSort(null).withCursor(null)
        _subGroup = subGroup
    }

    /**
     * Set when the factory is created and again on each initial style load; every PostItem takes
     * this value.
     */
    private var lastRefreshTime: LocalDateTime = LocalDateTime.now()

    /**
     * For example, Style gives 1 blank SortItem plus 36 LoadingPostItems, 37 entries in all, while
     * RecentlyViewedProduct gives 8 LoadingProductCardItems with no SortItem.
     */
    override fun getInitialList(): List<SavedItem> {
        val list: MutableList<SavedItem> = mutableListOf()
        if (_subGroup != SavedSubGroup.RecentlyViewedProduct) {
            list.add(SavedItem.SortItem(null, null, null))
        }
        // Despite its name, count holds the placeholder item to repeat, not a number.
        val count = when (_subGroup) {
            SavedSubGroup.Wish -> { SavedItem.LoadingItem }
            SavedSubGroup.Raffle -> { SavedItem.LoadingItem }
            SavedSubGroup.Style -> { SavedItem.LoadingPostItem }
            SavedSubGroup.Brand -> { SavedItem.LoadingBrandItem }
            SavedSubGroup.RecentlyViewedProduct -> { SavedItem.LoadingProductCardItem }
        }
        val repeatCount = when (_subGroup) {
            SavedSubGroup.Wish -> 12
            SavedSubGroup.Raffle -> 12
            SavedSubGroup.Style -> 36
            SavedSubGroup.Brand -> 8
            SavedSubGroup.RecentlyViewedProduct -> 8
        }
        repeat(repeatCount) {
            list.add(count)
        }
        return list
    }

    override val config: PagingConfig get() {
        return pagingConfig
    }

    /**
     * True only for Raffle, Style and Brand.
     */
    override fun hasFirstApiPagination(): Boolean {
        return _subGroup != SavedSubGroup.Wish && _subGroup != SavedSubGroup.RecentlyViewedProduct
    }

    /**
     * The sort goes only to the current sub group's query, and RecentlyViewedProduct ignores it.
     * Passing null clears the sort, the same way setSubGroup does.
     */
    fun updateQuery(query: String?) {
        when (_subGroup) {
            SavedSubGroup.Wish -> { wishQuery.withSort(query) }
            SavedSubGroup.Raffle -> { raffleQuery.withSort(query) }
            SavedSubGroup.Style -> { styleParam.withSort(query) }
            SavedSubGroup.Brand -> { brandQuery.withSort(query) }
            else -> {}
        }
    }

    // Empty-state entry for the currently selected sub group
    fun emptyStateItem(): SavedItem.EmptyItem {
        // Each sub group gets its own message; Wish, Brand and RecentlyViewedProduct share the
        // shop action text and the shop link.
        return when (_subGroup) {
            SavedSubGroup.Wish -> SavedItem.EmptyItem(R.string.savedWishEmpty, R.string.savedShopAction, UriScheme.shopUri)
            SavedSubGroup.Raffle -> SavedItem.EmptyItem(R.string.savedRaffleEmpty, R.string.savedRaffleAction, UriScheme.getRaffleLink())
            SavedSubGroup.Style -> SavedItem.EmptyItem(R.string.savedStyleEmpty, R.string.savedStyleAction, UriScheme.getStyleLink())
            SavedSubGroup.Brand -> SavedItem.EmptyItem(R.string.savedBrandEmpty, R.string.savedShopAction, UriScheme.shopUri)
            SavedSubGroup.RecentlyViewedProduct -> SavedItem.EmptyItem(R.string.savedRecentEmpty, R.string.savedShopAction, UriScheme.shopUri)
        }
    }
}
