/*
 * Backend stand-in (Backend.kt): the product calls of app.product.ProductApi.
 */
package backend

import app.product.ProductApi
import com.dorrivan.kream.models.recommend.PaginatedRelatedRecommend
import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.common.GenericDisplayItem
import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.models.product.PaginatedSearchCards
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.models.product.Inventory95ProductItem
import com.dorrivan.kream.models.product.ItemType
import com.dorrivan.kream.models.product.PaginatedInventory95Product
import com.dorrivan.kream.models.product.ProductItemType
import com.dorrivan.kream.models.product.KeyType
import com.dorrivan.kream.models.product.ProductDetailItem
import com.dorrivan.kream.models.product.ProductReview
import com.dorrivan.kream.models.product.ProductReviewItem
import com.dorrivan.kream.models.product.ProductVideoExtended
import com.dorrivan.kream.models.product.RelatedProduct
import com.dorrivan.kream.models.trading.Header
import com.dorrivan.kream.models.trading.PaginatedTradingChart
import com.dorrivan.kream.models.trading.ProductChartItem
import com.dorrivan.kream.models.trading.SortingType
import com.dorrivan.kream.models.trading.TradingChartGuide
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.product.BrandFeedInfo
import com.dorrivan.kream.models.product.BrandHeader
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.PaginatedBrandTab
import com.dorrivan.kream.models.product.PaginatedProducts
import com.dorrivan.kream.models.product.ProductSuggest
import com.dorrivan.kream.models.product.ProductSuggestItem
import com.dorrivan.kream.models.product.ProductBrandCounter
import com.dorrivan.kream.models.product.ProductExtraBrand
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.product.ChoiceType
import com.dorrivan.kream.models.product.PaginatedShopTab
import com.dorrivan.kream.models.product.ProductCategoryTab
import com.dorrivan.kream.models.product.ProductFeedItem
import com.dorrivan.kream.models.product.ProductFeedItemType
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.models.product.ShopFilter
import com.dorrivan.kream.models.product.ShopFilterChoice
import com.dorrivan.kream.models.product.ShopFilterSection
import com.dorrivan.kream.models.product.ShopFilterTab
import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.models.social.PaginatedSocialUser
import com.dorrivan.kream.models.product.ChartData
import com.dorrivan.kream.models.product.ProductBidAsk
import com.dorrivan.kream.models.product.ProductChart
import com.dorrivan.kream.models.product.ProductSales
import com.dorrivan.kream.models.product.ProductSalesSummary
import com.dorrivan.kream.models.product.PaginatedBidAsk
import com.dorrivan.kream.models.product.PaginatedSales
import com.dorrivan.kream.models.product.PricePerOption
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.models.my.CouponFooter
import com.dorrivan.kream.models.product.IssueProductAllCouponsParam
import com.dorrivan.kream.models.product.IssueProductCouponParam
import com.dorrivan.kream.models.product.ProductCoupons
import com.dorrivan.kream.models.recommend.PaginatedProductRecommend
import com.dorrivan.kream.models.recommend.ProductRecommend
import com.dorrivan.kream.models.recommend.ProductRecommendHeader
import com.dorrivan.kream.models.recommend.RecommendItemType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.collections.immutable.toImmutableList

class ProductApiStandIn(private val b: Backend) : ProductApi by notServed() {
    /** One product as the viewer sees it (market figures from the asks, bids and sales; their wishes). */
    override suspend fun product(id: Int, baseProductId: Int?): Product {
        val product = b.state.product(id) ?: throw ApiError(404, 404, "상품을 찾을 수 없습니다.")
        b.user()?.let { b.state.viewed(it.id, product.id) }
        return b.state.productFor(product, b.user()).copy(salesSummary = salesSummary(product, null), salesOptions = salesOptions(product),
            detailItems = product.detailItems.orEmpty() + styles(product))
    }

    /**
     * The detail's styles row: the style posts the viewer may see that tag this
     * product, newest first, each by its first picture; a picture opens the product's styles at
     * that post (ProductReviewClickListener).
     */
    private fun styles(product: Product): ProductDetailItem {
        val social = b.state.social
        val posts = social.visiblePosts(social.profileOf(b.user())).filter { product.id in social.taggedProductIds(it) }
        val items = posts.map { post ->
            ProductReviewItem(null, post.firstImageUrl, post.images?.firstOrNull()?.imageId, post.id, post.aspectRatio, post.postType)
        }
        return ProductDetailItem(
            title = "스타일", description = null, bullets = null, itemType = ItemType.Reviews, key = KeyType.Reviews,
            destinationUrl = null, products = null, images = null, deliveryMethods = null,
            reviews = ProductReview(items.size, items.toImmutableList()), links = null, videos = null, exhibitions = null,
            header = null, brandProfile = null, items = null, table = null, footer = null,
        )
    }

