/*
 * Backend stand-in (Backend.kt): the search calls of search.SearchApi: products by
 * keyword with the catalogue's filters and sorts, their filter panel, suggestions while typing
 * (brands and product names; users after "@"), the result header's brands; the style profiles and
 * posts by keyword (the results' profile and style tabs, on the style community's state); the
 * related-keyword rows (keyword_items) of the seeded keywords a search holds.
 */
package backend

import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.BrandType
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductFeedItem
import com.dorrivan.kream.models.product.ProductFeedItemType
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.models.search.BrandItem
import com.dorrivan.kream.models.search.BrandSuggestItem
import com.dorrivan.kream.models.search.KeywordSuggestItem
import com.dorrivan.kream.models.search.PaginatedProductSearch
import com.dorrivan.kream.models.search.PaginatedUserSearch
import com.dorrivan.kream.models.search.SearchHeader
import com.dorrivan.kream.models.search.SearchKeywordRelatedItem
import com.dorrivan.kream.models.product.ProductCarouselItem
import com.dorrivan.kream.models.search.SearchSuggest
import com.dorrivan.kream.models.search.SearchSuggestItem
import com.dorrivan.kream.models.search.SocialUserSuggestItem
import com.dorrivan.kream.models.search.SuggestType
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.search.PaginatedPostSearch
import com.dorrivan.kream.models.product.ShopFilter
import com.dorrivan.kream.models.social.StyleFeedItem
import com.dorrivan.kream.models.user.User
import search.SearchApi

class SearchApiStandIn(private val b: Backend) : SearchApi by notServed() {
    override suspend fun searchProducts(
        sort: String?, keyword: String?, quick_delivery: Int?, typed_string: String?, filter_map: Map<String, String?>, cursor: String?,
    ): PaginatedProductSearch {
        val filters = Catalogue.filters(filter_map.filterValues { it != null }.mapValues { it.value!! })
        val products = Catalogue.sorted(b, Catalogue.matching(b, found(keyword), filters, quick_delivery == 1), sort)
        val sorting = Sorting(sort ?: b.state.sortChoices.first().sort, b.state.sortChoices)
        // The related-keyword rows of the seeded keywords the search holds, when it finds products.
        val keywordItems = b.state.searchKeywordItems.filterKeys { products.isNotEmpty() && keyword.orEmpty().contains(it, ignoreCase = true) }
            .values.flatten().map { filled(it) }.ifEmpty { null }
        return page(products, cursor, 20) { items ->
            PaginatedProductSearch(sorting, DisplayType.A, filters, items.map { ProductFeedItem(ProductFeedItemType.Product, null, it, null) }, keywordItems, null)
        }
    }

    /**
     * A related-keyword row with its product preview filled: the first products of the related
     * list its "more" link opens (kreamapp://products/related_products/{id}), as the viewer sees them.
     */
    private fun filled(item: SearchKeywordRelatedItem): SearchKeywordRelatedItem {
        val carousel = item.productCarousel ?: return item
        val id = carousel.header?.more?.actionValue?.substringAfterLast('/')?.toIntOrNull() ?: return item
        val products = b.state.related(id).orEmpty().take(10).map { ProductCarouselItem(null, b.state.productFor(it, b.user())) }
        return item.copy(productCarousel = carousel.copy(items = products))
    }

    override suspend fun searchProductFilters(
        keyword: String?, quick_delivery: Int?, filter_map: Map<String, String?>, exclude_filter: String?,
    ): ProductFilterResponse =
        Catalogue.filterResponse(b, found(keyword), Catalogue.filters(filter_map.filterValues { it != null }.mapValues { it.value!! }), quick_delivery == 1)

    override suspend fun suggestSearch(keyword: String?, cursor: String?, per_page: Int?): SearchSuggest {
        val text = keyword.orEmpty().trim()
        val items = if (text.startsWith("@")) {
            users(text.removePrefix("@")).map { SearchSuggestItem(type = SuggestType.SocialUser, user = suggestOf(it)) }
        } else {
            val brands = b.state.products.mapNotNull { it.brand }.distinctBy { it.id }.filter { matches(text, it.name, it.translatedName) }
            // A product suggests the name the keyword matched, in the language it was typed in.
            val names = found(text).mapNotNull { p ->
                listOfNotNull(p.release.name, p.release.translatedName).firstOrNull { matches(text, it) } ?: p.release.name
            }.distinct()
            brands.map { brand ->
                SearchSuggestItem(type = SuggestType.Brand, brand = BrandSuggestItem(brand.name, brand.id, brand.translatedName, BrandType.Brand, "kreamapp://brands/${brand.name}"))
            } + names.map { SearchSuggestItem(type = SuggestType.Keyword, keyword = KeywordSuggestItem(it)) }
        }
        return SearchSuggest(items.take(per_page ?: 20))
    }

