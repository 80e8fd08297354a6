/*
 * Backend stand-in (Backend.kt): the product calls of app.product.ProductApi.
 */
package backend

import app.product.ProductApi
import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.PaginatedSearchCards
import com.dorrivan.kream.models.product.ProductVideoExtended
import com.dorrivan.kream.models.product.RelatedProduct
import com.dorrivan.kream.models.trading.Header
import com.dorrivan.kream.models.trading.PaginatedTradingChart
import com.dorrivan.kream.models.trading.ProductChartItem
import com.dorrivan.kream.models.trading.SortingType
import com.dorrivan.kream.models.trading.TradingChartGuide

class ProductApiStandIn(private val b: Backend) : ProductApi by notServed() {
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

    /** A product as the buy and sell screens load it: its market figures over all its options. */
    override suspend fun product(id: Int, baseProductId: Int?): com.dorrivan.kream.models.product.Product =
        b.state.productFor(b.state.product(id) ?: throw ApiError(404, 404, "존재하지 않는 상품입니다."), b.user())

    /** A product with one option chosen: the market figures of that option (its lowest ask, highest bid, sales). */
    override suspend fun productByOption(id: Int, option: String, baseProductId: Int?): com.dorrivan.kream.models.product.Product {
        val product = b.state.product(id) ?: throw ApiError(404, 404, "존재하지 않는 상품입니다.")
        val chosen = product.productOptions.orEmpty().firstOrNull { it.key == option } ?: throw ApiError(400, 2001, "존재하지 않는 옵션입니다.")
        return b.state.productFor(product, b.user(), option).copy(productOption = chosen)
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
}