    /** The product at one option (its size): the figures of that option; 404 for an option it lacks. */
    override suspend fun productByOption(id: Int, option: String, baseProductId: Int?): Product {
        val product = b.state.product(id) ?: throw ApiError(404, 404, "상품을 찾을 수 없습니다.")
        val selected = product.productOptions.orEmpty().firstOrNull { it.key == option } ?: throw ApiError(404, 404, "옵션을 찾을 수 없습니다.")
        b.user()?.let { b.state.viewed(it.id, product.id) }
        return b.state.productFor(product, b.user(), option).copy(productOption = selected, salesSummary = salesSummary(product, option), salesOptions = salesOptions(product))
    }

    /**
     * The product detail's latest trades (at one option, or all): the sales, newest first, with their
     * price chart; the pending asks (lowest first) and bids (highest first), one row per option and price
     * with its quantity.
     */
    private fun salesSummary(product: Product, option: String?): ProductSalesSummary {
        fun quotes(list: List<Quote>, descending: Boolean) = quoteRows(product, list, option)
            .let { rows -> if (descending) rows.sortedByDescending { it.price } else rows.sortedBy { it.price } }
        val sold = saleRows(product, option).sortedByDescending { it.dateCreated }
        val chart = ProductChart("all", sold.reversed().map { ChartData(it.dateCreated, it.price.toFloat()) }.toImmutableList())
        return ProductSalesSummary(bids = quotes(b.state.bids, true), charts = listOf(chart), sales = sold, asks = quotes(b.state.asks, false))
    }

    private fun optionOf(product: Product, key: String) = product.productOptions.orEmpty().firstOrNull { it.key == key }

    /** The pending asks or bids of a product (at one option, or all): one row per option and price, with its quantity. */
    private fun quoteRows(product: Product, list: List<Quote>, option: String?): List<ProductBidAsk> = list
        .filter { it.productId == product.id && it.status == "pending" && (option == null || it.option == option) }
        .groupBy { it.option to it.price }
        .map { (key, same) -> ProductBidAsk(product.id, same.size, key.second, optionOf(product, key.first), false) }

    /** The sales of a product (at one option, or all). */
    private fun saleRows(product: Product, option: String?): List<ProductSales> =
        b.state.sales.filter { it.productId == product.id && (option == null || it.option == option) }
            .map { ProductSales(product.id, it.price, saleDate(it.dateCreated), optionOf(product, it.option), false) }

    // ---- the full sales, asks and bids lists (the sales info screen), sorted and paged ----

    override suspend fun productSales(id: Int, sort: String?, cursor: String?): PaginatedSales = sales(id, null, sort, cursor)

    override suspend fun productSalesByOption(id: Int, option: String, sort: String?, cursor: String?): PaginatedSales =
        sales(id, option, sort, cursor)

    override suspend fun productAsks(id: Int, sort: String?, cursor: String?): PaginatedBidAsk = quotes(id, null, b.state.asks, "price[asc]", sort, cursor)

    override suspend fun productOptionAsks(id: Int, option: String, sort: String?, cursor: String?): PaginatedBidAsk =
        quotes(id, option, b.state.asks, "price[asc]", sort, cursor)

    override suspend fun productBids(id: Int, sort: String?, cursor: String?): PaginatedBidAsk = quotes(id, null, b.state.bids, "price[desc]", sort, cursor)

    override suspend fun productOptionBids(id: Int, option: String, sort: String?, cursor: String?): PaginatedBidAsk =
        quotes(id, option, b.state.bids, "price[desc]", sort, cursor)

    /** A product's option, checked: 404 for an option the product lacks. */
    private fun listed(id: Int, option: String?): Product {
        val product = b.state.product(id) ?: throw ApiError(404, 404, "상품을 찾을 수 없습니다.")
        if (option != null && optionOf(product, option) == null) throw ApiError(404, 404, "옵션을 찾을 수 없습니다.")
        return product
    }