    /** The brands a keyword names (the result screen's brand row), with the user's saves. */
    override suspend fun searchHeaders(keyword: String): SearchHeader {
        val brands = b.state.products.mapNotNull { it.brand }.distinctBy { it.id }.filter { matches(keyword, it.name, it.translatedName) }
        return SearchHeader(brands.map { brand ->
            BrandItem(BrandType.Brand, "kreamapp://brands/${brand.name}", brand.logo, text(brand.name), brand.id, text(brand.translatedName),
                text("${b.state.brandSaves(brand.name)}"), b.user()?.let { b.state.savedBrands(it.id).contains(brand.name) } ?: false)
        }, emptyList())
    }

    /** The style profiles whose handle or name holds the keyword (the results' profile tab), as the viewer sees them. */
    override suspend fun searchUsers(keyword: String?, cursor: String?, typed_string: String?): PaginatedUserSearch {
        val social = b.state.social
        val viewer = social.profileOf(b.user())
        val found = social.users.filter {
            !social.isBlocked(viewer, it.id) && matches(keyword.orEmpty().removePrefix("@"), it.username, it.displayName)
        }
        return page(social.usersFor(found, viewer), cursor, 20) { users ->
            PaginatedUserSearch(users.map { StyleFeedItem(StyleFeedItem.ItemType.SocialUser, it, null, null) }, null)
        }
    }

    /** The style posts whose text or tags hold the keyword (the results' style tab), newest first. */
    override suspend fun searchPosts(
        sort: String?, keyword: String?, filter_map: Map<String, String?>, cursor: String?, only_video: Boolean,
        target_post_id: Int?, per_page: Int?, typed_string: String?,
    ): PaginatedPostSearch {
        val social = b.state.social
        val viewer = social.profileOf(b.user())
        return page(posts(keyword).map { social.postFor(it, viewer) }, cursor, per_page ?: 20) { posts ->
            PaginatedPostSearch(null, mapOf("keyword" to keyword.orEmpty()), posts.map { StyleFeedItem(StyleFeedItem.ItemType.SocialPost, null, it, null) }, null)
        }
    }

    /** The style tab's filter panel: how many posts the keyword finds (no filter sections for posts). */
    override suspend fun searchPostFilters(keyword: String?, filter_map: Map<String, String?>): ProductFilterResponse =
        ProductFilterResponse(posts(keyword).size, emptyList(), ShopFilter("필터", emptyList()))

    private fun posts(keyword: String?): List<SocialPost> {
        val social = b.state.social
        val text = keyword.orEmpty().removePrefix("#")
        return social.visiblePosts(social.profileOf(b.user())).filter { post ->
            matches(text, post.text, *post.postTags.orEmpty().map { it.name }.toTypedArray())
        }
    }

    /** The catalogue's products whose name, translated name, brand or style code holds the keyword (all for none). */
    private fun found(keyword: String?): List<Product> = b.state.products.filter {
        matches(keyword.orEmpty(), it.release.name, it.release.translatedName, it.brand?.name, it.brand?.translatedName, it.release.styleCode)
    }

    private fun users(name: String): List<User> = b.state.users.filter { matches(name, it.username, it.displayName) }

    private fun matches(keyword: String, vararg texts: String?): Boolean =
        keyword.isBlank() || texts.any { it != null && it.contains(keyword.trim(), ignoreCase = true) }

    private fun text(value: String?) = TextDisplayItem(value, null, null, null, null, null, null, null)

    private fun suggestOf(user: User) = SocialUserSuggestItem(
        id = user.id.toString(), displayName = user.displayName, userName = user.username, profileImageUrl = user.profileImageUrl,
        destinationUrl = "kreamapp://social/profile/${user.id}"
    )
}