    private fun sales(id: Int, option: String?, sort: String?, cursor: String?): PaginatedSales {
        val product = listed(id, option)
        val (key, descending) = listSort(sort, "date_created[desc]")
        val rows = sorted(saleRows(product, option), key, descending, { it.productOption?.key }, { it.price }, { it.dateCreated })
        return page(rows, cursor, LIST_PAGE) { PaginatedSales(if (descending) "desc" else "asc", "$key[${if (descending) "desc" else "asc"}]", it) }
    }

    private fun quotes(id: Int, option: String?, list: List<Quote>, default: String, sort: String?, cursor: String?): PaginatedBidAsk {
        val product = listed(id, option)
        val (key, descending) = listSort(sort, default)
        val rows = sorted(quoteRows(product, list, option), key, descending, { it.productOption?.key }, { it.price }, null)
        return page(rows, cursor, LIST_PAGE) { PaginatedBidAsk(if (descending) "desc" else "asc", "$key[${if (descending) "desc" else "asc"}]", it) }
    }

    /** The sort the screen sends ("price[asc]": a column's key and its direction); none or another key takes [default]. */
    private fun listSort(sort: String?, default: String): Pair<String, Boolean> {
        val match = Regex("""(option|price|date_created)\[(asc|desc)]""").matchEntire(sort.orEmpty())
            ?: Regex("""(\w+)\[(asc|desc)]""").matchEntire(default)!!
        return match.groupValues[1] to (match.groupValues[2] == "desc")
    }

    /** Rows in a column's order: sizes by number where they are numbers, prices, dates (a list without dates keeps its order for them). */
    private fun <T> sorted(rows: List<T>, key: String, descending: Boolean, size: (T) -> String?, price: (T) -> Double, date: ((T) -> Date)?): List<T> {
        val comparator: Comparator<T> = when (key) {
            "option" -> compareBy<T>({ size(it)?.toDoubleOrNull() }, { size(it) })
            "price" -> compareBy { price(it) }
            else -> date?.let { compareBy(it) } ?: return rows
        }
        return rows.sortedWith(if (descending) comparator.reversed() else comparator)
    }

    /**
     * Each option's prices, as the size pick lists them: its lowest pending ask and highest pending bid, and its
     * 100-price (quick buy: the cheapest stored item selling live in the warehouse that is not the viewer's).
     */
    private fun salesOptions(product: Product): List<PricePerOption> = product.productOptions.orEmpty().map { option ->
        fun pending(list: List<Quote>) = list.filter { it.productId == product.id && it.option == option.key && it.status == "pending" }.map { it.price }
        val lowestAsk = pending(b.state.asks).minOrNull()
        val lowest100 = b.trade.stock100(product.id, option.key, b.user()?.id)?.price
        PricePerOption(highestBid = pending(b.state.bids).maxOrNull(), lowestAsk = lowestAsk, lowest100 = lowest100, lowest95 = null, lowestNormal = lowestAsk, productOption = option)
    }

    private fun saleDate(value: String): Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(value)!!

    /**
     * The 95 inventory of a product's option (its list): the items of that product and option,
     * cheapest first, without the sold-out ones when the list asks for those available only, paged
     * by the cursor; an unknown product is not found.
     */
    override suspend fun inventory95Products(cursor: String?, productId: Int, option: String, isAvailableOnly: Boolean): PaginatedInventory95Product {
        if (b.state.products.none { it.id == productId }) throw ApiError(404, 9999, "상품을 찾을 수 없습니다.")
        val items = b.state.inventory95
            .filter { it.productId == productId && it.productOption?.key == option && !(isAvailableOnly && it.isSoldOut) }
            .sortedBy { it.price }
        return page(items, cursor, 20) { PaginatedInventory95Product(it, "price", "asc", null, emptyMap(), null) }
    }

    /**
     * One item of the 95 inventory (its page): the item with its price section (the item's 95
     * price, the section the page reads its price from) and, as its related items row, the other
     * items of the same product and option that are not sold out; an unknown item is not found.
     */
    override suspend fun inventory95Product(inventoryId: Int): Inventory95Product {
        val item = b.state.inventory95.firstOrNull { it.id == inventoryId } ?: throw ApiError(404, 9999, "상품을 찾을 수 없습니다.")
        val others = b.state.inventory95.filter {
            it.id != item.id && it.productId == item.productId && it.productOption?.key == item.productOption?.key && !it.isSoldOut
        }
        val price = Inventory95ProductItem(null, null, KeyType.ProductPrice, null, null, ProductItemType.DisplaySection, null, null, listOf(
            GenericDisplayItem(null, TextDisplayItem("%,.0f원".format(item.price), null, null, null, 1, null, null, null), null,
                TextDisplayItem("95점 구매가", null, null, null, 1, null, null, null), null, GenericDisplayType.TitleTopAccessorySubtitle, null)
        ))
        if (others.isEmpty()) return item.copy(items = listOf(price))
        return item.copy(items = listOf(price, Inventory95ProductItem(null, null, KeyType.Recommended95Products, null, null, ProductItemType.RelatedProducts, others, null, null)))
    }

    /**
     * The detail's "viewed together" list: a header, then the other products of its category (the
     * stand-in keeps no viewing history), each as the viewer sees it, paged by the cursor.
     */
    override suspend fun productsRecommend(id: Int, cursor: String?): PaginatedProductRecommend {
        val others = (b.state.related(id) ?: throw ApiError(404, 404, "상품을 찾을 수 없습니다."))
            .map { ProductRecommend(RecommendItemType.Product, b.state.productFor(it, b.user()), null) }
        val rows = if (others.isEmpty()) others else listOf(ProductRecommend(RecommendItemType.Header, null, ProductRecommendHeader("함께 본 상품", null, null))) + others
        return page(rows, cursor, 20) { PaginatedProductRecommend(null, it, null) }
    }

    /**
     * The whole list of a product's related products (ProductsActivity, which the search result's
     * product preview opens): the other products of its category, each as the viewer sees it,
     * paged by the cursor; an unknown product is not found (404).
     */
    override suspend fun getRelatedProductAll(id: Int, cursor: String?): PaginatedRelatedRecommend {
        val related = b.state.related(id) ?: throw ApiError(404, 404, "상품을 찾을 수 없습니다.")
        return page(related.map { ProductFeedItem(ProductFeedItemType.Product, null, b.state.productFor(it, b.user()), null) }, cursor, 20) {
            PaginatedRelatedRecommend(it, DisplayType.A)
        }
    }

    /**
     * The coupons a product takes: the offers a user takes themselves (those without a code) whose
     * minimum price the product's price (its lowest ask, else its retail price) reaches. Each card's
     * button takes it (a signed-out user signs in first); a taken one shows as taken.
     */
    override suspend fun productCoupons(id: Int): ProductCoupons {
        val user = b.user()
        return ProductCoupons(productOffers(id).map { offer ->
            val taken = user != null && user.id in b.state.couponHolders[offer.coupon.id].orEmpty()
            val button = when {
                user == null -> couponButton("로그인 후 받기", ButtonDisplayStatus.Active, NamedActionValue.LoginAndRefresh)
                taken -> couponButton("받기 완료", ButtonDisplayStatus.Disabled, null)
                else -> couponButton("쿠폰 받기", ButtonDisplayStatus.Active, NamedActionValue.Redeem)
            }
            offer.coupon.copy(footer = CouponFooter(null, null, button))
        })
    }

    /** Takes one of the product's coupons for the signed-in user; one already taken is refused (2114, with its message). */
    override suspend fun issueCoupon(id: Int, param: IssueProductCouponParam): ProductCoupons {
        val me = b.me()
        val offer = productOffers(id).firstOrNull { it.coupon.id == param.couponId } ?: throw ApiError(404, 9999, "받을 수 없는 쿠폰입니다.")
        if (!b.state.couponHolders.getOrPut(offer.coupon.id) { mutableSetOf() }.add(me.id)) throw ApiError(400, 2114, "이미 받은 쿠폰입니다.")
        return productCoupons(id)
    }

    /** Takes all of the product's coupons the signed-in user lacks; none left is refused (2114, with its message). */
    override suspend fun issueAllCoupons(id: Int, param: IssueProductAllCouponsParam): ProductCoupons {
        val me = b.me()
        val open = productOffers(id).filter { me.id !in b.state.couponHolders[it.coupon.id].orEmpty() }
        if (open.isEmpty()) throw ApiError(400, 2114, "받을 수 있는 쿠폰이 없습니다.")
        open.forEach { b.state.couponHolders.getOrPut(it.coupon.id) { mutableSetOf() } += me.id }
        return productCoupons(id)
    }

    private fun productOffers(id: Int): List<MarketTradeStandIn.CouponOffer> {
        val product = b.state.product(id) ?: throw ApiError(404, 404, "상품을 찾을 수 없습니다.")
        val price = b.state.productFor(product, null).market?.lowestAsk ?: product.release.originalPrice ?: 0.0
        val coded = b.state.couponCodes.values.toSet()
        return MarketTradeStandIn.seedCoupons(b).filter { it.coupon.id !in coded && price >= it.minimumPrice }
    }

    private fun couponButton(title: String, status: ButtonDisplayStatus, action: NamedActionValue?) = GenericButton(
        title, null, null, null, null, status, false, null,
        action?.let { ButtonActionType.NamedAction }, action?.action, null, null, null, null,
    )

    /** The search screen's cards. */
    override suspend fun searchCards(cursor: String?): PaginatedSearchCards =
        page(b.state.searchCards, cursor, 10) { PaginatedSearchCards(it) }

    /**
     * The trading chart: one row per product option that has sales, with its last price and the
     * change from the sale before, matched against the keyword (name, translated name, style code)
     * and sorted by the sort the app sends ("key[asc]" / "key[desc]"; by trades, most first, when
     * none). The app asks for the whole list so far, grown by a page (per_page).
     */
    override suspend fun tradingChart(sortingType: String?, keyword: String?, perPage: String, cursor: Int?): PaginatedTradingChart {
        val rows = b.state.sales.groupBy { it.productId to it.option }.mapNotNull { (key, sold) ->
            val product = b.state.product(key.first) ?: return@mapNotNull null
            ChartRow(b.state.productFor(product, b.user(), key.second), key.second, sold.sortedBy { it.dateCreated })
        }.filter { row ->
            keyword.isNullOrBlank() || listOfNotNull(row.product.name, row.product.release.translatedName, row.product.release.styleCode)
                .any { it.contains(keyword.trim(), ignoreCase = true) }
        }
        val sortKey = sortingType?.substringBefore('[')
        val comparator = when (sortKey) {
            "price" -> compareBy<ChartRow> { it.last }
            "change" -> compareBy { it.changeRate ?: 0.0 }
            else -> compareBy { it.sold.size }
        }
        val sorted = rows.sortedWith(if (sortingType?.endsWith("[asc]") == true) comparator else comparator.reversed())
        val from = cursor ?: 0
        val items = sorted.drop(from).take(perPage.toIntOrNull() ?: 50).map { it.toItem() }
        return PaginatedTradingChart(
            header = Header(subTitle = "Sales of ${rows.sumOf { it.sold.size }} trades", title = "Trading chart"),
            total = sorted.size,
            cursor = from,
            nextCursor = (from + items.size).takeIf { it < sorted.size },
            keyword = keyword,
            selectedSortingType = sortingType ?: "trades[desc]",
            sortingTypes = listOf(SortingType("trades", "Trades"), SortingType("price", "Price"), SortingType("change", "Change")),
            items = items,
        )
    }

    /**
     * One video with the products it shows (as the viewer sees them: market figures, their wishes)
     * and the other videos; 404 for an unknown id.
     */
    override suspend fun video(videoId: Int): ProductVideoExtended {
        val video = b.state.videos.firstOrNull { it.id == videoId } ?: throw ApiError(404, 404, "동영상을 찾을 수 없습니다.")
        val products = b.state.videoProducts[videoId].orEmpty().mapNotNull { b.state.product(it) }.map { b.state.productFor(it, b.user()) }
        return ProductVideoExtended(
            title = video.title,
            translatedTitle = video.translatedTitle,
            id = video.id,
            videoUrl = video.videoUrl,
            duration = video.duration,
            translatedCaptionUrl = video.translatedCaptionUrl,
            captionUrl = video.captionUrl,
            relatedProducts = RelatedProduct(listDisplayType = "D", items = products),
            relatedVideos = b.state.videos.filter { it.id != videoId },
            channelName = video.channelName,
            channelThumbnailUrl = video.channelThumbnailUrl,
            channelDestinationUrl = video.channelDestinationUrl,
        )
    }

    /** The chart's guide (seed.json's trading_guide). */
    override suspend fun tradingChartGuide(): TradingChartGuide = b.state.tradingGuide

    private class ChartRow(val product: com.dorrivan.kream.models.product.Product, val option: String, val sold: List<Sale>) {
        val last: Double get() = sold.last().price
        val previous: Double? get() = sold.dropLast(1).lastOrNull()?.price
        val changeRate: Double? get() = previous?.let { (last - it) / it * 100 }

        fun toItem() = ProductChartItem(
            image = ImageDisplayItem(null, null, product.release.bgcolor, null, product.release.imageUrls.firstOrNull(), null, null, shape = null),
            name = text(product.name),
            translatedName = text(product.release.translatedName),
            styleCode = text(product.release.styleCode),
            option = text(option),
            price = text("%,.0f원".format(last)),
            priceDiff = text(previous?.let { "%+,.0f".format(last - it) } ?: "-"),
            percentageDiff = TagItem(
                tag = changeRate?.let { "%+.1f%%".format(it) } ?: "-",
                tagColor = "#FFFFFF",
                backgroundColor = when {
                    changeRate == null || changeRate == 0.0 -> "#BBBBBB"
                    changeRate!! > 0 -> "#EF6253"
                    else -> "#41B979"
                },
                borderColor = null,
                iconUrl = null,
            ),
            destinationUrl = "kreamapp://shop/product?id=${product.id}&option=$option",
            product = product,
        )

        private fun text(value: String?) = value?.let { TextDisplayItem(it, null, null, null, 1, null, null, null) }
    }

    // The shop tab: its tabs with the default tab's first page, a tab's products
    // narrowed by its categories, the filters and quick delivery and sorted, and its filters.

    override suspend fun shopTabs(): PaginatedShopTab {
        val tab = b.state.shopTabs.firstOrNull { it.isDefault == true } ?: b.state.shopTabs.first()
        return shopTab(tab.key!!, null, emptyMap(), null, null, null)
    }

    override suspend fun shopTab(
        tabKey: String, sort: String?, filter: Map<String, String>?, cursor: String?, perPage: Int?, quickDelivery: Boolean?,
    ): PaginatedShopTab {
        val tab = b.state.shopTabs.firstOrNull { it.key == tabKey } ?: throw ApiError(404, 404, "존재하지 않는 탭입니다.")
        val filters = Catalogue.filters(filter)
        val products = Catalogue.sorted(b, Catalogue.matching(b, shopTabProducts(tabKey), filters, quickDelivery == true), sort)
        val sorting = Sorting(sort ?: b.state.sortChoices.first().sort, b.state.sortChoices)
        return page(products, cursor, perPage ?: 20) { items ->
            PaginatedShopTab(sorting, DisplayType.A, filters, tab, b.state.shopTabs, items.map {
                ProductFeedItem(ProductFeedItemType.Product, null, it, null)
            })
        }
    }

    override suspend fun shopTabFilters(tabKey: String, queryMap: Map<String, String>, quickDelivery: Boolean?): ProductFilterResponse =
        Catalogue.filterResponse(b, shopTabProducts(tabKey), Catalogue.filters(queryMap), quickDelivery == true)

    // The category screen: its tabs (with the first tab's card groups) and a tab's card groups.

    override suspend fun categoryTabs(): ProductCategoryTab = categoryTab(b.state.categoryTabs.first().key!!)

    override suspend fun categoryTab(tabKey: String): ProductCategoryTab {
        val tab = b.state.categoryTabs.firstOrNull { it.key == tabKey } ?: throw ApiError(404, 404, "존재하지 않는 카테고리입니다.")
        return ProductCategoryTab(b.state.categoryTabs, tab, b.state.categoryGroups[tabKey])
    }

    // The product pick: the catalogue by keyword (name, translated name, brand, style
    // code) and category, as products and as suggestions.

    override suspend fun products(cursor: String?, perPage: Int?, keyword: String?, category: String?): PaginatedProducts =
        page(Catalogue.byKeyword(b, keyword, category), cursor, perPage ?: 20) { PaginatedProducts(null, null, it, DisplayType.A) }

    override suspend fun productsSuggest(cursor: String?, perPage: Int?, keyword: String?, category: String?): ProductSuggest =
        page(Catalogue.byKeyword(b, keyword, category).map(Catalogue::suggestOf), cursor, perPage ?: 20) { ProductSuggest(null, it, null) }

    // The brand page: the brand's tabs (the shop's tabs that hold any of its products)
    // with the brand's info and header, a tab's products narrowed, filtered and sorted as the
    // shop's, and its filter panel. An unknown brand answers 404 (the app goes back with its
    // message).

    override suspend fun brandTabs(brandName: String): PaginatedBrandTab {
        val tabs = brandTabList(brandName)
        val tab = tabs.firstOrNull { it.isDefault == true } ?: tabs.first()
        return brandTab(brandName, tab.key!!, null, emptyMap(), null, null, null)
    }

    override suspend fun brandTab(
        brandName: String, tabKey: String, sort: String?, filter: Map<String, String>?, cursor: String?, perPage: Int?, quickDelivery: Boolean?,
    ): PaginatedBrandTab {
        val tabs = brandTabList(brandName)
        val tab = tabs.firstOrNull { it.key == tabKey } ?: throw ApiError(404, 404, "존재하지 않는 탭입니다.")
        val brand = brandOf(brandName)
        val filters = Catalogue.filters(filter)
        val products = Catalogue.sorted(b, Catalogue.matching(b, brandTabProducts(brand.name, tabKey), filters, quickDelivery == true), sort)
        val sorting = Sorting(sort ?: b.state.sortChoices.first().sort, b.state.sortChoices)
        val info = BrandFeedInfo(brand.id, brand.name, brand.logo, null, null, "https://market.example/brands/${brand.name}", false, brand.translatedName)
        return page(products, cursor, perPage ?: 20) { items ->
            PaginatedBrandTab(sorting, filters, items.map { ProductFeedItem(ProductFeedItemType.Product, null, it, null) },
                DisplayType.A, info, tab, tabs, brandHeader(brand))
        }
    }

    override suspend fun brandTabFilters(brandName: String, tabKey: String, queryMap: Map<String, String>, quickDelivery: Boolean?): ProductFilterResponse {
        if (brandTabList(brandName).none { it.key == tabKey }) throw ApiError(404, 404, "존재하지 않는 탭입니다.")
        return Catalogue.filterResponse(b, brandTabProducts(brandOf(brandName).name, tabKey), Catalogue.filters(queryMap), quickDelivery == true)
    }

    /** The brand as its products carry it (by name, any case). */
    private fun brandOf(name: String): ProductExtraBrand =
        b.state.products.mapNotNull { it.brand }.firstOrNull { it.name.equals(name, ignoreCase = true) }
            ?: throw ApiError(404, 404, "존재하지 않는 브랜드입니다.")

    private fun brandTabList(name: String): List<DisplayTab> {
        val brand = brandOf(name)
        return b.state.shopTabs.filter { tab -> brandTabProducts(brand.name, tab.key!!).isNotEmpty() }
    }

    private fun brandTabProducts(brandName: String, tabKey: String): List<Product> =
        shopTabProducts(tabKey).filter { it.brand?.name == brandName }

    /**
     * The brand's counters, each from the state its list reads: its savers (the profiles of the
     * "saved by" list, brandWishUsers) and its styles (the posts that tag its products, as
     * SocialApi's brandTaggedPosts lists them); the trending keywords its products' names hold,
     * and whether the signed-in user saved it.
     */
    private fun brandHeader(brand: ProductExtraBrand): BrandHeader {
        val social = b.state.social
        val viewer = social.profileOf(b.user())
        val savers = social.brandSavers[brand.name].orEmpty().reversed().mapNotNull { social.findUser(it) }
        val products = b.state.products.filter { it.brand?.name == brand.name }
        val productIds = products.map { it.id }.toSet()
        val styles = social.visiblePosts(viewer).count { post -> social.taggedProductIds(post).any { it in productIds } }
        val counter = ProductBrandCounter(brand.id, savers.size, styles, social.usersFor(savers, viewer))
        val trending = b.state.trending.filter { keyword ->
            products.any { (it.release.translatedName ?: "").contains(keyword.name) || it.release.name.contains(keyword.name, ignoreCase = true) }
        }
        return BrandHeader(counter, trending, b.user()?.let { brand.name in b.state.savedBrands(it.id) } ?: false)
    }

    private fun shopTabProducts(tabKey: String): List<Product> {
        val categories = b.state.shopTabCategories[tabKey] ?: throw ApiError(404, 404, "존재하지 않는 탭입니다.")
        return b.state.products.filter { categories.isEmpty() || it.release.category in categories }
    }

    /** The profiles that saved a brand (the brand page's "saved by" list), the latest saver first. */
    override suspend fun brandWishUsers(brandName: String, cursor: String?): PaginatedSocialUser {
        val social = b.state.social
        val savers = social.brandSavers[b.state.brandNamed(brandName).name].orEmpty().reversed().mapNotNull { social.findUser(it) }
        return page(social.usersFor(savers, social.profileOf(b.user())), cursor, 30) { PaginatedSocialUser(null, null, null, it) }
    }
}

/**
 * The catalogue queries the shop, category, search and brand calls share: the filters a request
 * carries (under the app's filter keys, ProductFilterKeys: shop_category_id for the category,
 * brand_name for the brand; several values comma-joined), quick delivery, the sorts of
 * State.sortChoices, and the filter panel with its counts and selections.
 */
object Catalogue {
    val filterKeys = listOf("shop_category_id", "brand_name")

    /**
     * The products whose name, translated name, brand or style code holds the keyword (all for a
     * blank one), in the given category if any ("not:X": outside category X, as the portfolio
     * asks), as the user sees them.
     */
    fun byKeyword(b: Backend, keyword: String?, category: String?): List<Product> {
        val word = keyword.orEmpty().trim()
        return b.state.products.filter { p ->
            (category.isNullOrBlank() || if (category.startsWith("not:")) p.release.category != category.removePrefix("not:") else p.release.category == category) &&
                (word.isEmpty() || listOf(p.release.name, p.release.translatedName, p.brand?.name, p.brand?.translatedName, p.release.styleCode)
                    .any { it != null && it.contains(word, ignoreCase = true) })
        }.map { b.state.productFor(it, b.user()) }
    }

    fun suggestOf(p: Product) = ProductSuggestItem(
        p.release.name, p.id, p.release.bgcolor, p.release.imageUrls.firstOrNull(), p.release.translatedName, p.release.styleCode
    )

    /** The filter keys among a request's query (the app sends its filter map beside sort, cursor, ...). */
    fun filters(query: Map<String, String>?): Map<String, String> =
        query.orEmpty().filter { it.key in filterKeys && it.value.isNotBlank() }

    private fun valueOf(product: Product, key: String): String? = when (key) {
        "shop_category_id" -> product.release.category
        "brand_name" -> product.brand?.name
        else -> null
    }

    /** The products with each filter's value among its chosen ones (and an immediate delivery item, if asked), as the user sees them. */
    fun matching(b: Backend, products: List<Product>, filters: Map<String, String>, quickDelivery: Boolean): List<Product> =
        products.filter { product ->
            filters.all { (key, values) -> valueOf(product, key) in values.split(',') } &&
                (!quickDelivery || product.market?.hasImmediateDeliveryItem == true)
        }.map { b.state.productFor(it, b.user()) }

    fun sorted(b: Backend, products: List<Product>, sort: String?): List<Product> {
        val price = { p: Product -> p.market?.lowestAsk ?: p.release.originalPrice ?: 0.0 }
        return when (sort?.substringBefore(',')) {
            "price_asc" -> products.sortedBy(price)
            "price_desc" -> products.sortedByDescending(price)
            "date_released" -> products.sortedByDescending { it.release.dateReleased }
            else -> products.sortedByDescending { p -> (p.counter?.wishCount ?: 0) + b.state.sales.count { it.productId == p.id } }
        }
    }

    /** The filter panel over [products]: a tab per key with its values (selected as requested) and the count the request would show. */
    fun filterResponse(b: Backend, products: List<Product>, filters: Map<String, String>, quickDelivery: Boolean): ProductFilterResponse {
        val titles = mapOf("shop_category_id" to "카테고리", "brand_name" to "브랜드")
        val tabs = filterKeys.map { key ->
            val chosen = filters[key]?.split(',').orEmpty()
            val choices = products.mapNotNull { valueOf(it, key) }.distinct().sorted().map { value ->
                ShopFilterChoice(key, value, value, null, null, value in chosen, null)
            }
            ShopFilterTab(key, titles[key], listOf(ShopFilterSection(null, choices, ChoiceType.ListItem, false, true)), chosen.size)
        }
        return ProductFilterResponse(matching(b, products, filters, quickDelivery).size, b.state.trending, ShopFilter("필터", tabs))
    }
}

/** The full lists' page size (the app sends none). */
private const val LIST_PAGE = 20
